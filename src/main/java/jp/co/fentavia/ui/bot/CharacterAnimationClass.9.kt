package jp.co.fentavia.ui.bot

import jp.co.fentavia.enume.model.resizeH
import jp.co.fentavia.os.DispatchQueue
import jp.co.fentavia.os.Timer
import jp.co.fentavia.ui.screens.root.topDelegate
import jp.co.fentavia.uikit.CGAffineTransform
import jp.co.fentavia.uikit.ViewAnimator

// キャラクターの目・手・頭・バウンドのアニメーションとそのリセット
class CharacterAnimationClass {

    var topdelegate: topDelegate? = null

    //アニメーション中かどうか
    var animationFlg = false

    //目の状態
    var surpriseEyeFlg = false
    /**
     * When both eye flags are set, anxiety takes precedence in the stroke animation and its reset.
     */
    var anxietyEyeFlg = false

    //自動アニメーション用変数
    var bounceTimer: Timer? = null
    /**
     * Only 0 or 1. It selects whether the next bounce tick moves down or up.
     */
    var boundAnimationCount = 0
    var surpriseEyeIntervalFlg = false

    //手の状態
    var handTimer: Timer? = null
    /**
     * Rest angle used when hands return after a bow.
     */
    private val handDefaultAngle = 0.0F

    //キャラクターの影の表示の有無
    var shadowHideFlg = false

    //目の位置のアニメーション用変数
    private var characterEyeHeigth = 0.0F
    private var leftEyeTranslation:CGAffineTransform? = null
    private var rightEyeTranslation:CGAffineTransform? = null

    //リセット用変数
    var feelResetFlg = false
    var cheekShowFlg = false
    /**
     * "relax" changes stroke behaviour: eyes stay narrowed and blinking is not resumed.
     */
    var nowFeel = ""
    /**
     * "StrokeHead", "BreathIn" or "BreathOut" while running, and empty when idle.
     */
    var nowAnimation = ""
    /**
     * A non-empty value is passed to feelAction when the stroke animation finishes.
     */
    var feelSetWaite = ""

    //お着替え
    var dressChangeItem = ""

    //お辞儀アニメーション
    fun ozigiAnimation() {

        //アニメーションが終わるまでアニメーションできない
        animationFlg = true

        eyeBlinkStop()

        // Moves the eyes down-offset by 10 × resizeH from characterEyeHeigth. With resizeH 2 and
        // height 0, y is -20.
        leftEyeTranslation = CGAffineTransform.makeTranslation(0.0F, characterEyeHeigth - (10 * resizeH))
        rightEyeTranslation = CGAffineTransform.makeTranslation(0.0F, characterEyeHeigth - (10 * resizeH))

        ViewAnimator.animate(this.characterLeftEyeView)
            .setStartDelay(0.0F)
            .setDuration(0.32000002F)
            .transform(eyeTransform("left"))
            .start()

        ViewAnimator.animate(this.characterRightEyeView)
            .setStartDelay(0.0F)
            .setDuration(0.32000002F)
            .transform(eyeTransform("right"))
            .start()

        ViewAnimator.animate(this.characterLeftEye, this.characterRightEye)
            .setStartDelay(0.0F)
            .setDuration(0.32000002F)
            .transform(CGAffineTransform.makeScale(1.0F, 0.1F))
            .start()

        ViewAnimator.animate(this.characterLeftEyeLine, this.characterRightEyeLine)
            .setStartDelay(0.0F)
            .setDuration(0.32000002F)
            .alpha(1.0F)
            .start()

        // The head is only squashed when no dress change item is set.
        if(this.dressChangeItem == "") {
            ViewAnimator.animate(this.characterHeadView)
                .setStartDelay(0.0F)
                .setDuration(0.32000002F)
                .transform(CGAffineTransform.makeScale(1.0F, 1.1F))
                .start()
        }

        ViewAnimator.animate(this.characterLeftHand)
            .setStartDelay(0.0F)
            .setDuration(0.32000002F)
            .transform(handRotateTransform(-10.0F, "left"))
            .start()

        ViewAnimator.animate(this.characterRightHand)
            .setStartDelay(0.0F)
            .setDuration(0.32000002F)
            .transform(handRotateTransform(-10.0F, "right"))
            .start()


        // Zeroed before the delayed return animations below are built; the first-phase animations
        // above were built from the earlier offset.
        leftEyeTranslation = CGAffineTransform.makeTranslation(0.0F, 0.0F)
        rightEyeTranslation = CGAffineTransform.makeTranslation(0.0F, 0.0F)

        // Return phase: starts at 1.28s and runs 0.48s, after the bow pose is held from 0.32s.
        ViewAnimator.animate(this.characterLeftEyeView)
            .setStartDelay(1.2800001F)
            .setDuration(0.48000002F)
            .transform(eyeTransform("left"))
            .start()

        ViewAnimator.animate(this.characterRightEyeView)
            .setStartDelay(1.2800001F)
            .setDuration(0.48000002F)
            .transform(eyeTransform("right"))
            .start()

        ViewAnimator.animate(this.characterLeftEye, this.characterRightEye)
            .setStartDelay(1.2800001F)
            .setDuration(0.48000002F)
            .transform(CGAffineTransform.makeScale(1, 1))
            .start()

        ViewAnimator.animate(this.characterLeftEyeLine, this.characterRightEyeLine)
            .setStartDelay(1.2800001F)
            .setDuration(0.48000002F)
            .alpha(0.0F)
            .start()

        if(this.dressChangeItem == "") {
            ViewAnimator.animate(this.characterHeadView)
                .setStartDelay(1.2800001F)
                .setDuration(0.48000002F)
                .transform(CGAffineTransform.makeScale(1, 1))
                .start()
        }

        ViewAnimator.animate(this.characterLeftHand)
            .setStartDelay(1.2800001F)
            .setDuration(0.48000002F)
            .transform(handRotateTransform(handDefaultAngle, "left"))
            .start()

        ViewAnimator.animate(this.characterRightHand)
            .setStartDelay(1.2800001F)
            .setDuration(0.48000002F)
            .transform(handRotateTransform(handDefaultAngle, "right"))
            .start()

        // Re-enables other animations and restarts blinking 1.6s after the bow starts.
        DispatchQueue.main.asyncAfter(1.6F) {
            this.animationFlg = false
            this.eyeBlinkStart()
        }

    }

