package jp.co.fentavia.ui.bot

import jp.co.fentavia.enume.model.resizeH
import jp.co.fentavia.enume.model.resizeW
import jp.co.fentavia.enume.model.screenHeight
import jp.co.fentavia.enume.model.screenWidth
import jp.co.fentavia.os.DispatchQueue
import jp.co.fentavia.uikit.CGAffineTransform
import jp.co.fentavia.uikit.CGPoint
import jp.co.fentavia.uikit.ViewAnimator
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.sin

class CharacterAnimationClass {
    // アニメーション中フラグ
    private var animationFlg = false
    // 機嫌リセットフラグ
    private var feelResetFlg = false
    // 不安用眼パチフラグ
    private var anxietyEyeFlg = false
    // ほっぺ表示フラグ
    private var cheekShowFlg = false
    // 驚き用眼パチフラグ
    private var surpriseEyeFlg = false
    // 驚き用眼パチインターバルフラグ
    private var surpriseEyeIntervalFlg = false
    // ジェスチャー起動フラグ
    private var gestureActiveFlg = true
    // 手の基準角度
    private val handDefaultAngle: Float = 0.0f
    // 目の縦の長さ
    private var characterEyeHeigth: Float = 0.0f
    /**
     * characterFeelResetAnimation sets these stored transforms back to zero translation, zero
     * rotation and unit scale.
     */
    private var leftEyeScale = CGAffineTransform()
    private var rightEyeScale = CGAffineTransform()
    private var leftEyeTranslation = CGAffineTransform()
    private var rightEyeTranslation = CGAffineTransform()
    private var leftEyelidTranslation = CGAffineTransform()
    private var rightEyelidTranslation = CGAffineTransform()
    private var leftEyelidRotate = CGAffineTransform()
    private var rightEyelidRotate = CGAffineTransform()
    // 機嫌確認用
    private var nowFeel = ""
    // アニメーション確認用
    private var nowAnimation = ""
    // 目の現在地確認用
    private var nowLeftEyePosition = CGPoint()
    private var nowRightEyePosition = CGPoint()
    // 機嫌リセットアニメーション待機用
    private var feelSetWaite = ""

    // 微笑み〜普通表情(セリフonly)
    fun relaxAnimation() {
        // nowAnimation holds "relax" until the 2.5 s callback sets it back to "".
        nowAnimation = "relax"
        // 目閉鎖
        leftEyelidTranslation = CGAffineTransform.makeTranslation(-3f * resizeW, characterEyeHeigth / 2)
        rightEyelidTranslation = CGAffineTransform.makeTranslation(3f * resizeW, characterEyeHeigth / 2)
        // ほっぺ
        cheekShowFlg = true
        // 目を細める
        ViewAnimator.animate(characterLeftEye, characterRightEye)
            .setStartDelay(0f)
            .setDuration(0.14999999f)
            .transform(CGAffineTransform.makeScale(1f, 0.1f))
            .start()
        // 目(line)と頬
        ViewAnimator.animate(characterLeftEyeLine, characterRightEyeLine, characterLeftCheek, characterRightCheek)
            .setStartDelay(0f)
            .setDuration(0.14999999f)
            .alpha(1f)
            .start()
        // 腕を上げる
        ViewAnimator.animate(characterLeftHand)
            .setStartDelay(0f)
            .setDuration(0.75f)
            .transform(handRotateTransform(95f, "left"))
            .start()
        ViewAnimator.animate(characterRightHand)
            .setStartDelay(0f)
            .setDuration(0.75f)
            .transform(handRotateTransform(95f, "right"))
            .start()
        // 首かしげ
        ViewAnimator.animate(characterHeadView)
            .setStartDelay(0f)
            .setDuration(1f)
            .transform(CGAffineTransform.makeRotation(3f))
            .start()
        // The head tilts 3, then -3 from 1 s, then 0 from 2 s. The last two moves overlap between
        // 2 and 2.5 s.
        ViewAnimator.animate(characterHeadView)
            .setStartDelay(1f)
            .setDuration(1.5f)
            .transform(CGAffineTransform.makeRotation(-3f))
            .start()
        ViewAnimator.animate(characterHeadView)
            .setStartDelay(2f)
            .setDuration(1f)
            .transform(CGAffineTransform.makeRotation(0f))
            .start()
        // 腕を下ろす
        ViewAnimator.animate(characterLeftHand)
            .setStartDelay(1.375f)
            .setDuration(1.5f)
            .transform(handRotateTransform(5f, "left"))
            .start()
        ViewAnimator.animate(characterRightHand)
            .setStartDelay(1.375f)
            .setDuration(1.5f)
            .transform(handRotateTransform(5f, "right"))
            .start()
        ViewAnimator.animate(characterLeftHand)
            .setStartDelay(2f)
            .setDuration(0.75f)
            .transform(handRotateTransform(15f, "left"))
            .start()
        ViewAnimator.animate(characterRightHand)
            .setStartDelay(2f)
            .setDuration(0.75f)
            .transform(handRotateTransform(15f, "right"))
            .start()
        // アニメーション終了後
        DispatchQueue.main.asyncAfter(2.5f) {
            // アニメーション関係リセット
            nowAnimation = ""
            // The flags clear at 2.5 s, while the hand and head moves started at 1.375 s and 2 s
            // run until 2.75–3 s. Unlike exciteAnimation, automatic blinking is not restarted
            // here.
            animationFlg = false
            feelSetWaite = ""
        }
    }

