package jp.co.fentavia.ui.bot

import jp.co.fentavia.enume.model.resizeH
import jp.co.fentavia.enume.model.resizeW
import jp.co.fentavia.os.DispatchQueue
import jp.co.fentavia.os.Timer
import jp.co.fentavia.uikit.CGAffineTransform
import jp.co.fentavia.uikit.ViewAnimator

/**
 * Drives the character's expression animations. Each feeling has a timed animation that clears
 * nowAnimation, animationFlg and feelSetWaite when done, an instant reset, and an animated reset
 * that reaches the same pose over a given duration.
 */
class CharacterAnimationClass() {


    //アニメーション用フラグ
    private var animationFlg = false

    private var cheekShowFlg = false

    // 驚きアニメーション用フラグ
    private var surpriseEyeFlg = false
    private var surpriseEyeIntervalFlg = false
    private var surpriseEyeTimer: Timer? = null

    /**
     * Only the hate resets use this, returning the hands to 0 degrees; the other resets use 30.
     */
    private val handDefaultAngle:Float = 0.0f

    private var characterEyeHeigth:Float = 0.0f

    private lateinit var leftEyeTranslation: CGAffineTransform
    private lateinit var rightEyeTranslation: CGAffineTransform

    private lateinit var leftEyelidTranslation: CGAffineTransform
    private lateinit var rightEyelidTranslation: CGAffineTransform

    //アニメーション log
    private var nowAnimation:String = ""
    /**
     * Cleared when any animation finishes and by every reset.
     */
    private var feelSetWaite:String = ""

    private var dressChangeItem:String = ""

    //surpriseアニメーション
    fun surpriseAnimationReset(){
        // Sets the end pose at once. The animated variant below reaches the same pose over the
        // given duration. Neither touches nowAnimation or animationFlg.
        characterLeftHand.setTransform(handRotateTransform(30.0f,"left"))
        characterRightHand.setTransform(handRotateTransform(30.0f,"right"))
        feelSetWaite = ""
        surpriseMark.setAlpha(0.0f)
        surpriseEyeBlinkStart()
    }

    fun surpriseAnimationResetAnimation(duration: Float){
        ViewAnimator.animate(characterLeftHand)
            .setDuration(duration).transform(handRotateTransform(30.0f,"left")).start()
        ViewAnimator.animate(characterRightHand)
            .setDuration(duration).transform(handRotateTransform(30.0f,"right")).start()
        feelSetWaite = ""
        ViewAnimator.animate(surpriseMark).setDuration(duration).alpha(0.0f).start()
        surpriseEyeBlinkStart()
    }

    //surpriseアニメーション ランダムで目を動かす
    fun surpriseEyeBlinkStart() {
        eyeTimerReset()
        // Repeating timer: surpriseEyeBlinkInterval runs every 3.0 s until surpriseEyeBlinkStop
        // invalidates it.
        surpriseEyeTimer = Timer.scheduledTimer(3.0, { surpriseEyeBlinkInterval() }, true)
        surpriseEyeIntervalFlg = true
    }

    fun surpriseEyeBlinkStop() {
        if (surpriseEyeTimer != null) {
            surpriseEyeTimer!!.invalidate()
        }
    }

    fun surpriseEyeBlinkInterval(){
        val blinkInt = arc4random(0,5)
        // While surprise eyes are showing, the next tick always switches back to default without
        // picking a new pattern, so they last at most one 3 s interval.
        if (surpriseEyeFlg){
            eyeBlinkChange("default")
            surpriseEyeFlg = false
        }else{
            when(blinkInt){
                0 -> {
                    eyeBlinkAnimation(2)
                }
                1,2 ->{
                    eyeBlinkChange("surprise")
                    surpriseEyeFlg = true

                    // The double blink comes 1 s after the eye change, well inside the 3 s tick.
                    DispatchQueue.main.asyncAfter(1.0f)
                    {
                        eyeBlinkAnimation(2)
                    }
                }
                else -> {
                    eyeBlinkAnimation(1)
                }
            }
        }
    }