    //頭なでなでの処理
    fun StrokeHeadAnimation() {

        //アニメーションが終わるまでアニメーションできない
        if (this.animationFlg) return
        // Set before any animation starts, so a second call during the 2.2s sequence returns
        // early.
        this.animationFlg = true

        this.nowAnimation = "StrokeHead"

        // Only reaches the delegate when one is assigned.
        this.topdelegate?.tapCharacter()

        //まばたきを止める
        if (this.surpriseEyeIntervalFlg) surpriseEyeBlinkStop()
        else eyeBlinkStop()

        //目の状態を特定
        var scaleAnimationLeftEye = this.characterLeftEye
        var scaleAnimationRightEye = this.characterRightEye
        // Narrow whichever eye set is currently shown, or the hidden base eyes would be scaled
        // instead.
        if (this.surpriseEyeFlg) {
            scaleAnimationLeftEye = this.characterLeftEyeSurprise
            scaleAnimationRightEye = this.characterRightEyeSurprise
        }
        // Checked after surprise, so anxiety eyes win when both flags are set.
        if (this.anxietyEyeFlg) {
            scaleAnimationLeftEye = this.characterLeftEyeAnxiety
            scaleAnimationRightEye = this.characterRightEyeAnxiety
        }

        //目を細めて頬を赤くする
        ViewAnimator.animate(scaleAnimationLeftEye, scaleAnimationRightEye)
            .setDuration(0.2f)
            .transform(CGAffineTransform.makeScale(1.0F, 0.1F))
            .start()

        ViewAnimator.animate(this.characterLeftEyeLine, this.characterRightEyeLine)
            .setDuration(0.2f)
            .alpha(1f)
            .start()

        ViewAnimator.animate(this.characterLeftCheek, this.characterRightCheek)
            .setDuration(0.4f)
            .alpha(1f)
            .start()



        //Headを右に回転させる
        ViewAnimator.animate(this.characterHeadView)
            .setStartDelay(0.0f)
            .setDuration(0.8f)
            .transform(CGAffineTransform.makeRotation(3))
            .start()

        //右から左に回転させる
        ViewAnimator.animate(this.characterHeadView)
            .setStartDelay(0.4f)
            .setDuration(1.2f)
            .transform(CGAffineTransform.makeRotation(-3))
            .start()

        //左から右に回転させる
        ViewAnimator.animate(this.characterHeadView)
            .setStartDelay(1.0f)
            .setDuration(1.2f)
            .transform(CGAffineTransform.makeRotation(3))
            .start()

        //Headを元の角度に戻す
        ViewAnimator.animate(this.characterHeadView)
            .setStartDelay(1.6f)
            .setDuration(0.8f)
            .transform(CGAffineTransform.makeRotation(0))
            .start()

        //頭の回転が終わったら頬と目を元に戻す
        DispatchQueue.main.asyncAfter(2.0F) {

            // Cheeks stay red while cheekShowFlg is set.
            if (!this.cheekShowFlg) {
                ViewAnimator.animate(this.characterLeftCheek, this.characterRightCheek)
                    .setDuration(0.4f)
                    .alpha(0f)
                    .start()

            }

            // In the relax feel the eyes stay narrowed with the eye line shown, and blinking is
            // not restarted below.
            if (this.nowFeel != "relax") {
                ViewAnimator.animate(scaleAnimationLeftEye, scaleAnimationRightEye)
                    .setDuration(0.2f)
                    .transform(CGAffineTransform.makeScale(1, 1))
                    .start()
                ViewAnimator.animate(this.characterLeftEyeLine, this.characterRightEyeLine)
                    .setDuration(0.2f)
                    .alpha(0f)
                    .start()

            }

            // The flag is cleared 0.2s after the restore starts, at 2.2s overall. Only then do a
            // pending feel reset and any queued feel run.
            DispatchQueue.main.asyncAfter(0.2F) {
                this.animationFlg = false
                this.nowAnimation = ""
                if(this.feelResetFlg) this.characterFeelReset()
                if(this.feelSetWaite != ""){
                    feelAction(this.feelSetWaite)
                }
            }
            //まばたきを再開
            if (this.surpriseEyeIntervalFlg) surpriseEyeBlinkStart()
            else if (this.nowFeel != "relax") eyeBlinkStart()
        }

    }

