package jp.co.fentavia.ui.bot

import jp.co.fentavia.os.Timer
import jp.co.fentavia.uikit.CGAffineTransform
import jp.co.fentavia.uikit.UIImageView
import jp.co.fentavia.uikit.UIView

// Holds the view references, timers and transforms used to animate the character.
class CharacterAnimationClass {

    /**
     * The timers start as null and this class never creates them, so callers need a safe call
     * before stopping one. Each timer has its own property, so clearing one leaves the others
     * unchanged.
     */
    var bounceTimer: Timer? = null

    var eyeTimer: Timer? = null

    var tailTimer: Timer? = null

    var handTimer: Timer? = null

    var surpriseEyeTimer: Timer? = null


    /**
     * Every lateinit view below must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException. Code outside this class cannot check them with
     * isInitialized.
     */
    lateinit var characterLeftEye: UIImageView

    lateinit var characterRightEye: UIImageView

    lateinit var characterLeftEyeAnxiety: UIImageView

    lateinit var characterRightEyeAnxiety: UIImageView

    lateinit var characterLeftEyeLine: UIImageView

    lateinit var characterRightEyeLine: UIImageView

    lateinit var characterLeftEyeSurprise: UIImageView

    lateinit var characterRightEyeSurprise: UIImageView

    lateinit var rightEyelid: UIView

    lateinit var leftEyelid: UIView

    lateinit var characterLeftEyeArrow: UIImageView

    lateinit var characterRightEyeArrow: UIImageView

    lateinit var surpriseMark: UIImageView

    lateinit var characterRightEyeView: UIView



    lateinit var characterMat: UIView

    lateinit var characterMatDress: UIImageView



    lateinit var characterTail: UIView

    lateinit var characterTailBase: UIImageView



    lateinit var characterHat: UIView

    lateinit var characterHatBase: UIImageView



    lateinit var characterLeftCheek: UIImageView

    lateinit var characterRightCheek: UIImageView



    lateinit var characterBodyBackDress: UIImageView

    lateinit var characterBodyDress: UIImageView

    lateinit var characterTie: UIView

    lateinit var characterTieDress: UIImageView

    lateinit var characterLeftHandDress: UIImageView

    lateinit var characterRightHandDress: UIImageView



    lateinit var characterHeadBackDress: UIImageView

    lateinit var characterHeadDress: UIImageView


    lateinit var birthdayCake: UIImageView

    lateinit var birthdayFlagLeft: UIImageView

    lateinit var birthdayFlagRight: UIImageView

    lateinit var characterBirthdayHat: UIImageView



    // アニメーション変換
    var leftEyeScale: CGAffineTransform

    var rightEyeScale: CGAffineTransform

    var leftEyeTranslation: CGAffineTransform

}