    // 微笑み〜普通表情(セリフon)
    fun relaxAnimationReset() {
        // This applies relaxAnimation's end state at once: hands 15, head 0, eyes squashed to 10%
        // height, eye lines shown. Cheek alpha is left as it is.
        feelSetWaite = ""
        // 腕
        characterLeftHand.transform = handRotateTransform(15f, "left")
        characterRightHand.transform = handRotateTransform(15f, "right")
        // 首
        characterHeadView.transform = CGAffineTransform.makeRotation(0f)
        // 目
        characterLeftEye.transform = CGAffineTransform.makeScale(1f, 0.1f)
        characterRightEye.transform = CGAffineTransform.makeScale(1f, 0.1f)
        // 目(Line)
        characterLeftEyeLine.alpha = 1f
        characterRightEyeLine.alpha = 1f
    }
    fun relaxAnimationResetAnimation(damp: Float) {
        // This reaches the same end state as relaxAnimationReset over damp, which is passed
        // straight to setDuration.
        feelSetWaite = ""
        // 腕
        ViewAnimator.animate(characterLeftHand)
            .setDuration(damp)
            .transform(handRotateTransform(15f, "left"))
            .start()
        ViewAnimator.animate(characterRightHand)
            .setDuration(damp)
            .transform(handRotateTransform(15f, "right"))
            .start()
        // 首
        ViewAnimator.animate(characterHeadView)
            .setDuration(damp)
            .transform(CGAffineTransform.makeRotation(0f))
            .start()
        // 目
        ViewAnimator.animate(characterLeftEye, characterRightEye)
            .setDuration(damp)
            .transform(CGAffineTransform.makeScale(1f, 0.1f))
            .start()
        // 目(Line)
        ViewAnimator.animate(characterLeftEyeLine, characterRightEyeLine)
            .setDuration(damp)
            .alpha(1f)
            .start()
    }

