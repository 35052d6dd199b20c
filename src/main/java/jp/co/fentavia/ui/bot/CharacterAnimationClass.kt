package jp.co.fentavia.ui.bot

import android.content.Context
import android.view.ViewGroup
import jp.co.fentavia.os.Timer
import jp.co.fentavia.ui.screens.root.topDelegate
import jp.co.fentavia.uikit.CGAffineTransform
import jp.co.fentavia.uikit.CGPoint
import jp.co.fentavia.uikit.UIImageView
import jp.co.fentavia.uikit.UIView
import jp.co.fentavia.utils.helper.AppPreferences

/**
 * Holds the view references and the size and position values for the
 * character, its parts and the birthday decorations.
 */
class CharacterAnimationClass {

    private val userDefault: AppPreferences = AppPreferences.standard

    var gestureActiveFlg = true

    /**
     * The view is 75 taller than the character (235 vs 160) and the same width (156), so the view
     * frame is larger than the character frame.
     */
    var characterViewHeight : Float = 235f
    var characterViewWidth : Float = 156f

    var characterHeigth : Float = 160f
    var characterWidth : Float = 156f
    /**
     * Head (117) plus body (98) is 215, more than the character height of 160, so these two parts
     * cannot both fit if stacked without overlap.
     */
    var characterBodyHeight : Float = 98f
    var characterBodyWidth : Float = 100f
    var characterHandHeigth : Float  = 32f
    var characterHandWidth : Float  = 17f
    /**
     * This is a val, so every use sees the same starting hand angle.
     */
    val handDefaultAngle : Float = 10f

    var characterHeadHeigth : Float = 117f
    var characterHeadWidth : Float = 156f
    var characterEyeHeigth : Float = 33f
    var characterEyeWidth : Float = 24f
    var characterLeftEyeX: Float  = 22f

    var characterCheekHeigth : Float  = 10f
    var characterCheekWidth : Float  = 20f

    var characterTailHeigth: Float = 60f
    var characterTailWidth: Float = 60f

    var characterHatHeigth : Float  = 65f
    var characterHatWidth : Float  = 138f

    var characterTieHeigth : Float  = 35f
    var characterTieWidth : Float  = 50f

    var characterMatHeigth : Float  = 100f
    var characterMatWidth : Float  = 150f

    var characterShadowHeight : Float  = 24f
    var characterShadowWidth : Float  = 101f

    /**
     * The flag is 74 wider than the character view (230 vs 156).
     */
    var birthdayFlagWidth : Float  = 230f
    var birthdayFlagHeight : Float  = 125f

    /**
     * Scale 1 by 1, zero translation and zero rotation are identity transforms, so the eyes and
     * eyelids start with no change applied.
     */
    private var leftEyeScale = CGAffineTransform.makeScale(1f, 1f)
    private var rightEyeScale = CGAffineTransform.makeScale(1f, 1f)
    private var leftEyeTranslation = CGAffineTransform.makeTranslation(0f, 0f)
    private var rightEyeTranslation = CGAffineTransform.makeTranslation(0f, 0f)

    private var leftEyelidScale = CGAffineTransform.makeScale(1f, 1f)
    private var rightEyelidScale = CGAffineTransform.makeScale(1f, 1f)
    private var leftEyelidTranslation = CGAffineTransform.makeTranslation(0f, 0f)
    private var rightEyelidTranslation = CGAffineTransform.makeTranslation(0f, 0f)
    private var leftEyelidRotate = CGAffineTransform.makeRotation(0f)
    private var rightEyelidRotate = CGAffineTransform.makeRotation(0f)
    /**
     * These three start at 0 and have no meaningful value until they are assigned.
     */
    var characterEyeY : Float = 0f
    var characterRightEyeX : Float = 0f


    private var anxietyEyeFlg = false
    private var surpriseEyeFlg = false
    private var cheekShowFlg = false

    private var nowFeel  = ""
    private var nowAnimation  = ""
    private var nowLeftEyePosition  = CGPoint(0f, 0f)
    private var nowRightEyePosition  = CGPoint(0f, 0f)

    private var feelSetWaite  = ""

    var eyelidWidth : Float = 0f

    private var feelResetFlg = false

    /**
     * Every lateinit view and the context must be assigned before first read. Reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var MainView : ViewGroup
    lateinit var context : Context
    lateinit var characterView : UIView
    lateinit var character : UIView
    lateinit var characterHeadView : UIView
    lateinit var leftEyelid : UIView
    lateinit var rightEyelid : UIView
    lateinit var characterHat : UIView
    lateinit var characterHatBase : UIImageView
    lateinit var characterMat : UIView
    lateinit var characterMatDress : UIImageView
    lateinit var characterBody : UIView

    lateinit var characterBounds : UIView

    lateinit var surpriseMark : UIImageView

    lateinit var characterHead : UIImageView
    lateinit var characterHeadDress : UIImageView
    lateinit var characterHeadBackDress : UIImageView

    lateinit var characterLeftEye : UIImageView
    lateinit var characterRightEye : UIImageView

    lateinit var characterLeftEyeAnxiety : UIImageView
    lateinit var characterRightEyeAnxiety : UIImageView

    lateinit var characterLeftEyeSurprise : UIImageView
    lateinit var characterRightEyeSurprise : UIImageView

    lateinit var characterLeftEyeLine : UIImageView
    lateinit var characterRightEyeLine : UIImageView
    lateinit var characterLeftEyeArrow : UIImageView
    lateinit var characterRightEyeArrow : UIImageView

    lateinit var characterLeftCheek : UIImageView
    lateinit var characterRightCheek : UIImageView

    lateinit var characterLeftHand : UIView
    lateinit var characterRightHand : UIView

    lateinit var characterLeftHandBase : UIImageView
    lateinit var characterRightHandBase : UIImageView

    lateinit var characterLeftHandDress : UIImageView
    lateinit var characterRightHandDress : UIImageView

    lateinit var characterShadow : UIImageView

    lateinit var characterBodyBase : UIImageView
    lateinit var characterBodyBack : UIView
    lateinit var characterBodyDress : UIImageView
    lateinit var characterBodyBackDress : UIImageView

    lateinit var characterTail : UIView
    lateinit var characterTailBase : UIImageView

    lateinit var characterLeftEyeView : UIView
    lateinit var characterRightEyeView : UIView
    lateinit var tapHeadView : UIView

    lateinit var characterTieDress   : UIImageView
    lateinit var characterTie   : UIView

    private var dressChangeItem : String = ""

    var animationFlg : Boolean = false

    /**
     * Each timer is null until one is created, so callers must handle null.
     */
    private var bounceTimer : Timer? = null
    private var tailTimer : Timer? = null
    private var tailAnimationCnt : Int = 0
    private var eyeTimer : Timer? = null
    private var surpriseEyeTimer : Timer? = null
    private var handTimer : Timer? = null

    private var surpriseEyeIntervalFlg : Boolean = false

    private var boundAnimationCount : Int = 0

    lateinit var birthdayCake : UIImageView
    lateinit var birthdayFlagLeft : UIImageView
    lateinit var birthdayFlagRight : UIImageView
    lateinit var characterBirthdayHat : UIImageView

    private var shadowHideFlg : Boolean = false

    /**
     * Other classes can read this value but only this class can change it.
     */
    var statusBarHeight : Float = 0f
        private set

    /**
     * This may be null, so calls through it must be guarded.
     */
    var topdelegate : topDelegate? = null
    private var birthdayFirstAnimationFlg : Boolean = false
}
