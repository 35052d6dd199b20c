package jp.co.fentavia.ui.bot

import android.view.View
import jp.co.fentavia.R
import jp.co.fentavia.enume.model.getResizeH
import jp.co.fentavia.enume.model.getResizeW
import jp.co.fentavia.enume.model.getScreenWidth
import jp.co.fentavia.extension.addSubview
import jp.co.fentavia.os.DispatchQueue
import jp.co.fentavia.uikit.CGAffineTransform
import jp.co.fentavia.uikit.CGRect
import jp.co.fentavia.uikit.CGSize
import jp.co.fentavia.uikit.ContentMode
import jp.co.fentavia.uikit.UIColor
import jp.co.fentavia.uikit.UIImageView
import jp.co.fentavia.uikit.ViewAnimator
import jp.co.fentavia.utils.helper.AppPreferences

/**
 * Drives the bot character's feel animations, birthday decorations and head tap. animationFlg lets
 * only one feel animation start at a time.
 */
class CharacterAnimationClass {

    //status bar height
    private var statusBarHeight : Float = 0f

    //character view size
    private var characterViewHeight : Float = 235f
    private var characterViewWidth : Float = 156f
    private var characterHeadWidth : Float = 0f

    //feel process flg
    private var animationFlg : Boolean = false
    private var anxietyEyeFlg : Boolean = false
    private var surpriseEyeFlg : Boolean = false
    private var gestureActiveFlg : Boolean = true
    private var shadowHideFlg : Boolean = false

    //birthday view
    private var birthdayFlagWidth : Float = 0f
    private var birthdayFlagHeight : Float = 0f
    private var birthdayFirstAnimationFlg : Boolean = false

    //feel wait
    private var nowFeel : String? = null
    private var feelSetWaite : String?=null

    /**
     * A tap animates only when shadowHideFlg is unset and gestures are active; both must allow it.
     */
    private fun headTapGesture(): View.OnClickListener {
        return View.OnClickListener {
            if (!shadowHideFlg) {
                if (gestureActiveFlg) {
                    StrokeHeadAnimation()
                }
            }
        }
    }

    fun birthdayDecorationCreate(anime : Boolean = false) {

        // Each call replaces these fields with new views. birthdayDecorationDelete removes only
        // the ones held at that moment.
        birthdayFlagLeft = UIImageView(context)
        birthdayFlagRight = UIImageView(context)
        characterBirthdayHat = UIImageView(context)
        birthdayCake = UIImageView(context)

        var birthdayFlagLeftX = (getScreenWidth() / 2) - birthdayFlagWidth
        var birthdayFlagRightX = (getScreenWidth() / 2)

        // By default the flags meet at the centre. When a flag is narrower than half the screen,
        // they are pushed to the screen edges instead. Example: width 360 and flag 150 give left x
        // 0 and right x 210. A flag of 200 keeps left x -20 and right x 180.
        if(birthdayFlagWidth < (getScreenWidth() / 2)){
            birthdayFlagLeftX = 0f
            birthdayFlagRightX = getScreenWidth() - birthdayFlagWidth
        }

        birthdayFlagLeft.setImage(R.drawable.birthday_flag_left)
        birthdayFlagLeft.setContentMode(ContentMode.center)
        birthdayFlagLeft.setFrame(CGRect(birthdayFlagLeftX, statusBarHeight, birthdayFlagWidth, birthdayFlagHeight))
        mainView.addSubview(birthdayFlagLeft)

        birthdayFlagRight.setImage(R.drawable.birthday_flag_right)
        birthdayFlagRight.setContentMode(ContentMode.center)
        birthdayFlagRight.setFrame(CGRect(birthdayFlagRightX, statusBarHeight, birthdayFlagWidth, birthdayFlagHeight))
        mainView.addSubview(birthdayFlagRight)

        characterBirthdayHat.setImage(R.drawable.birthday_hat)
        characterBirthdayHat.setContentMode(ContentMode.center)
        // The hat is centred over the head and starts 63*resizeH above its top. With a height of
        // 68*resizeH, its bottom overlaps the head by 5*resizeH.
        characterBirthdayHat.setFrame(CGRect((characterHeadWidth - (50 * getResizeW())) / 2, (-63f * getResizeH()), (50f * getResizeW()), (68f * getResizeH())))
        characterBirthdayHat.setShadowOffset(CGSize(0f, 5f * getResizeH()))
        characterBirthdayHat.setShadowOpacity(0.2f)
        characterBirthdayHat.setShadowColor(UIColor(0f,0f,0f,0.3f).getCgColor())
        characterBirthdayHat.setShadowRadius(5f)
        characterHeadView.addSubview(characterBirthdayHat)

        birthdayCake.setImage(R.drawable.birthday_cake)
        birthdayCake.setContentMode(ContentMode.center)
        // The cake is centred in the character view with its top at height - 89*resizeH, so
        // 30*resizeH of it hangs below the view. At resize 1: x = (156-150)/2 = 3, y = 235-89 =
        // 146.
        birthdayCake.setFrame(CGRect((characterViewWidth - (150 * getResizeW())) / 2, characterViewHeight - (119f * getResizeH()) + (30f * getResizeH()), (150f * getResizeW()), (119f * getResizeH())))
        characterView.addSubview(birthdayCake)

        if (anime) {
            // Puts each view at alpha 0 and offset: flags up by their own height, hat up
            // 50*resizeH, cake down 50*resizeH. The animations below then slide them back to
            // identity.
            birthdayDecorationBeforeAnimationSetting()
            ViewAnimator
                    .animate(
                            birthdayFlagLeft,
                            birthdayFlagRight
                    )
                    .setDuration(0.4f)
                    .alpha(1f)
                    .transform(CGAffineTransform.makeTranslation(0f, 0f))
                    .start()

            // The hat's fade-in is gated by checkBirthdayHatShow, but its slide below is not.
            if (checkBirthdayHatShow() == true) {
                ViewAnimator
                        .animate(
                                characterBirthdayHat
                        )
                        .setDuration(0.4f)
                        .alpha(1f)
                        .start()
            }
            ViewAnimator
                    .animate(
                            characterBirthdayHat
                    )
                    .setDuration(0.4f)
                    .transform(CGAffineTransform.makeTranslation(0f, 0f))
                    .start()
            ViewAnimator
                    .animate(
                            birthdayCake
                    )
                    .setDuration(0.4f)
                    .alpha(1f)
                    .transform(CGAffineTransform.makeTranslation(0f, 0f))
                    .start()
        }
    }