    // 元気〜普通表情(セリフonly)
    fun exciteAnimation() {
        nowAnimation = "excite"
        // ほっぺ
        cheekShowFlg = true
        ViewAnimator.animate(characterLeftCheek, characterRightCheek)
            .setStartDelay(0f)
            .setDuration(0.2f)
            .alpha(1f)
            .start()
        // 腕(多めに動かして動いてる感じを出す)
        ViewAnimator.animate(characterLeftHand)
            .setStartDelay(0.2f)
            .setDuration(0.7f)
            .transform(handRotateTransform(75f, "left"))
            .start()
        // The hands swing to 75, 25, 80, then 20, starting every 0.4 s with 0.7 s durations. Each
        // swing begins before the previous one has finished.
        ViewAnimator.animate(characterRightHand)
            .setStartDelay(0.2f)
            .setDuration(0.7f)
            .transform(handRotateTransform(75f, "right"))
            .start()
        ViewAnimator.animate(characterLeftHand)
            .setStartDelay(0.6f)
            .setDuration(0.7f)
            .transform(handRotateTransform(25f, "left"))
            .start()
        ViewAnimator.animate(characterRightHand)
            .setStartDelay(0.6f)
            .setDuration(0.7f)
            .transform(handRotateTransform(25f, "right"))
            .start()
        ViewAnimator.animate(characterLeftHand)
            .setStartDelay(1f)
            .setDuration(0.7f)
            .transform(handRotateTransform(80f, "left"))
            .start()
        ViewAnimator.animate(characterRightHand)
            .setStartDelay(1f)
            .setDuration(0.7f)
            .transform(handRotateTransform(80f, "right"))
            .start()
        ViewAnimator.animate(characterLeftHand)
            .setStartDelay(1.4f)
            .setDuration(0.7f)
            .transform(handRotateTransform(20f, "left"))
            .start()
        ViewAnimator.animate(characterRightHand)
            .setStartDelay(1.4f)
            .setDuration(0.7f)
            .transform(handRotateTransform(20f, "right"))
            .start()
        // 体動かす
        ViewAnimator.animate(character)
            .setStartDelay(0.3f)
            .setDuration(0.6f)
            .transform(characterRotateTransform(3f))
            .start()
        // The body sways 3, -3, 3, then back to 0, ending at 2.4 s.
        ViewAnimator.animate(character)
            .setStartDelay(0.6f)
            .setDuration(1f)
            .transform(characterRotateTransform(-3f))
            .start()
        ViewAnimator.animate(character)
            .setStartDelay(1.2f)
            .setDuration(1f)
            .transform(characterRotateTransform(3f))
            .start()
        ViewAnimator.animate(character)
            .setStartDelay(1.8f)
            .setDuration(0.6f)
            .transform(characterRotateTransform(0f))
            .start()
        // アニメーション終了後
        DispatchQueue.main.asyncAfter(2f) {
            // アニメーション関係リセット
            nowAnimation = ""
            // This clears at 2 s, before the last body sway (1.8 s + 0.6 s) ends, and restarts
            // automatic blinking.
            animationFlg = false
            feelSetWaite = ""
            // 自動瞬き開始
            eyeBlinkStart()
        }
    }

    // 元気〜普通表情(セリフon)
    fun exciteAnimationReset() {
        // This applies exciteAnimation's end state at once: hands 20, body upright, cheeks shown.
        feelSetWaite = ""
        // 腕
        characterLeftHand.transform = handRotateTransform(20f, "left")
        characterRightHand.transform = handRotateTransform(20f, "right")
        // 体
        character.transform = characterRotateTransform(0f)
        // ほっぺ
        characterLeftCheek.alpha = 1f
        characterRightCheek.alpha = 1f
    }
    // 元気〜普通表情(セリフon)
    fun exciteAnimationResetAnimation(damp: Float) {
        feelSetWaite = ""
        // 腕
        ViewAnimator.animate(characterLeftHand)
            .setDuration(damp)
            .transform(handRotateTransform(20f, "left"))
            .start()
        ViewAnimator.animate(characterRightHand)
            .setDuration(damp)
            .transform(handRotateTransform(20f, "right"))
            .start()
        // 体
        ViewAnimator.animate(character)
            .setDuration(damp)
            .transform(characterRotateTransform(0f))
            .start()
        // ほっぺ
        ViewAnimator.animate(characterLeftCheek, characterRightCheek)
            .setDuration(damp)
            .alpha(1f)
            .start()
    }