    fun  StrokeHeadAnimationReset(feel:String) {
        // Cheeks stay visible only for happy, excite and relax.
        if(!(feel == "happy" || feel == "excite" || feel=="relax")){
            this.characterLeftCheek.alpha = 0f
            this.characterRightCheek.alpha = 0f
        }
        this.characterHeadView.transform = CGAffineTransform.makeRotation(0.0f)

        var characterLeftEye = this.characterLeftEye
        var characterRightEye = this.characterRightEye
        if (this.surpriseEyeFlg) {
            characterLeftEye = this.characterLeftEyeSurprise
            characterRightEye = this.characterRightEyeSurprise
        }
        if (this.anxietyEyeFlg) {
            characterLeftEye = this.characterLeftEyeAnxiety
            characterRightEye = this.characterRightEyeAnxiety
        }
        // Relax keeps the narrowed eyes and eye line, matching the end of the stroke animation.
        if (feel != "relax") {
            this.characterLeftEyeLine.alpha = 0f
            this.characterRightEyeLine.alpha = 0f
            characterLeftEye.transform = CGAffineTransform.makeScale(1, 1)
            characterRightEye.transform = CGAffineTransform.makeScale(1, 1)
        }
    }

    //キャラクター息を吸うアニメーション
    fun BreathInAnimation(duration: Double) {

        //アニメーションが終わるまでアニメーションできない
        if (this.animationFlg == true) return

        this.animationFlg = true

        this.nowAnimation = "BreathIn"

        if (this.surpriseEyeIntervalFlg) this.surpriseEyeBlinkStop()
        else this.eyeBlinkStop()

        // Always the base eyes, even when surprise or anxiety eyes are shown.
        ViewAnimator.animate(this.characterLeftEye, this.characterRightEye)
            .setDuration(0.2f)
            .transform(CGAffineTransform.makeScale(1.0F, 0.1F))
            .start()

        ViewAnimator.animate(this.characterLeftEyeLine, this.characterRightEyeLine)
            .setDuration(0.2f)
            .alpha(1f)
            .start()

        ViewAnimator.animate(this.characterLeftHand)
            .setDuration(duration)
            .transform(handRotateTransform(60.0F, "left"))
            .start()

        ViewAnimator.animate(this.characterRightHand)
            .setDuration(duration)
            .transform(handRotateTransform(60.0F, "right"))
            .start()

        // Raw offset of -6, not multiplied by resizeH as in the bow.
        leftEyeTranslation = CGAffineTransform.makeTranslation(0, -6)
        rightEyeTranslation = CGAffineTransform.makeTranslation(0, -6)

        ViewAnimator.animate(this.characterLeftEyeView)
            .setDuration(duration)
            .transform(eyeTransform("left"))
            .start()

        ViewAnimator.animate(this.characterRightEyeView)
            .setDuration(duration)
            .transform(eyeTransform("right"))
            .start()

        // Blinking is not restarted here. BreathAnimationReset restarts it.
        DispatchQueue.main.asyncAfter(duration) {
            this.animationFlg = false
            this.nowAnimation = ""
        }


    }