    //anxietyアニメーション
    fun anxietyAnimation(){
        nowAnimation = "anxiety"
        //目を表示変更
        eyeFadeChange("anxiety")

        // 1回目
        ViewAnimator.animate(characterLeftHand).setStartDelay(0.0f).setDuration(0.075f).transform(handRotateTransform(75.0f,"left")).start()
        ViewAnimator.animate(characterRightHand).setStartDelay(0.0f).setDuration(0.075f).transform(handRotateTransform(30.0f,"right")).start()

        // Steps overlap. Each runs 0.270 s, but the next pair starts 0.165 to 0.180 s later,
        // before the previous one has ended.
        ViewAnimator.animate(characterLeftHand).setStartDelay(0.075f).setDuration(0.270f).transform(handRotateTransform(30.0f,"left")).start()
        ViewAnimator.animate(characterRightHand).setStartDelay(0.075f).setDuration(0.270f).transform(handRotateTransform(75.0f,"right")).start()

        ViewAnimator.animate(characterLeftHand).setStartDelay(0.240f).setDuration(0.270f).transform(handRotateTransform(70.0f,"left")).start()
        ViewAnimator.animate(characterRightHand).setStartDelay(0.240f).setDuration(0.270f).transform(handRotateTransform(25.0f,"right")).start()

        ViewAnimator.animate(characterLeftHand).setStartDelay(0.420f).setDuration(0.270f).transform(handRotateTransform(25.0f,"left")).start()
        ViewAnimator.animate(characterRightHand).setStartDelay(0.420f).setDuration(0.270f).transform(handRotateTransform(70.0f,"right")).start()
        // 2回目
        ViewAnimator.animate(characterLeftHand).setStartDelay(0.600f).setDuration(0.270f).transform(handRotateTransform(75.0f,"left")).start()
        ViewAnimator.animate(characterRightHand).setStartDelay(0.600f).setDuration(0.270f).transform(handRotateTransform(10.0f,"right")).start()
        ViewAnimator.animate(characterLeftHand).setStartDelay(0.780f).setDuration(0.270f).transform(handRotateTransform(25.0f,"left")).start()
        ViewAnimator.animate(characterRightHand).setStartDelay(0.780f).setDuration(0.270f).transform(handRotateTransform(70.0f,"right")).start()
        ViewAnimator.animate(characterLeftHand).setStartDelay(0.960f).setDuration(0.270f).transform(handRotateTransform(75.0f,"left")).start()
        ViewAnimator.animate(characterRightHand).setStartDelay(0.960f).setDuration(0.270f).transform(handRotateTransform(10.0f,"right")).start()
        // 元に戻す
        ViewAnimator.animate(characterLeftHand).setStartDelay(1.140f).setDuration(0.150f).transform(handRotateTransform(30.0f,"left")).start()
        // The return to 30 degrees ends at 1.140 + 0.150 = 1.290 s, before the 1.5 s cleanup
        // below.
        ViewAnimator.animate(characterRightHand).setStartDelay(1.140f).setDuration(0.150f).transform(handRotateTransform(30.0f,"right")).start()

        // Cleanup waits until every scheduled hand step is over, then clears the flags and
        // restarts normal blinking.
        DispatchQueue.main.asyncAfter(1.5f)
        {
            nowAnimation = ""
            animationFlg = false
            feelSetWaite = ""
            eyeBlinkStart()
        }
    }

    /**
     * Hands back to 30 degrees at once; anxietyAnimationResetAnimation does the same over a
     * duration.
     */
    fun anxietyAnimationReset(){
        characterLeftHand.setTransform(handRotateTransform(30.0f,"left"))
        characterRightHand.setTransform(handRotateTransform(30.0f,"right"))
        feelSetWaite = ""
    }

    fun anxietyAnimationResetAnimation(duration: Float){
        ViewAnimator.animate(characterLeftHand)
            .setDuration(duration).transform(handRotateTransform(30.0f,"left")).start()
        ViewAnimator.animate(characterRightHand)
            .setDuration(duration).transform(handRotateTransform(30.0f,"right")).start()
        feelSetWaite = ""
    }