    // 機嫌リセット
    fun characterFeelReset(anime: Boolean = true) {
        // 機嫌リセットフラグon
        feelResetFlg = true
        // 機嫌をリセット
        nowFeel = ""
        // アニメーション中でなければもとに戻す
        if (!animationFlg) {
            // 機嫌リセット中
            animationFlg = true
            // ほっぺ消す
            cheekShowFlg = false
            // 驚き用眼パチ終わる
            surpriseEyeIntervalFlg = false
            // 不安ループ終わる
            if (anxietyEyeFlg) {
                // The eyes go back to default before each loop flag is cleared.
                // surpriseEyeIntervalFlg is cleared whether or not a surprise loop ran.
                eyeFadeChange("default")
                anxietyEyeFlg = false
            }
            // 驚き用眼パチ終わる
            if (surpriseEyeFlg) {
                eyeBlinkChange("default")
                surpriseEyeFlg = false
            }
            // With anime true this block runs from the right hand's end action, otherwise at once.
            // It clears feelResetFlg and animationFlg and restarts blinking. If animationFlg was
            // already set on entry, only feelResetFlg and nowFeel change and this block is not
            // reached.
            characterFeelResetAnimation(anime) {
                // アニメーション終了後
                feelResetFlg = false
                // 機嫌リセット終わる
                animationFlg = false
                // 自動瞬き再開
                eyeBlinkStart()
            }
        }
    }
    // 機嫌共通処理→アニメーションあるかないか
    fun characterFeelResetAnimation(anime: Boolean = true, animeCompleteFunc: () -> Unit) {
        // 自動瞬き中止
        eyeBlinkStop()
        // 驚き用長い自動瞬き止める
        surpriseEyeBlinkStop()
        // 手でぺちぺち中止
        handPataPataStop()
        // アニメーション中止
        cancelAnimation()
        // パラメータ初期化
        // 目閉鎖
        leftEyelidTranslation = CGAffineTransform.makeTranslation(0f, 0f)
        // The stored eyelid and eye transforms are put back to zero translation, zero rotation and
        // unit scale only after the loops above are stopped and the eyelid and eye animations are
        // cancelled.
        rightEyelidTranslation = CGAffineTransform.makeTranslation(0f, 0f)
        // 目閉鎖の角度
        leftEyelidRotate = CGAffineTransform.makeRotation(0f)
        rightEyelidRotate = CGAffineTransform.makeRotation(0f)
        // 目の形
        leftEyeScale = CGAffineTransform.makeScale(1f, 1f)
        rightEyeScale = CGAffineTransform.makeScale(1f, 1f)
        // 目玉の位置
        leftEyeTranslation = CGAffineTransform.makeTranslation(0f, 0f)
        rightEyeTranslation = CGAffineTransform.makeTranslation(0f, 0f)
        // 目の位置を初期化(0,0)
        nowLeftEyePosition = CGPoint(0f, 0f)
        // Eye moves are measured from these positions, so after a reset eyeMove and eyeMoveReset
        // targets are centred on (0,0).
        nowRightEyePosition = CGPoint(0f, 0f)
        // アニメーションでリセット
        if (anime) {
            // ほっぺ消える/目を戻す
            ViewAnimator.animate(characterLeftCheek, characterRightCheek)
                .setDuration(0.2f)
                .alpha(0f)
                .start()
            ViewAnimator.animate(characterLeftEye, characterRightEye)
                .setDuration(0.5f)
                .transform(CGAffineTransform.makeScale(1f, 1f))
                .start()
            ViewAnimator.animate(characterLeftEyeLine, characterRightEyeLine)
                .setDuration(0.5f)
                .alpha(0f)
                .start()
            // other
            ViewAnimator.animate(leftEyelid)
                .setDuration(0.5f)
                .transform(eyelidTransform("left"))
                .start()
            ViewAnimator.animate(rightEyelid)
                .setDuration(0.5f)
                .transform(eyelidTransform("right"))
                .start()
            ViewAnimator.animate(characterLeftEyeView)
                .setDuration(0.5f)
                .transform(eyeTransform("left"))
                .start()
            ViewAnimator.animate(characterRightEyeView)
                .setDuration(0.5f)
                .transform(eyeTransform("right"))
                .start()
            // 腕(最後)
            ViewAnimator.animate(characterLeftHand)
                .setDuration(0.5f)
                .transform(handRotateTransform(handDefaultAngle, "left"))
                .start()
            // Only the right hand carries the completion. Both hands start together with 0.5 s,
            // the longest duration in this branch.
            ViewAnimator.animate(characterRightHand)
                .setDuration(0.5f)
                .transform(handRotateTransform(handDefaultAngle, "right"))
                .addEndAction {
                    animeCompleteFunc()
                }
                .start()
        } else {
            // Without animation the same end states are applied directly, and the completion runs
            // before this method returns.
            cheekReset()
            otherReset()
            animeCompleteFunc()
        }
    }