    //キャラクター息を吐くアニメーション
    fun BreathOutAnimation(duration: Double) {

        //アニメーションが終わるまでアニメーションできない
        if (this.animationFlg == true) return

        this.animationFlg = true

        this.nowAnimation = "BreathOut"

        // Only the normal blink is stopped, whatever surpriseEyeIntervalFlg is.
        this.eyeBlinkStop()

        ViewAnimator.animate(this.characterLeftHand)
            .setDuration(duration)
            .transform(handRotateTransform(-10.0F, "left"))
            .start()

        ViewAnimator.animate(this.characterRightHand)
            .setDuration(duration)
            .transform(handRotateTransform(-10.0F, "right"))
            .start()

        leftEyeTranslation = CGAffineTransform.makeTranslation(0, 6)
        rightEyeTranslation = CGAffineTransform.makeTranslation(0, 6)

        ViewAnimator.animate(this.characterLeftEyeView)
            .setDuration(duration)
            .transform(eyeTransform("left"))
            .start()

        ViewAnimator.animate(this.characterRightEyeView)
            .setDuration(duration)
            .transform(eyeTransform("right"))
            .start()

        DispatchQueue.main.asyncAfter(duration) {
            this.animationFlg = false
            this.nowAnimation = ""
        }


    }

    fun  BreathAnimationReset() {

        leftEyeTranslation = CGAffineTransform.makeTranslation(0, 0)
        rightEyeTranslation = CGAffineTransform.makeTranslation(0, 0)

        ViewAnimator.animate(this.characterLeftEyeView)
            .setDuration(0.5f)
            .transform(eyeTransform("left"))
            .start()

        ViewAnimator.animate(this.characterRightEyeView)
            .setDuration(0.5f)
            .transform(eyeTransform("right"))
            .start()

        ViewAnimator.animate(this.characterLeftEyeLine, this.characterRightEyeLine)
            .setDuration(0.2f)
            .alpha(0f)
            .start()

        ViewAnimator.animate(this.characterLeftEye, this.characterRightEye)
            .setDuration(0.2f)
            .transform(CGAffineTransform.makeScale(1, 1))
            .start()

        ViewAnimator.animate(this.characterLeftHand)
            .setDuration( 0.2f)
            .transform(handRotateTransform(0.0F, "left"))
        .start()

        ViewAnimator.animate(this.characterRightHand)
            .setDuration(0.2f)
            .transform(handRotateTransform(0.0F, "right"))
            .start()

        // Blinking resumes once the 0.2s eye and hand restore has finished.
        DispatchQueue.main.asyncAfter(0.2F) {
            this.eyeBlinkStart()
        }


    }