    //happyアニメーション
    fun happyAnimation(){
        //目を表示変更
        nowAnimation = "happy"

        eyeBlinkChange("arrow")

        cheekShowFlg = true
        ViewAnimator.animate(characterLeftCheek,characterRightCheek)
            .setStartDelay(0.0f).setDuration(0.150f).alpha(1.0f).start()

        //1回目
        ViewAnimator.animate(characterLeftHand).setStartDelay(0.0f).setDuration(0.270f).transform(handRotateTransform(100.0f,"left")).start()
        ViewAnimator.animate(characterRightHand).setStartDelay(0.0f).setDuration(0.270f).transform(handRotateTransform(100.0f,"right")).start()

        ViewAnimator.animate(characterLeftHand).setStartDelay(0.180f).setDuration(0.270f).transform(handRotateTransform(45.0f,"left")).start()
        ViewAnimator.animate(characterRightHand).setStartDelay(0.180f).setDuration(0.270f).transform(handRotateTransform(45.0f,"right")).start()

        ViewAnimator.animate(characterLeftHand).setStartDelay(0.360f).setDuration(0.270f).transform(handRotateTransform(90.0f,"left")).start()
        ViewAnimator.animate(characterRightHand).setStartDelay(0.360f).setDuration(0.270f).transform(handRotateTransform(90.0f,"right")).start()
        //2回目
        ViewAnimator.animate(characterLeftHand).setStartDelay(0.540f).setDuration(0.270f).transform(handRotateTransform(40.0f,"left")).start()
        ViewAnimator.animate(characterRightHand).setStartDelay(0.540f).setDuration(0.270f).transform(handRotateTransform(40.0f,"right")).start()

        ViewAnimator.animate(characterLeftHand).setStartDelay(0.720f).setDuration(0.270f).transform(handRotateTransform(95.0f,"left")).start()
        ViewAnimator.animate(characterRightHand).setStartDelay(0.720f).setDuration(0.270f).transform(handRotateTransform(95.0f,"right")).start()

        ViewAnimator.animate(characterLeftHand).setStartDelay(0.900f).setDuration(0.270f).transform(handRotateTransform(25.0f,"left")).start()
        ViewAnimator.animate(characterRightHand).setStartDelay(0.900f).setDuration(0.270f).transform(handRotateTransform(25.0f,"right")).start()

        // The last hand step ends at 0.900 + 0.270 = 1.170 s. The hands are left at 25 degrees,
        // and handPataPataStart takes over from that pose at 1.5 s. The cheeks shown above stay
        // visible.
        DispatchQueue.main.asyncAfter(1.5f)
        {
            nowAnimation = ""
            animationFlg = false
            feelSetWaite = ""

            handPataPataStart()
            eyeBlinkStart()
            eyeBlinkChange("default")
        }
    }

    /**
     * Leaves the state happyAnimation ends in: cheeks fully visible, hands handed to
     * handPataPataStart, default eyes.
     */
    fun happyAnimationReset(){
        feelSetWaite = ""
        handPataPataStart()
        eyeBlinkChange("default")
        characterLeftCheek.setAlpha(1.0f)
        characterRightCheek.setAlpha(1.0f)
    }

    fun happyAnimationResetAnimation(duration: Float){
        feelSetWaite = ""
        handPataPataStart()
        eyeBlinkChange("default")
        ViewAnimator.animate(characterLeftCheek,characterRightCheek).setDuration(duration).alpha(1.0f).start()
    }