    // アニメーションストップ
    fun cancelAnimation() {
        // 目閉鎖と目のアニメーションをキャンセルする
        ViewAnimator.cancelAnimationsForObjects(leftEyelid, rightEyelid, characterLeftEyeView, characterRightEyeView)
    }
    // ほっぺリセット
    fun cheekReset() {
        // ほっぺ
        characterLeftCheek.alpha = 0f
        characterRightCheek.alpha = 0f
    }
    // 目とか他
    fun otherReset() {
        // 目
        characterLeftEye.transform = CGAffineTransform.makeScale(1f, 1f)
        // These are the same end values as the animated branch of characterFeelResetAnimation, set
        // without animation.
        characterRightEye.transform = CGAffineTransform.makeScale(1f, 1f)
        // 目(Line)
        characterLeftEyeLine.alpha = 0f
        characterRightEyeLine.alpha = 0f
        // 目閉鎖
        leftEyelid.transform = eyelidTransform("left")
        rightEyelid.transform = eyelidTransform("right")
        // 目動かす
        characterLeftEyeView.transform = eyeTransform("left")
        characterRightEyeView.transform = eyeTransform("right")
        // 腕(最後)
        characterLeftHand.transform = handRotateTransform(handDefaultAngle, "left")
        characterRightHand.transform = handRotateTransform(handDefaultAngle, "right")
    }

    // 腕のリセット(外からも呼ぶ時用)
    fun defaultAnimationReset() {
        // 腕(最後)
        characterLeftHand.transform = handRotateTransform(handDefaultAngle, "left")
        // Only the hands are touched; face, head and body keep their state.
        characterRightHand.transform = handRotateTransform(handDefaultAngle, "right")
    }
    // 腕のリセット(外からも呼ぶ時用)
    fun defaultAnimationResetAnimation(damp: Float) {
        // 腕(最後)
        ViewAnimator.animate(characterLeftHand)
            .setDuration(damp)
            .transform(handRotateTransform(handDefaultAngle, "left"))
            .start()
        ViewAnimator.animate(characterRightHand)
            .setDuration(damp)
            .transform(handRotateTransform(handDefaultAngle, "right"))
            .start()
    }