    fun birthdayDecorationDelete(anime: Boolean = false) {

        if (anime) {
            ViewAnimator
                    .animate(
                            birthdayFlagLeft,
                            birthdayFlagRight
                    )
                    .setDuration(0.4f)
                    .alpha(0f)
                    .transform(CGAffineTransform.makeTranslation(0f, -birthdayFlagHeight))
                    .start()

            ViewAnimator
                    .animate(
                            characterBirthdayHat
                    )
                    .setDuration(0.4f)
                    .alpha(0f)
                    .transform(CGAffineTransform.makeTranslation(0f, -50 * getResizeH()))
                    .start()
            ViewAnimator
                    .animate(
                            birthdayCake
                    )
                    .setDuration(0.4f)
                    .alpha(0f)
                    .transform(CGAffineTransform.makeTranslation(0f, (50 * getResizeH())))
                    .addEndAction {
                        // Removal and reset wait for the cake animation's end. The other two
                        // animations share its 0.4 duration, so all views have faded by then.
                        finished: Boolean ->
                        birthdayFlagLeft.removeFromSuperview()
                        birthdayFlagRight.removeFromSuperview()
                        characterBirthdayHat.removeFromSuperview()
                        birthdayCake.removeFromSuperview()
                        // Reset runs after removal, returning these view objects to alpha 1 and
                        // identity transform.
                        birthdayDecorationDefaultSetting()
                    }
                    .start()
        } else {
            birthdayDecorationDefaultSetting()
            birthdayFlagLeft.removeFromSuperview()
            birthdayFlagRight.removeFromSuperview()
            characterBirthdayHat.removeFromSuperview()
            birthdayCake.removeFromSuperview()
        }
        // Cleared at once, even while the animated removal is still running, so
        // birthdayFirstAnimation can run again right away.
        birthdayFirstAnimationFlg = false
    }

    fun birthdayDecorationDefaultSetting() {
        birthdayFlagLeft.setAlpha(1f)
        birthdayFlagRight.setAlpha(1f)
        birthdayFlagLeft.setTransform(CGAffineTransform.makeTranslation(0f, 0f))
        birthdayFlagRight.setTransform(CGAffineTransform.makeTranslation(0f, 0f))
        // Without braces only the alpha line is conditional, and the transform reset always runs.
        if (checkBirthdayHatShow())
            characterBirthdayHat.setAlpha(1f)
        characterBirthdayHat.setTransform(CGAffineTransform.makeTranslation(0f, 0f))
        birthdayCake.setAlpha(1f)
        birthdayCake.setTransform(CGAffineTransform.makeTranslation(0f, 0f))
    }