    //hateアニメーション
    fun hateAnimation(){
        nowAnimation = "hate"
        // Eyelids drop by half the eye height here and return to a third of it on restore, the
        // same rest offset the hate resets use. characterEyeHeigth starts at 0.0, and while it
        // stays 0 the eyelids only shift sideways.
        leftEyelidTranslation = CGAffineTransform.makeTranslation(-3.0f * resizeW,characterEyeHeigth/2.0f)
        rightEyelidTranslation = CGAffineTransform.makeTranslation(3.0f * resizeW,characterEyeHeigth/2.0f)
        ViewAnimator.animate(leftEyelid).setStartDelay(0.0f).setDuration(0.750f).transform(eyelidTransform("left")).start()
        ViewAnimator.animate(rightEyelid).setStartDelay(0.0f).setDuration(0.750f).transform(eyelidTransform("right")).start()
        // The 4% vertical stretch and its restore are both gated on an empty dressChangeItem. They
        // pair up unless dressChangeItem changes during the roughly 3 s run.
        if (dressChangeItem == "") {           // 着せ替えアイテムなし
            //頭を縦に少し大きく
            ViewAnimator.animate(characterHeadView).setStartDelay(0.0f).setDuration(0.750f).transform(CGAffineTransform.makeScale(1.0f, 1.04f)).start()
        }

        leftEyeTranslation = CGAffineTransform.makeTranslation(0.0f, 5.0f * resizeH)
        rightEyeTranslation = CGAffineTransform.makeTranslation(0.0f, 5.0f * resizeH)

        ViewAnimator.animate(characterLeftEyeView).setStartDelay(0.0f).setDuration(0.750f).transform(eyeTransform("left")).start()
        ViewAnimator.animate(characterRightEyeView).setStartDelay(0.0f).setDuration(0.750f).transform(eyeTransform("right")).start()

        leftEyeTranslation = CGAffineTransform.makeTranslation(7.0f * resizeW, 5.0f * resizeH)
        rightEyeTranslation = CGAffineTransform.makeTranslation(7.0f * resizeW, 5.0f * resizeH)

        // eyeTransform(...) is evaluated when each step is set up, so every pair uses the
        // translations assigned just above it. Keep each assignment before its animate pair, or
        // the offsets shift by one step.
        ViewAnimator.animate(characterLeftEyeView).setStartDelay(0.300f).setDuration(1.0f).transform(eyeTransform("left")).start()
        ViewAnimator.animate(characterRightEyeView).setStartDelay(0.300f).setDuration(1.0f).transform(eyeTransform("right")).start()

        leftEyeTranslation = CGAffineTransform.makeTranslation(-7.0f * resizeW, 5.0f * resizeH)
        rightEyeTranslation = CGAffineTransform.makeTranslation(-7.0f * resizeW, 5.0f * resizeH)

        ViewAnimator.animate(characterLeftEyeView).setStartDelay(0.600f).setDuration(1.500f).transform(eyeTransform("left")).start()
        ViewAnimator.animate(characterRightEyeView).setStartDelay(0.600f).setDuration(1.500f).transform(eyeTransform("right")).start()

        leftEyeTranslation = CGAffineTransform.makeTranslation(7.0f * resizeW, 5.0f * resizeH)
        rightEyeTranslation = CGAffineTransform.makeTranslation(7.0f * resizeW, 5.0f * resizeH)

        ViewAnimator.animate(characterLeftEyeView).setStartDelay(1.200f).setDuration(1.500f).transform(eyeTransform("left")).start()
        ViewAnimator.animate(characterRightEyeView).setStartDelay(1.200f).setDuration(1.500f).transform(eyeTransform("right")).start()

        leftEyeTranslation = CGAffineTransform.makeTranslation(0.0f, 5.0f * resizeH)
        rightEyeTranslation = CGAffineTransform.makeTranslation(0.0f, 5.0f * resizeH)

        ViewAnimator.animate(characterLeftEyeView).setStartDelay(1.800f).setDuration(1.000f).transform(eyeTransform("left")).start()
        // The restoring block hangs off this step because it ends last: 1.800 + 1.000 = 2.8 s,
        // against 1.200 + 1.500 = 2.7 s and 0.600 + 1.500 = 2.1 s.
        ViewAnimator.animate(characterRightEyeView).setStartDelay(1.800f).setDuration(1.000f)
            .transform(eyeTransform("right")).addEndAction { _ ->
                //最初に戻す
                leftEyelidTranslation = CGAffineTransform.makeTranslation(-3.0f * resizeW,characterEyeHeigth/3.0f)
                rightEyelidTranslation = CGAffineTransform.makeTranslation(3.0f * resizeW,characterEyeHeigth/3.0f)

                if (dressChangeItem == "") {           // 着せ替えアイテムなし
                    ViewAnimator.animate(characterHeadView).setDuration(0.5f).transform(CGAffineTransform.makeScale(1.0f, 1.0f)).start()
                }

                leftEyeTranslation = CGAffineTransform.makeTranslation(0.0f, 0.0f)
                rightEyeTranslation = CGAffineTransform.makeTranslation(0.0f, 0.0f)
                ViewAnimator.animate(characterLeftEyeView).setDuration(0.5f).transform(eyeTransform("left")).start()
                ViewAnimator.animate(characterRightEyeView).setDuration(0.5f).transform(eyeTransform("right")).start()
                ViewAnimator.animate(leftEyelid).setDuration(0.5f).transform(eyelidTransform("left")).start()
                // The finished value is ignored, so the flags are cleared and blinking restarts
                // whether or not this animation ran to the end.
                ViewAnimator.animate(rightEyelid).setDuration(0.5f).transform(eyelidTransform("right")).addEndAction { finished->
                    nowAnimation = ""
                    animationFlg = false
                    feelSetWaite = ""
                    eyeBlinkStart()
                }.start()
            }.start()
    }