    //キャラクターバウンドアニメーション
    //バウンドのタイマー
    fun boundAnimationStart() {
        // Drops any running bounce timer first so two timers never alternate the same view.
        this.bounceTimer?.invalidate()
        // The threshold is half the bounce height (7.5 × resizeH; with resizeH 2, y below 15).
        // Below it the first move goes up to -15 × resizeH, otherwise it goes down to 0.
        if( characterBounds.y < (15.0F / 2)*resizeH){
            ViewAnimator.animate(characterBounds)
                .setDuration(1.5f)
                .boundsY(-15.0F*resizeH)
                .start()

            if(!this.shadowHideFlg) {
                ViewAnimator.animate(characterShadow)
                    .setDuration(1.5f)
                    .alpha(0.2f)
                    .start()
            }
            // Repeats every 1.5s, the same as each move's duration, so each tick starts as the
            // last move ends.
            bounceTimer = Timer.scheduledTimer(
                1.5,
                { boundAnimationInterval() },
                true
            )
        }else {
            // Set to 1 so the first timer tick takes the odd branch and moves back up after this
            // move down.
            boundAnimationCount = 1
            ViewAnimator.animate(characterBounds)
                .setDuration(1.5f)
                .boundsY(0.0F)
                .start()

            if(!this.shadowHideFlg) {
                ViewAnimator.animate(characterShadow)
                    .setDuration( 1.5f)
                    .alpha(0.2f)
                    .start()
            }


            bounceTimer = Timer.scheduledTimer(
                1.5,
                { boundAnimationInterval() },
                true
            )

        }
    }

    fun boundAnimationStop() {
        this.bounceTimer?.invalidate()
        // Zeroed so the next start picks its direction from the current y alone.
        boundAnimationCount = 0
    }

    internal fun boundAnimationInterval() {
        // An even count moves down to 0 with the shadow at 0.1, and an odd count moves up to -15 ×
        // resizeH with the shadow at 0.2.
        if(boundAnimationCount % 2 == 0){
            ViewAnimator.animate(characterBounds)
                .setDuration(1.5F)
                .boundsY(0F)
                .start()

            if (!this.shadowHideFlg) {
                ViewAnimator.animate(characterShadow)
                    .setDuration(1.5f)
                    .alpha(0.1f)
                    .start()
            }

        } else {
            ViewAnimator.animate(characterBounds)
                .setDuration(1.5F)
                .boundsY(-15F*resizeH)
                .start()

            if (!this.shadowHideFlg) {
                ViewAnimator.animate(characterShadow)
                    .setDuration(1.5f)
                    .alpha(0.2f)
                    .start()
            }

        }
        // Toggles between 0 and 1, so the count never grows past 1.
        boundAnimationCount = (boundAnimationCount + 1) % 2

    }

    //手パタパタアニメーション
    //手パタパタアニメーション　タイマー
    fun handPataPataStart() {
        // Fires every 4s. Each flap sequence lasts 0.78s (last start 0.6s + 0.18s), so runs never
        // overlap.
        this.handTimer = Timer.scheduledTimer(
            4.0,
            { handPataPataInterval() },
            true
        )
    }

    fun handPataPataStop() {
        this.handTimer?.invalidate()
    }

    fun handPataPataInterval() {
        handPataPataAnimation()
    }

    fun handPataPataAnimation() {

        ViewAnimator.animate(this.characterLeftHand)
            .setStartDelay(0L)
            .setDuration(0.18f)
            .transform(handRotateTransform(70.0F, "left"))
            .start()

        ViewAnimator.animate(this.characterRightHand)
            .setStartDelay(0L)
            .setDuration(0.18f)
            .transform(handRotateTransform(70.0F, "right"))
            .start()

        ViewAnimator.animate(this.characterLeftHand)
            .setStartDelay(0.2f)
            .setDuration(0.18f)
            .transform(handRotateTransform(25.0F, "left"))
            .start()

        ViewAnimator.animate( this.characterRightHand)
            .setStartDelay(0.2f)
            .setDuration(0.18f)
            .transform(handRotateTransform(25.0F, "right"))
            .start()

        ViewAnimator.animate(this.characterLeftHand)
            .setStartDelay(0.4f)
            .setDuration(0.18f)
            .transform(handRotateTransform(60.0F, "left"))
            .start()
        ViewAnimator.animate(this.characterRightHand)
            .setStartDelay(0.4f)
            .setDuration(0.18f)
            .transform(handRotateTransform(60.0F, "right"))
            .start()

        // The sequence ends at 25°, not at the default angle.
        ViewAnimator.animate(this.characterLeftHand)
            .setStartDelay(0.6f)
            .setDuration(0.18f)
            .transform(handRotateTransform(25.0F, "left"))
            .start()
        ViewAnimator.animate(this.characterRightHand)
            .setStartDelay(0.6f)
            .setDuration(0.18f)
            .transform(handRotateTransform(25.0F, "right"))
            .start()

    }


}