    // 画面タッチ時アニメーション
    fun viewTapCharacterAnimation(tapLocation: CGPoint) {
        // 機嫌リセットアニメーションも終わっててジェスチャー起動中
        if (gestureActiveFlg && !animationFlg) {
            //タッチ位置がキャラ(頭)の領域かどうか判断
            val characterTop = characterView.frame.origin.y// キャラ(頭)のView領域の上位置
            val characterLeft = characterView.frame.origin.x// キャラ(頭)のView領域の左位置
            // The hit box takes its top-left from characterView's frame but its size from
            // characterHeadView's bounds, and edges count as inside. A hit sends the eyes back
            // with eyeMoveReset. Any other tap turns them toward the tap as seen from the screen
            // centre. Taps are ignored while animationFlg is set or gestureActiveFlg is off.
            val characterBottom = characterTop + characterHeadView.bounds.height// キャラ(頭)のView領域の下位置
            val characterRight = characterLeft + characterHeadView.bounds.width// キャラ(頭)のView領域の右位置
            // キャラ(頭)とViewタッチ時
            if (characterLeft <= tapLocation.x && tapLocation.x <= characterRight
                && characterTop <= tapLocation.y && tapLocation.y <= characterBottom) {
                // 目線を戻す
                eyeMoveReset()
            } else { // キャラ(頭)以外タッチ時
                // 画面中心からタッチ位置への角度で目線を動かす
                eyeMove(getTapAngle(
                    CGPoint(screenWidth / 2, screenHeight / 2),
                    tapLocation
                ).toFloat())
            }
        }
    }
    // タッチした方向に目線を動かす
    fun eyeMove(angle: Float = 0f) {
        // The eyes travel a fixed radius of 8, scaled by resizeW and resizeH. The degree angle is
        // turned into radians by 2π/360. For angle 90 the offset is about (0, 8 × resizeH); for
        // 180 it is about (-8 × resizeW, 0).
        val durationTime = 8
        // cos - (x) / sin - (y)
        val leftEyeTranslationX = ((durationTime * cos(angle * (2f * PI / 360f))) * resizeW).toFloat()
        val leftEyeTranslationY = ((durationTime * sin(angle * (2f * PI / 360f))) * resizeH).toFloat()
        // Both eyes share one offset so they look the same way.
        val rightEyeTranslationX = leftEyeTranslationX
        val rightEyeTranslationY = leftEyeTranslationY
        // 目の移動先
        val targetLeftEyeTranslation = CGPoint(
            x = nowLeftEyePosition.x + leftEyeTranslationX,
            y = nowLeftEyePosition.y + leftEyeTranslationY
        )
        // The offset is added to nowLeftEyePosition/nowRightEyePosition, which this method never
        // changes. Repeated taps point the eyes in a new direction rather than pushing them
        // further out.
        val targetRightEyeTranslation = CGPoint(
            x = nowRightEyePosition.x + rightEyeTranslationX,
            y = nowRightEyePosition.y + rightEyeTranslationY
        )
        // 目線が動くアニメーション
        leftEyeTranslation = CGAffineTransform.makeTranslation(targetLeftEyeTranslation.x.toFloat(), targetLeftEyeTranslation.y.toFloat())
        rightEyeTranslation = CGAffineTransform.makeTranslation(targetRightEyeTranslation.x.toFloat(), targetRightEyeTranslation.y.toFloat())
        // 動かす
        ViewAnimator.animate(characterLeftEyeView)
            .setDuration(0.4f)
            .transform(eyeTransform("left"))
            .start()
        ViewAnimator.animate(characterRightEyeView)
            .setDuration(0.4f)
            .transform(eyeTransform("right"))
            .start()
    }
    // タップした場所の角度計算
    fun getTapAngle(basePoint: CGPoint, tapPoint: CGPoint): Double {
        // 2π
        val pi: Double = 6.283185307179586
        // 基準点と画面タッチ場所の差分
        val xdiff = tapPoint.x - basePoint.x
        // atan2 gives a value in (-π, π]. Negative values are shifted up by one full turn (the
        // value named pi holds 2π), then scaled by 360/2π and floored. The result is a whole
        // degree in [0, 360). With y growing downward, a tap straight right of the base is 0 and
        // straight below is 90. Left is 180, and straight above gives -π/2 + 2π, which is 270. A
        // tap on the base point itself gives 0.
        val ydiff = tapPoint.y - basePoint.y
        // atan2 (角度をradianで出す)
        val rad = atan2(ydiff, xdiff).toFloat().toDouble()
        // 度に変換して切り捨て
        return floor(((if (rad < 0) rad + pi else rad) * 360 / pi))
    }
    // 目線の場所戻す
    fun eyeMoveReset() {
        // 目玉の位置(初期化)
        leftEyeTranslation = CGAffineTransform.makeTranslation(nowLeftEyePosition.x.toFloat(), nowLeftEyePosition.y.toFloat())
        rightEyeTranslation = CGAffineTransform.makeTranslation(nowRightEyePosition.x.toFloat(), nowRightEyePosition.y.toFloat())
        // アニメーション
        ViewAnimator.animate(characterLeftEyeView)
            .setDuration(0.6f)
            .transform(eyeTransform("left"))
            .start()
        ViewAnimator.animate(characterRightEyeView)
            .setDuration(0.6f)
            .transform(eyeTransform("right"))
            .start()
    }
}