    /**
     * Puts back everything hateAnimation moves: head scale 1, eye offsets zero, eyelids at the
     * third-height rest offset. The hands go to handDefaultAngle.
     */
    fun hateAnimationReset(){
        characterLeftHand.setTransform(handRotateTransform(handDefaultAngle,"left"))
        characterRightHand.setTransform(handRotateTransform(handDefaultAngle,"right"))
        feelSetWaite = ""
        characterHead.setTransform(CGAffineTransform.makeScale(1.0f, 1.0f))
        leftEyeTranslation = CGAffineTransform.makeTranslation(0.0f, 0.0f)
        rightEyeTranslation = CGAffineTransform.makeTranslation(0.0f, 0.0f)
        characterLeftEyeView.setTransform(eyeTransform("left"))
        characterRightEyeView.setTransform(eyeTransform("right"))
        leftEyelidTranslation = CGAffineTransform.makeTranslation(-3.0f * resizeW,characterEyeHeigth/3.0f)
        rightEyelidTranslation = CGAffineTransform.makeTranslation(3.0f * resizeW,characterEyeHeigth/3.0f)
        rightEyelid.setTransform(eyelidTransform("right"))
        leftEyelid.setTransform(eyelidTransform("left"))
    }

    fun hateAnimationResetAnimation(duration: Float){

        ViewAnimator.animate(characterLeftHand)
            .setDuration(duration).transform(handRotateTransform(handDefaultAngle,"left")).start()
        ViewAnimator.animate(characterRightHand) .setDuration(duration).transform(handRotateTransform(handDefaultAngle,"right")).start()
        feelSetWaite = ""

        ViewAnimator.animate(characterHead).setDuration(duration).transform(CGAffineTransform.makeScale(1.0f, 1.0f)).start()

        leftEyeTranslation = CGAffineTransform.makeTranslation(0.0f, 0.0f)
        rightEyeTranslation = CGAffineTransform.makeTranslation(0.0f, 0.0f)

        ViewAnimator.animate(characterLeftEyeView).setDuration(duration).transform(eyeTransform("left")).start()
        ViewAnimator.animate(characterRightEyeView).setDuration(duration).transform(eyeTransform("right")).start()

        leftEyelidTranslation = CGAffineTransform.makeTranslation(-3.0f * resizeW,characterEyeHeigth/3.0f)
        rightEyelidTranslation = CGAffineTransform.makeTranslation(3.0f * resizeW,characterEyeHeigth/3.0f)

        ViewAnimator.animate(leftEyelid).setDuration(duration).transform(eyelidTransform("left")).start()
        ViewAnimator.animate(rightEyelid).setDuration(duration).transform(eyelidTransform("right")).start()
    }

}