    /**
     * Mirror of the offsets used when deleting with animation, so appearing and disappearing
     * follow the same paths.
     */
    fun birthdayDecorationBeforeAnimationSetting() {
        birthdayFlagLeft.setAlpha(0f)
        birthdayFlagRight.setAlpha(0f)
        birthdayFlagLeft.setTransform(CGAffineTransform.makeTranslation(0f, -birthdayFlagHeight))
        birthdayFlagRight.setTransform(CGAffineTransform.makeTranslation(0f, -birthdayFlagHeight))
        characterBirthdayHat.setAlpha(0f)
        characterBirthdayHat.setTransform(CGAffineTransform.makeTranslation(0f, -50f * getResizeH()))
        birthdayCake.setAlpha(0f)
        birthdayCake.setTransform(CGAffineTransform.makeTranslation(0f, (50f * getResizeH())))
    }

    fun checkBirthdayHatShow(): Boolean {
        // the dress setting is read, but the hat is always shown
        AppPreferences.get().getString("dressChange") == ""
        return true
    }

    fun birthdayFirstAnimation(completeFunc: () -> Unit) {

        // Runs only while birthdayFirstAnimationFlg is false. A second call before
        // birthdayDecorationDelete clears it does nothing and never invokes completeFunc.
        if (!birthdayFirstAnimationFlg) {

            // Set before anything else, so calls made while the dance runs are ignored.
            // animationFlg is also set, which makes feelAction only record a feel without
            // animating it.
            birthdayFirstAnimationFlg = true

            //feel fix
            animationFlg = true

            // Eye states are put back to default before the dance, and only anxiety is put back
            // afterwards.
            if (anxietyEyeFlg) {
                eyeFadeChange("default")
            }

            if (surpriseEyeFlg) {
                eyeBlinkChange("default")
            }

            // Hand poses start every 0.36 (0, 0.36, 0.72, 1.08, 1.44, 1.8) and each lasts 0.54, so
            // consecutive poses overlap by 0.18 and the last ends at 2.34. The body sways 3, -3, 3
            // and then back to 0, with the last leg running from 2.7 to 3.6.
            characterFeelResetAnimation(
                    function = {

                        ViewAnimator
                                .animate(
                                        characterLeftCheek,
                                        characterRightCheek
                                )
                                .setStartDelay(0L)
                                .setDuration(0.3f)
                                .alpha(1.0f)
                                .start()

                        ViewAnimator.animate(characterLeftHand)
                                .setStartDelay(0L)
                                .setDuration(0.54f)
                                .transform(handRotateTransform(100f, "left"))
                                .start()
                        ViewAnimator.animate(characterRightHand)
                                .setStartDelay(0L)
                                .setDuration(0.54f)
                                .transform(handRotateTransform(100f, "right"))
                                .start()

                        ViewAnimator.animate(characterLeftHand)
                                .setStartDelay(0.35999998f)
                                .setDuration(0.54f)
                                .transform(handRotateTransform(45f, "left"))
                                .start()
                        ViewAnimator.animate(characterRightHand)
                                .setStartDelay(0.35999998f)
                                .setDuration(0.54f)
                                .transform(handRotateTransform(45f, "right"))
                                .start()

                        ViewAnimator.animate(characterLeftHand)
                                .setStartDelay(0.71999997f)
                                .setDuration(0.54f)
                                .transform(handRotateTransform(90f, "left"))
                                .start()
                        ViewAnimator.animate(characterRightHand)
                                .setStartDelay(0.71999997f)
                                .setDuration(0.54f)
                                .transform(handRotateTransform(90f, "right"))
                                .start()

                        ViewAnimator.animate(characterLeftHand)
                                .setStartDelay(1.08f)
                                .setDuration(0.54f)
                                .transform(handRotateTransform(40f, "left"))
                                .start()
                        ViewAnimator.animate(characterRightHand)
                                .setStartDelay(1.08f)
                                .setDuration(0.54f)
                                .transform(handRotateTransform(40f, "right"))
                                .start()

                        ViewAnimator.animate(characterLeftHand)
                                .setStartDelay(1.4399999f)
                                .setDuration(0.54f)
                                .transform(handRotateTransform(95f, "left"))
                                .start()
                        ViewAnimator.animate(characterRightHand)
                                .setStartDelay(1.4399999f)
                                .setDuration(0.54f)
                                .transform(handRotateTransform(95f, "right"))
                                .start()

                        ViewAnimator.animate(characterLeftHand)
                                .setStartDelay(1.8000001f)
                                .setDuration(0.54f)
                                .transform(handRotateTransform(25f, "left"))
                                .start()
                        ViewAnimator.animate(characterRightHand)
                                .setStartDelay(1.8000001f)
                                .setDuration(0.54f)
                                .transform(handRotateTransform(25f, "right"))
                                .start()


                        ViewAnimator.animate(character)
                                .setStartDelay(0.45000002f)
                                .setDuration(0.90000004f)
                                .transform(characterRotateTransform(3f))
                                .start()

                        ViewAnimator.animate(character)
                                .setStartDelay(0.90000004f)
                                .setDuration(1.5f)
                                .transform(characterRotateTransform(-3f))
                                .start()

                        ViewAnimator.animate(character)
                                .setStartDelay(1.8000001f)
                                .setDuration(1.5f)
                                .transform(characterRotateTransform(3f))
                                .start()

                        ViewAnimator.animate(character)
                                .setStartDelay(2.6999998f)
                                .setDuration(0.90000004f)
                                .transform(characterRotateTransform(0f))
                                .start()


                        DispatchQueue.main.asyncAfter(3f) {
                            // Restores the anxiety eye cleared before the dance, but only if the
                            // current feel is still anxiety.
                            if (nowFeel == "anxiety") {
                                eyeFadeChange("anxiety")
                            }

                            if (!cheekShowFlg) {
                                ViewAnimator
                                        .animate(
                                                characterLeftCheek,
                                                characterRightCheek
                                        )
                                        .setDuration(0.4f)
                                        .alpha(0f)
                                        .start()
                            }

                            // nowFeel is read when this fires, not when the dance began, so a feel
                            // passed to feelAction during the dance is the one restored. A null
                            // nowFeel matches no branch and leaves the pose as the dance left it,
                            // while "" restores the default pose.
                            if (nowFeel == "") {
                                defaultAnimationResetAnimation(0.4f)
                            } else if (nowFeel == "happy") {
                                happyAnimationResetAnimation(0.4f)
                            } else if (nowFeel == "surprise") {
                                surpriseAnimationResetAnimation(0.4f)
                            } else if (nowFeel == "sad") {
                                sadAnimationResetAnimation(0.4f)
                            } else if (nowFeel == "angry") {
                                angryAnimationResetAnimation(0.4f)
                            } else if (nowFeel == "normal") {
                                normalAnimationResetAnimation(0.4f)
                            } else if (nowFeel == "hate") {
                                hateAnimationResetAnimation(0.4f)
                            } else if (nowFeel == "anxiety") {
                                anxietyAnimationResetAnimation(0.4f)
                            } else if (nowFeel == "relax") {
                                relaxAnimationResetAnimation(0.4f)
                            } else if (nowFeel == "excite") {
                                exciteAnimationResetAnimation(0.4f)
                            }


                            // Waits for the 0.4 reset above to finish before blinking resumes.
                            // Surprise gets its own blink, relax gets none, and every other value,
                            // null included, gets the normal blink.
                            DispatchQueue.main.asyncAfter(0.4f) {
                                if (nowFeel == "surprise") {
                                    surpriseEyeBlinkStart()
                                } else if (nowFeel != "relax") {
                                    eyeBlinkStart()
                                }
                                // animationFlg is cleared only here, so feelAction stays blocked
                                // through the 3 of dance plus the 0.4 reset.
                                this.setAnimationFlg(false)
                                completeFunc()
                            }

                            if (!cheekShowFlg) {
                                ViewAnimator
                                        .animate(
                                                characterLeftCheek,
                                                characterRightCheek
                                        )
                                        .setDuration(0.4f)
                                        .alpha(0f)
                                        .start()
                            }

                        }

                    }
            )
        }
    }

    /**
     * Affects only the head tap handler.
     */
    fun GestureDisable() {
        gestureActiveFlg = false
    }

    fun GestureActive() {
        gestureActiveFlg = true
    }

    fun feelAction(feel : String){

        // Both fields are updated even when the animation below is skipped.
        feelSetWaite = feel
        nowFeel = feel //present feel

        // While another animation holds animationFlg, the feel is still stored above but not
        // played. birthdayFirstAnimation later restores that stored nowFeel instead.
        if(animationFlg == false){
            animationFlg = true
            when (feel) {
                "surprise" -> {
                    eyeBlinkStop()
                    surpriseAnimation()
                }
                "excite" -> {
                    eyeBlinkStop()
                    exciteAnimation()
                }
                "normal" -> {
                    eyeBlinkStop()
                    normalAnimation()
                }
                "anxiety" -> {
                    eyeBlinkStop()
                    anxietyAnimation()
                }
                "sad" -> {
                    eyeBlinkStop()
                    sadAnimation()
                }
                "hate" -> {
                    eyeBlinkStop()
                    hateAnimation()
                }
                "angry" -> {
                    eyeBlinkStop()
                    angryAnimation()
                }
                "happy" -> {
                    eyeBlinkStop()
                    happyAnimation()
                }
                "relax" -> {
                    eyeBlinkStop()
                    relaxAnimation()
                }
            }
        }

    }

}
