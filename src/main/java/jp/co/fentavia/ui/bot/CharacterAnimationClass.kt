/*
 * Builds a layered character out of nested UIView and UIImageView pieces and drives every motion
 * on it: timed blinks, feel poses, head strokes, breathing, bowing, bouncing, tail swings,
 * birthday decorations and dress images fetched from a server. characterCreate must run first,
 * because it scales the design sizes and assigns the lateinit views that most other methods touch.
 * The feel and gesture methods share animationFlg as a busy lock. nowAnimation and nowFeel hold
 * the current state, and feelSetWaite and feelResetFlg hold requests that wait until a head stroke
 * ends. Eye and eyelid motion comes from transform fields that a method reassigns just before
 * calling eyeTransform or eyelidTransform, so each ViewAnimator step gets its own target.
 * Repeating timers run blinks, hand flaps, bounce and tail, and each start method invalidates its
 * old timer before scheduling a new one.
 */
package jp.co.fentavia.ui.bot

import android.content.Context
import android.view.View
import android.view.ViewGroup
import jp.co.fentavia.R
import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.dress.dress_setting.DressSetting
import jp.co.fentavia.domain.repository.dress.dress_setting.DressSettingDTO
import jp.co.fentavia.enume.model.getResizeH
import jp.co.fentavia.enume.model.getResizeW
import jp.co.fentavia.enume.model.getScreenWidth
import jp.co.fentavia.enume.model.resizeH
import jp.co.fentavia.enume.model.resizeW
import jp.co.fentavia.enume.model.screenHeight
import jp.co.fentavia.enume.model.screenWidth
import jp.co.fentavia.enume.model.userBirthdayFlg
import jp.co.fentavia.extension.addSubview
import jp.co.fentavia.extension.af_setImage
import jp.co.fentavia.module.api.APIManagerForDressSetting
import jp.co.fentavia.os.DispatchQueue
import jp.co.fentavia.os.Timer
import jp.co.fentavia.ui.screens.root.topDelegate
import jp.co.fentavia.uikit.CGAffineTransform
import jp.co.fentavia.uikit.CGPoint
import jp.co.fentavia.uikit.CGRect
import jp.co.fentavia.uikit.CGSize
import jp.co.fentavia.uikit.ContentMode
import jp.co.fentavia.uikit.UIColor
import jp.co.fentavia.uikit.UIImageView
import jp.co.fentavia.uikit.UIView
import jp.co.fentavia.uikit.ViewAnimator
import jp.co.fentavia.utils.helper.AppPreferences
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.sin
import kotlin.random.Random

/**
 * Builds the character, its parts and the birthday decorations, and runs their animations: feelings,
 * blink, bounce, tail, head stroke, breath and dress change.
 */
class CharacterAnimationClass {

    /**
     * Preference store read once, in characterCreate, for the saved "dressChange" product id.
     * checkBirthdayHatShow and dressChage read preferences through AppPreferences.get() instead.
     */
    private val userDefault: AppPreferences = AppPreferences.standard

    /**
     * Cleared by GestureDisable and set by GestureActive. While it is false, neither the head tap
     * listener nor viewTapCharacterAnimation starts anything.
     */
    var gestureActiveFlg = true

    /**
     * Design-size defaults. scaleWH overwrites these and the sizes below with the same numbers
     * times resizeH for heights or resizeW for widths, so these raw values only hold until
     * characterCreate runs.
     */
    var characterViewHeight : Float = 235f
    var characterViewWidth : Float = 156f

    var characterHeigth : Float = 160f
    var characterWidth : Float = 156f
    var characterBodyHeight : Float = 98f
    var characterBodyWidth : Float = 100f
    var characterHandHeigth : Float  = 32f
    var characterHandWidth : Float  = 17f
    /**
     * Resting hand angle, passed to handRotateTransform at creation and by most reset paths. The
     * sad, breath and bow poses use other angles.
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

    var birthdayFlagWidth : Float  = 230f
    var birthdayFlagHeight : Float  = 125f

    /**
     * Parts of the eye-view transform, which eyeTransform combines as scale then translation.
     * Methods reassign these and call eyeTransform straight away, so each ViewAnimator call
     * receives the transform as it stands at that moment, and the next reassignment builds the
     * next keyframe.
     */
    private var leftEyeScale = CGAffineTransform.makeScale(1f, 1f)
    private var rightEyeScale = CGAffineTransform.makeScale(1f, 1f)
    private var leftEyeTranslation = CGAffineTransform.makeTranslation(0f, 0f)
    private var rightEyeTranslation = CGAffineTransform.makeTranslation(0f, 0f)

    /**
     * Eyelid parts, combined by eyelidTransform as scale, then translation, then rotation. A lid
     * moved down by characterEyeHeigth/3 and rotated gives the slanted sad or angry look.
     */
    private var leftEyelidScale = CGAffineTransform.makeScale(1f, 1f)
    private var rightEyelidScale = CGAffineTransform.makeScale(1f, 1f)
    private var leftEyelidTranslation = CGAffineTransform.makeTranslation(0f, 0f)
    private var rightEyelidTranslation = CGAffineTransform.makeTranslation(0f, 0f)
    private var leftEyelidRotate = CGAffineTransform.makeRotation(0f)
    private var rightEyelidRotate = CGAffineTransform.makeRotation(0f)
    /**
     * Set in characterCreate. characterEyeY centres the eye in the head and lowers it by
     * 10·resizeH, and characterRightEyeX mirrors the left eye's inset from the other side.
     */
    var characterEyeY : Float = 0f
    var characterRightEyeX : Float = 0f


    /**
     * Tracks which alternate eye set is showing. eyeFadeChange keeps anxietyEyeFlg up to date, and
     * surpriseEyeBlinkInterval keeps surpriseEyeFlg. StrokeHeadAnimation squints whichever set
     * these flags select.
     */
    private var anxietyEyeFlg = false
    private var surpriseEyeFlg = false
    /**
     * Set by the happy, relax and excite sequences. While it is true, the endings of the stroke
     * and birthday sequences leave the cheeks visible instead of fading them out.
     */
    private var cheekShowFlg = false

    /**
     * Last feel passed to feelAction, or "" after characterFeelReset. The birthday and stroke
     * endings read it to choose which end pose and which blink timer to return to.
     */
    private var nowFeel  = ""
    /**
     * Name of the running sequence. animationReset matches it to choose the end pose to snap to,
     * and each sequence sets it back to "" when it ends.
     */
    private var nowAnimation  = ""
    /**
     * Rest offset of each eye view. eyeMove adds its look-around offset to this, and eyeMoveReset
     * returns to it. sadAnimation lowers it by 10·resizeH, and characterFeelResetAnimation puts it
     * back to (0, 0).
     */
    private var nowLeftEyePosition  = CGPoint(0f, 0f)
    private var nowRightEyePosition  = CGPoint(0f, 0f)

    /**
     * Feel requested while another sequence was running. The stroke ending replays it through
     * feelAction, and each feel sequence and each of its reset methods clears it to "".
     */
    private var feelSetWaite  = ""

    /**
     * Set in characterCreate to the eye width plus 20·resizeW. With x = (eyelidWidth -
     * characterEyeWidth) / -2, the lid overhangs the eye by 10·resizeW on each side: 44 wide at x
     * = -10 at scale 1.
     */
    var eyelidWidth : Float = 0f

    /**
     * Set by characterFeelReset and cleared when its reset finishes. If a reset is requested
     * during a head stroke, the stroke ending finds this still set and calls characterFeelReset
     * again.
     */
    private var feelResetFlg = false

    /**
     * characterCreate assigns these views, and birthdayDecorationCreate assigns the birthday ones.
     * Reading any of them before that throws UninitializedPropertyAccessException, so those
     * builders must run first.
     */
    lateinit var mainView : ViewGroup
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

    /**
     * Wrapper between characterView and character. The bounce animates this wrapper's boundsY,
     * while the excite and birthday sways transform character, so the two motions act on different
     * views.
     */
    lateinit var characterBounds : UIView

    /**
     * Shown at once by surpriseAnimation and faded out at 2.8 s, or hidden by the surprise reset
     * methods.
     */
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

    /**
     * Product id of the current dress, or "" when there is none. dressChage sets it before its
     * request returns, and normalAnimation, hateAnimation and ozigiAnimation skip their head
     * stretch while it is non-empty.
     */
    private var dressChangeItem : String = ""

    /**
     * Busy lock shared by the feel, stroke, breath, bow, feel-reset and birthday sequences.
     * feelAction, StrokeHeadAnimation and the breath methods decline to start while it is true,
     * and viewTapCharacterAnimation ignores taps.
     */
    var animationFlg : Boolean = false

    /**
     * Repeating timers. Each start method invalidates its previous instance before scheduling a
     * new one. eyeTimerReset cancels both eye timers together, so at most one of the two blink
     * timers runs.
     */
    private var bounceTimer : Timer? = null
    private var tailTimer : Timer? = null
    /**
     * Parity for tailAnimationInterval: 0 swings the tail to 40 and 1 swings it to 10, and each
     * tick flips it.
     */
    private var tailAnimationCnt : Int = 0
    private var eyeTimer : Timer? = null
    private var surpriseEyeTimer : Timer? = null
    private var handTimer : Timer? = null

    /**
     * Set by surpriseEyeBlinkStart and cleared only by characterFeelReset. Stroke and breath-in
     * use it to choose which blink timer to stop, and the stroke ending uses it to choose which
     * one to restart. surpriseEyeBlinkStop leaves it set.
     */
    private var surpriseEyeIntervalFlg : Boolean = false

    /**
     * Parity read by boundAnimationInterval: an even count moves characterBounds back to 0, and an
     * odd count lifts it to -15·resizeH.
     */
    private var boundAnimationCount : Int = 0

    lateinit var birthdayCake : UIImageView
    lateinit var birthdayFlagLeft : UIImageView
    lateinit var birthdayFlagRight : UIImageView
    lateinit var characterBirthdayHat : UIImageView

    /**
     * When true, the shadow is created at alpha 0, the bounce leaves the shadow's alpha alone, and
     * the head tap listener does nothing.
     */
    var shadowHideFlg : Boolean = false

    /**
     * Top offset of both birthday flags. The setter is private, and nothing in this class changes
     * it from 0.
     */
    var statusBarHeight : Float = 0f
        private set

    /**
     * Notified through tapCharacter() each time a head stroke actually starts, after the lock
     * check passes.
     */
    var topdelegate : topDelegate? = null
    /**
     * Set when birthdayFirstAnimation runs and cleared by birthdayDecorationDelete, so the
     * greeting plays at most once for each set of decorations.
     */
    var birthdayFirstAnimationFlg : Boolean = false

    //--------------------------------------------------------------------
    //NOTE: 画面距離に応じたw,hの指定
    //--------------------------------------------------------------------
    private fun scaleWH() {

        // Each size is its design number times resizeH for heights or resizeW for widths. With
        // both factors at 1.5, characterViewHeight becomes 352.5 and characterViewWidth becomes
        // 234. All frame maths in characterCreate reads these values, so this runs before any of
        // it.
        characterViewHeight = 235f*resizeH
        characterViewWidth = 156f*resizeW
        characterHeigth = 160f*resizeH
        characterWidth = 156f*resizeW
        characterBodyHeight = 98f*resizeH
        characterBodyWidth = 100f*resizeW
        characterHandHeigth = 32f*resizeH
        characterHandWidth = 17f*resizeW

        characterHeadHeigth = 117f*resizeH
        characterHeadWidth = 156f*resizeW

        characterEyeHeigth = 33f*resizeH
        characterEyeWidth = 24f*resizeW
        characterLeftEyeX = 22f*resizeW
        characterCheekHeigth = 10f*resizeH
        characterCheekWidth = 20f*resizeW

        characterTailHeigth = 60f*resizeH
        characterTailWidth = 60f*resizeW
        characterHatHeigth = 65f*resizeH
        characterHatWidth = 138f*resizeW
        characterTieHeigth = 35f*resizeH
        characterTieWidth = 50f*resizeW
        characterMatHeigth = 100f*resizeH
        characterMatWidth = 150f*resizeW
        characterShadowHeight = 24f*resizeH
        characterShadowWidth = 101f*resizeW

        birthdayFlagWidth = 230f*resizeW
        birthdayFlagHeight = 125f*resizeH

    }

    // ボットの生成
    fun characterCreate(view: UIView) {

        // The view's context is kept for every view built below and for the ones
        // birthdayDecorationCreate builds later.
        context = view.context

        // Sizes must be scaled before any frame below is computed from them.
        scaleWH()

        // The cast throws ClassCastException if view is not a ViewGroup. mainView later hosts the
        // birthday flags.
        mainView = view as ViewGroup

        // View
        characterView = UIView(context)
        // Centred horizontally, then centred vertically and pushed down by 30·resizeH. At scale 1
        // on a 360×640 screen the frame is (102, 232.5, 156, 235).
        characterView.frame = CGRect(
            (screenWidth - characterViewWidth) / 2,
            (screenHeight - characterViewHeight) / 2 + 30 * jp.co.fentavia.enume.model.resizeH,
            characterViewWidth, characterViewHeight
        )
        view.addSubview(characterView as View)

        // Shadow
        characterShadow = UIImageView(context)
        characterShadow.setImage(R.drawable.c_shadow)
        characterShadow.setContentMode(ContentMode.center)

        // The shadow lies along the bottom edge of characterView, centred horizontally. At scale
        // 1, x = (156 - 101) / 2 = 27.5 and y = 235 - 24 = 211.
        characterShadow.setFrame(
            CGRect(
                (characterViewWidth - characterShadowWidth) / 2,
                characterViewHeight - characterShadowHeight,
                characterShadowWidth,
                characterShadowHeight
            )
        )
        // Resting shadow alpha. The bounce moves it between 0.1 and 0.2.
        characterShadow.setAlpha(0.1f)

        // In hidden-shadow mode the shadow view is still created and added, only at alpha 0, so
        // later code that touches characterShadow needs no extra check.
        if (shadowHideFlg) {
            characterShadow.setAlpha(0.0f)
        }
        characterView.addSubview(characterShadow as View)

        // Bounds
        characterBounds = UIView(context)
        // characterBounds and character get the same frame. characterViewWidth and characterWidth
        // are both 156 times resizeW, so x works out to 0.
        characterBounds.frame = CGRect(
            (characterViewWidth - characterWidth) / 2, 0f,
            characterWidth, characterHeigth
        )
        characterView.addSubview(characterBounds as View)

        // Character
        character = UIView(context)
        character.frame = CGRect(
            (characterViewWidth - characterWidth) / 2, 0f,
            characterWidth, characterHeigth
        )
        characterBounds.addSubview(character as View)


        // Tail
        var x: Float
        var y: Float
        // In the tail, hat, tie and mat blocks, x holds the vertical offset and y the horizontal
        // one, and each CGRect is built as (y, x, ...). Here the tail's top is the head height
        // plus 10·resizeH (127 at scale 1) and its left edge is half the width plus 5·resizeW
        // (83).
        x = characterHeadHeigth + 10 * jp.co.fentavia.enume.model.resizeH
        y = characterWidth / 2 + (5 * jp.co.fentavia.enume.model.resizeW)

        characterTail = UIView(context)
        characterTail.frame = CGRect(y, x, characterTailWidth, characterTailHeigth)
        character.addSubview(characterTail as View)

        characterTailBase = UIImageView(context)
        characterTailBase.setContentMode(ContentMode.scaleAspectFill)
        characterTailBase.setFrame(CGRect(0f, 0f, characterTailWidth, characterTailHeigth))
        // The tail image has no picture until dressChage loads one. dressChage also sets the alpha
        // of both the tail container and the image.
        characterTailBase.setShadowOffset(CGSize(0f, 5 * jp.co.fentavia.enume.model.resizeH))
        characterTailBase.setShadowOpacity(0.3f)
        characterTailBase.setShadowColor(UIColor(0f, 0f, 0f, 0.3f).cgColor)
        characterTailBase.setShadowRadius(5.0f)
        characterTail.addSubview(characterTailBase as View)

        // Body Back
        x = (characterWidth - characterBodyWidth) / 2
        y = characterHeigth - characterBodyHeight

        characterBodyBack = UIView(context)
        characterBodyBack.frame = CGRect(
            x, y, characterBodyWidth, characterBodyHeight
        )
        character.addSubview(characterBodyBack as View)

        // Back-of-body dress layer, 175 wide against a 100-wide body at scale 1. An x of -37.5
        // centres it on the body: (100 - 175) / 2. It stays empty until dressChage sets an image.
        characterBodyBackDress = UIImageView(context)
        characterBodyBackDress.setContentMode(ContentMode.scaleAspectFill)
        characterBodyBackDress.setFrame(
            CGRect(
                -37.5f * jp.co.fentavia.enume.model.resizeW,
                16 * jp.co.fentavia.enume.model.resizeH,
                175 * jp.co.fentavia.enume.model.resizeW,
                100 * jp.co.fentavia.enume.model.resizeH
            )
        )
        characterBodyBackDress.setShadowOffset(CGSize(0f, 5 * jp.co.fentavia.enume.model.resizeH))
        characterBodyBackDress.setShadowOpacity(0.3f)
        characterBodyBackDress.setShadowColor(UIColor(0f, 0f, 0f, 0.3f).cgColor)
        characterBodyBackDress.setShadowRadius((5.0f))
        characterBodyBack.addSubview(characterBodyBackDress as View)

        // 手の位置
        y = characterHeadHeigth - 8 * jp.co.fentavia.enume.model.resizeH
        // Hands sit 8·resizeH above the head's bottom edge. Each hand's centre lies
        // (characterBodyWidth - 47·resizeW) / 2 from the character's centre line, which is 26.5 at
        // scale 1. So the left hand's x is 78 - 26.5 - 8.5 = 43, and the right hand's x below is
        // 78 + 26.5 - 8.5 = 96.
        x = characterWidth / 2 - ((characterBodyWidth - (47f * jp.co.fentavia.enume.model.resizeW)) / 2 + characterHandWidth / 2)

        // 左
        characterLeftHand = UIView(context)
        characterLeftHand.frame = CGRect(x, y, characterHandWidth, characterHandHeigth)
        character.addSubview(characterLeftHand as View)

        x = characterWidth / 2 + ((characterBodyWidth - (47f * jp.co.fentavia.enume.model.resizeW)) / 2 - characterHandWidth / 2)

        // 右
        characterRightHand = UIView(context)
        characterRightHand.frame = CGRect(x, y, characterHandWidth, characterHandHeigth)
        character.addSubview(characterRightHand as View)

        // 左
        characterLeftHandBase = UIImageView(context)
        characterLeftHandBase.setImage(R.drawable.c_hand)
        characterLeftHandBase.setContentMode(ContentMode.center)
        characterLeftHandBase.setFrame(CGRect(0f, 0f, characterHandWidth, characterHandHeigth))
        characterLeftHand.addSubview(characterLeftHandBase as View)

        // 右
        characterRightHandBase = UIImageView(context)
        characterRightHandBase.setImage(R.drawable.c_hand)
        characterRightHandBase.setContentMode(ContentMode.center)
        characterRightHandBase.setFrame(CGRect(0f, 0f, characterHandWidth, characterHandHeigth))

        characterRightHand.addSubview(characterRightHandBase as View)

        // Both hands start at handDefaultAngle, which handRotateTransform mirrors for the right
        // side.
        characterLeftHand.transform = handRotateTransform(
            handDefaultAngle,
            "left"
        )
        characterRightHand.transform = handRotateTransform(
            handDefaultAngle,
            "right"
        )


        // Hand dress layers overhang the 17×32 hand: 48×44 at (-15.5, -1) at scale 1. For each
        // hand, dressChage shows either the dress layer or the base hand image, setting the other
        // to alpha 0.
        characterLeftHandDress = UIImageView(context)
        characterLeftHandDress.setContentMode(ContentMode.scaleAspectFill)
        characterLeftHandDress.setFrame(
            CGRect(
                -15.5f * jp.co.fentavia.enume.model.resizeW,
                -1f * jp.co.fentavia.enume.model.resizeH,
                48f * jp.co.fentavia.enume.model.resizeW,
                44f * jp.co.fentavia.enume.model.resizeH
            )
        )
        characterLeftHandDress.setShadowOffset(CGSize(0f, 5f * jp.co.fentavia.enume.model.resizeH))
        characterLeftHandDress.setShadowOpacity(0.3f)
        characterLeftHandDress.setShadowColor(UIColor(0f, 0f, 0f, 0.3f).cgColor)
        characterLeftHandDress.setShadowRadius(5f)
        characterLeftHand.addSubview(characterLeftHandDress as View)

        characterRightHandDress = UIImageView(context)
        characterRightHandDress.setContentMode(ContentMode.scaleAspectFill)
        characterRightHandDress.setFrame(
            CGRect(
                -15.5f * jp.co.fentavia.enume.model.resizeW,
                -1f * jp.co.fentavia.enume.model.resizeH,
                48f * jp.co.fentavia.enume.model.resizeW,
                44f * jp.co.fentavia.enume.model.resizeH
            )
        )

        characterRightHandDress.setShadowOffset(CGSize(0f, 5f * jp.co.fentavia.enume.model.resizeH))
        characterRightHandDress.setShadowOpacity(0.3f)
        characterRightHandDress.setShadowColor(UIColor(0f, 0f, 0f, 0.3f).cgColor)
        characterRightHandDress.setShadowRadius(5f)
        characterRightHand.addSubview(characterRightHandDress as View)


        // Body
        x = (characterWidth - characterBodyWidth) / 2
        // Same frame as characterBodyBack. At scale 1, x = (156 - 100) / 2 = 28 and y = 160 - 98 =
        // 62, spanning the lower part of the character.
        y = characterHeigth - characterBodyHeight

        characterBody = UIView(context)
        characterBody.frame = CGRect(x, y, characterBodyWidth, characterBodyHeight)
        character.addSubview(characterBody as View)

        characterBodyBase = UIImageView(context)
        characterBodyBase.setImage(R.drawable.c_body)
        characterBodyBase.setContentMode(ContentMode.center)
        characterBodyBase.setFrame(CGRect(0f, 0f, characterBodyWidth, characterBodyHeight))
        characterBodyBase.setShadowOffset(CGSize(0f, 5 * jp.co.fentavia.enume.model.resizeH))
        characterBodyBase.setShadowOpacity(0.3f)
        characterBodyBase.setShadowColor(UIColor(0f, 0f, 0f, 0.3f).cgColor)
        characterBodyBase.setShadowRadius((5.0f))
        characterBody.addSubview(characterBodyBase as View)


        // The body dress is 123 wide against a 100-wide body, so x = -11.5 centres it. When
        // dressChage loads a body image, it hides characterBodyBase.
        characterBodyDress = UIImageView(context)
        characterBodyDress.setContentMode(ContentMode.scaleAspectFill)
        characterBodyDress.setFrame(
            CGRect(
                -11.5f * jp.co.fentavia.enume.model.resizeW,
                15 * jp.co.fentavia.enume.model.resizeH,
                123 * jp.co.fentavia.enume.model.resizeW,
                100 * jp.co.fentavia.enume.model.resizeH
            )
        )
        characterBodyDress.setShadowOffset(CGSize(0f, 5 * jp.co.fentavia.enume.model.resizeH))
        characterBodyDress.setShadowOpacity(0.3f)
        characterBodyDress.setShadowColor(UIColor(0f, 0f, 0f, 0.3f).cgColor)
        characterBodyDress.setShadowRadius((5.0f))
        characterBody.addSubview(characterBodyDress as View)

        // Head
        x = 0f
        y = 0f

        // Head container at the top-left of character. Eyes, cheeks, dress layers, hat and
        // birthday hat are its children, so the hate stretch and the stroke and relax tilts move
        // them all together.
        characterHeadView = UIView(context)
        characterHeadView.frame = CGRect(x, y, characterHeadWidth, characterHeadHeigth)
        character.addSubview(characterHeadView as View)

        characterHead = UIImageView(context)
        characterHead.setImage(R.drawable.c_head)
        characterHead.setContentMode(ContentMode.center)
        characterHead.setFrame(CGRect(0f, 0f, characterHeadWidth, characterHeadHeigth))
        characterHead.setShadowOffset(CGSize(0f, 5 * jp.co.fentavia.enume.model.resizeH))
        characterHead.setShadowOpacity(0.3f)
        characterHead.setShadowColor(UIColor(0f, 0f, 0f, 0.3f).cgColor)
        characterHead.setShadowRadius(5.0f)
        characterHeadView.addSubview(characterHead as View)

        // Head Dress1
        characterHeadBackDress = UIImageView(context)
        characterHeadBackDress.setContentMode(ContentMode.scaleAspectFill)
        characterHeadBackDress.setFrame(
            CGRect(
                -37 * jp.co.fentavia.enume.model.resizeW,
                -84f * jp.co.fentavia.enume.model.resizeH,
                230 * jp.co.fentavia.enume.model.resizeW,
                220 * jp.co.fentavia.enume.model.resizeH
            )
        )
        characterHeadBackDress.setShadowOffset(CGSize(0f, 5 * jp.co.fentavia.enume.model.resizeH))
        characterHeadBackDress.setShadowOpacity(0.3f)
        characterHeadBackDress.setShadowColor(UIColor(0f, 0f, 0f, 0.3f).cgColor)
        characterHeadBackDress.setShadowRadius((5.0f))
        characterHeadView.addSubview(characterHeadBackDress as View)

        // Cheek
        y = characterHeadHeigth - characterCheekHeigth - 21 * jp.co.fentavia.enume.model.resizeH

        characterLeftCheek = UIImageView(context)
        characterLeftCheek.setImage(R.drawable.c_cheek)
        characterLeftCheek.setContentMode(ContentMode.center)
        characterLeftCheek.setFrame(
            CGRect(
                11 * jp.co.fentavia.enume.model.resizeW,
                y,
                characterCheekWidth,
                characterCheekHeigth
            )
        )
        characterLeftCheek.setAlpha(0.0f)
        characterHeadView.addSubview(characterLeftCheek as View)

        characterRightCheek = UIImageView(context)
        characterRightCheek.setImage(R.drawable.c_cheek)
        characterRightCheek.setContentMode(ContentMode.center)
        characterRightCheek.setFrame(
            CGRect(
                characterHeadWidth - characterCheekWidth - 11 * jp.co.fentavia.enume.model.resizeW,
                y,
                characterCheekWidth,
                characterCheekHeigth
            )
        )
        characterRightCheek.setAlpha(0.0f)
        characterHeadView.addSubview(characterRightCheek as View)

        // Eye
        characterEyeY = (characterHeadHeigth - characterEyeHeigth) / 2 + 10 * jp.co.fentavia.enume.model.resizeH
        characterRightEyeX = characterHeadWidth - characterLeftEyeX - characterEyeWidth
        eyelidWidth = characterEyeWidth + (20 * jp.co.fentavia.enume.model.resizeW)

        // Left Eye
        characterLeftEyeView = UIView(context)
        characterLeftEyeView.frame = CGRect(
            characterLeftEyeX,
            characterEyeY,
            characterEyeWidth,
            characterEyeHeigth
        )
        // Clipping hides the eyelid while it rests one eye height above the view. It also hides
        // any part of a lid or eye image that a transform pushes outside the eye area.
        characterLeftEyeView.clipsToBounds = true
        characterHeadView.addSubview(characterLeftEyeView as View)

        characterLeftEye = UIImageView(context)
        characterLeftEye.setImage(R.drawable.c_eye)
        characterLeftEye.setContentMode(ContentMode.center)
        characterLeftEye.setFrame(CGRect(0f, 0f, characterEyeWidth, characterEyeHeigth))
        characterLeftEyeView.addSubview(characterLeftEye as View)

        // The arrow, surprise, anxiety and line images share the eye frame and start at alpha 0.
        // eyeBlinkChange, eyeFadeChange and the squinting sequences fade them in and out.
        characterLeftEyeArrow = UIImageView(context)
        characterLeftEyeArrow.setImage(R.drawable.c_eye_arrow_left)
        characterLeftEyeArrow.setContentMode(ContentMode.center)
        characterLeftEyeArrow.setFrame(CGRect(0f, 0f, characterEyeWidth, characterEyeHeigth))
        characterLeftEyeArrow.setAlpha(0.0f)
        characterLeftEyeView.addSubview(characterLeftEyeArrow as View)

        characterLeftEyeSurprise = UIImageView(context)
        characterLeftEyeSurprise.setImage(R.drawable.c_eye_surprise)
        characterLeftEyeSurprise.setContentMode(ContentMode.center)
        characterLeftEyeSurprise.setFrame(CGRect(0f, 0f, characterEyeWidth, characterEyeHeigth))
        characterLeftEyeSurprise.setAlpha(0.0f)
        characterLeftEyeView.addSubview(characterLeftEyeSurprise as View)

        characterLeftEyeAnxiety = UIImageView(context)
        characterLeftEyeAnxiety.setImage(R.drawable.c_eye_anxiety)
        characterLeftEyeAnxiety.setContentMode(ContentMode.center)
        characterLeftEyeAnxiety.setFrame(CGRect(0f, 0f, characterEyeWidth, characterEyeHeigth))
        characterLeftEyeAnxiety.setAlpha(0.0f)
        characterLeftEyeView.addSubview(characterLeftEyeAnxiety as View)

        characterLeftEyeLine = UIImageView(context)
        characterLeftEyeLine.setImage(R.drawable.c_eye_line)
        characterLeftEyeLine.setContentMode(ContentMode.center)
        characterLeftEyeLine.setFrame(CGRect(0f, 0f, characterEyeWidth, characterEyeHeigth))
        characterLeftEyeLine.setAlpha(0.0f)
        characterLeftEyeView.addSubview(characterLeftEyeLine as View)

        // White lid placed entirely above the eye (y = -characterEyeHeigth), so clipping hides it.
        // eyelidTransform moves it down: characterEyeHeigth/3 = 11 at scale 1 covers the top third
        // of the eye.
        leftEyelid = UIView(context)
        leftEyelid.bgColor = UIColor.white
        leftEyelid.frame = CGRect(
            (eyelidWidth - characterEyeWidth) / -2, -characterEyeHeigth,
            eyelidWidth, characterEyeHeigth
        )
        characterLeftEyeView.addSubview(leftEyelid as View)

        // Right Eye
        characterRightEyeView = UIView(context)
        characterRightEyeView.frame = CGRect(
            characterRightEyeX,
            characterEyeY,
            characterEyeWidth, characterEyeHeigth
        )
        characterRightEyeView.clipsToBounds = true
        characterHeadView.addSubview(characterRightEyeView as View)

        characterRightEye = UIImageView(context)
        characterRightEye.setImage(R.drawable.c_eye)
        characterRightEye.setContentMode(ContentMode.center)
        characterRightEye.setFrame(CGRect(0f, 0f, characterEyeWidth, characterEyeHeigth))
        characterRightEyeView.addSubview(characterRightEye as View)

        characterRightEyeArrow = UIImageView(context)
        characterRightEyeArrow.setImage(R.drawable.c_eye_arrow_right)
        characterRightEyeArrow.setContentMode(ContentMode.center)
        characterRightEyeArrow.setFrame(CGRect(0f, 0f, characterEyeWidth, characterEyeHeigth))
        characterRightEyeArrow.setAlpha(0.0f)
        characterRightEyeView.addSubview(characterRightEyeArrow as View)


        characterRightEyeSurprise = UIImageView(context)
        characterRightEyeSurprise.setImage(R.drawable.c_eye_surprise)
        characterRightEyeSurprise.setContentMode(ContentMode.center)
        characterRightEyeSurprise.setFrame(CGRect(0f, 0f, characterEyeWidth, characterEyeHeigth))
        characterRightEyeSurprise.setAlpha(0.0f)
        characterRightEyeView.addSubview(characterRightEyeSurprise as View)


        characterRightEyeAnxiety = UIImageView(context)
        characterRightEyeAnxiety.setImage(R.drawable.c_eye_anxiety)
        characterRightEyeAnxiety.setContentMode(ContentMode.center)
        characterRightEyeAnxiety.setFrame(CGRect(0f, 0f, characterEyeWidth, characterEyeHeigth))
        characterRightEyeAnxiety.setAlpha(0.0f)
        characterRightEyeView.addSubview(characterRightEyeAnxiety as View)


        characterRightEyeLine = UIImageView(context)
        characterRightEyeLine.setImage(R.drawable.c_eye_line)
        characterRightEyeLine.setContentMode(ContentMode.center)
        characterRightEyeLine.setFrame(CGRect(0f, 0f, characterEyeWidth, characterEyeHeigth))
        characterRightEyeLine.setAlpha(0.0f)
        characterRightEyeView.addSubview(characterRightEyeLine as View)


        rightEyelid = UIView(context)
        rightEyelid.bgColor = UIColor.white
        rightEyelid.frame = CGRect(
            (eyelidWidth - characterEyeWidth) / -2, -characterEyeHeigth,
            eyelidWidth, characterEyeHeigth
        )
        characterRightEyeView.addSubview(rightEyelid as View)

        //　驚くマーク
        surpriseMark = UIImageView(context)
        // Surprise mark at the character's top-left corner, reaching 20·resizeW and 20·resizeH
        // outside it. It starts hidden.
        surpriseMark.setImage(R.drawable.c_surprise_mark)
        surpriseMark.setContentMode(ContentMode.center)
        surpriseMark.setFrame(
            CGRect(
                -20 * jp.co.fentavia.enume.model.resizeW,
                -20 * jp.co.fentavia.enume.model.resizeH,
                41f * jp.co.fentavia.enume.model.resizeW,
                45 * jp.co.fentavia.enume.model.resizeH
            )
        )
        surpriseMark.setAlpha(0.0f)
        character.addSubview(surpriseMark as View)


        // Head Dress2
        characterHeadDress = UIImageView(context)
        characterHeadDress.setContentMode(ContentMode.scaleAspectFill)
        characterHeadDress.setFrame(
            CGRect(
                -37 * jp.co.fentavia.enume.model.resizeW,
                -84f * jp.co.fentavia.enume.model.resizeH,
                230 * jp.co.fentavia.enume.model.resizeW,
                220 * jp.co.fentavia.enume.model.resizeH
            )
        )
        characterHeadDress.setShadowOffset(CGSize(0f, 5 * jp.co.fentavia.enume.model.resizeH))
        characterHeadDress.setShadowOpacity(0.3f)
        characterHeadDress.setShadowColor(UIColor(0f, 0f, 0f, 0.3f).cgColor)
        characterHeadDress.setShadowRadius((5.0f))
        characterHeadView.addSubview(characterHeadDress as View)

        // Hat
        x = -characterHatHeigth + 15 * jp.co.fentavia.enume.model.resizeH
        y = (characterHeadWidth - characterHatWidth) / 2

        characterHat = UIView(context)
        characterHat.frame = CGRect(y, x, characterHatWidth, characterHatHeigth)
        characterHeadView.addSubview(characterHat as View)


        characterHatBase = UIImageView(context)
        characterHatBase.setContentMode(ContentMode.center)
        characterHatBase.setFrame(CGRect(0f, 0f, characterHatWidth, characterHatHeigth))
        characterHatBase.setShadowOffset(CGSize(0f, 5 * jp.co.fentavia.enume.model.resizeH))
        characterHatBase.setShadowOpacity(0.3f)
        characterHatBase.setShadowColor(UIColor(0f, 0f, 0f, 0.3f).cgColor)
        characterHatBase.setShadowRadius((5.0f))
        characterHat.addSubview(characterHatBase as View)


        // Tie
        x = characterHeadHeigth - (10 * jp.co.fentavia.enume.model.resizeH)
        y = (characterWidth - characterTieWidth) / 2

        characterTie = UIView(context)
        characterTie.frame = CGRect(y, x, characterTieWidth, characterTieHeigth)
        character.addSubview(characterTie as View)

        characterTieDress = UIImageView(context)
        characterTieDress.setContentMode(ContentMode.center)
        characterTieDress.setFrame(CGRect(0f, 0f, characterTieWidth, characterTieHeigth))
        characterTieDress.setShadowOffset(CGSize(0f, 5 * jp.co.fentavia.enume.model.resizeH))
        characterTieDress.setShadowOpacity(0.3f)
        characterTieDress.setShadowColor(UIColor(0f, 0f, 0f, 0.3f).cgColor)
        characterTieDress.setShadowRadius((5.0f))
        characterTie.addSubview(characterTieDress as View)


        // Mat
        x = characterHeigth
        y = (characterWidth - characterMatWidth) / 2

        characterMat = UIView(context)
        characterMat.frame = CGRect(y, x, characterMatWidth, characterMatHeigth)
        character.addSubview(characterMat as View)


        characterMatDress = UIImageView(context)
        characterMatDress.setContentMode(ContentMode.center)
        characterMatDress.setFrame(CGRect(0f, 0f, characterMatWidth, characterMatHeigth))
        characterMatDress.setShadowOffset(CGSize(0f, 5 * jp.co.fentavia.enume.model.resizeH))
        characterMatDress.setShadowOpacity(0.3f)
        characterMatDress.setShadowColor(UIColor(0f, 0f, 0f, 0.3f).cgColor)
        characterMatDress.setShadowRadius((5.0f))
        characterMat.addSubview(characterMatDress as View)


        // When the flag is set at creation, the birthday decorations are built without the drop-in
        // animation.
        if (userBirthdayFlg) {
            birthdayDecorationCreate()
        }

        // A saved dress product id is applied again through dressChage with changeFlg true. An
        // empty string means no dress and skips the request.
        val voiceData = userDefault.string("dressChange")
        if (voiceData != "") {
            dressChage(voiceData)
        }


        // Tap View
        tapHeadView = UIView(context)
        // The tap area covers the head and is added to characterView last, so it is the topmost
        // child and receives the clicks.
        tapHeadView.frame = CGRect(
            (characterViewWidth - characterWidth) / 2,
            0f, characterHeadWidth, characterHeadHeigth
        )
        tapHeadView.setOnClickListener(headTapGesture())
        characterView.addSubview(tapHeadView as View)

        // Eye Blink
        eyeBlinkStart()
    }

    /**
     * Head tap handler. It strokes the head only while the shadow is shown and gestures are on,
     * and StrokeHeadAnimation itself declines while animationFlg is set.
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

    /**
     * Builds all four birthday views anew on each call and adds them to mainView,
     * characterHeadView and characterView, so characterCreate must have run first. With anime
     * true, they start from the hidden, shifted pose and slide in over 0.4 s.
     */
    fun birthdayDecorationCreate(anime : Boolean = false) {

        birthdayFlagLeft = UIImageView(context)
        birthdayFlagRight = UIImageView(context)
        characterBirthdayHat = UIImageView(context)
        birthdayCake = UIImageView(context)

        // The flags meet at the screen centre unless each fits in half the screen, in which case
        // they are pinned to the screen edges. At scale 1 with width 230 on a 360-wide screen, 230
        // < 180 fails, so left x = -50 and right x = 180. On a 540-wide screen, left x = 0 and
        // right x = 310.
        var birthdayFlagLeftX = (getScreenWidth() / 2) - birthdayFlagWidth
        var birthdayFlagRightX = (getScreenWidth() / 2)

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
        // The birthday hat is 50×68 design units, centred on the head and raised 63·getResizeH()
        // above it.
        characterBirthdayHat.setFrame(CGRect((characterHeadWidth - (50 * getResizeW())) / 2, (-63f * getResizeH()), (50f * getResizeW()), (68f * getResizeH())))
        characterBirthdayHat.setShadowOffset(CGSize(0f, 5f * getResizeH()))
        characterBirthdayHat.setShadowOpacity(0.2f)
        characterBirthdayHat.setShadowColor(UIColor(0f,0f,0f,0.3f).cgColor)
        characterBirthdayHat.setShadowRadius(5f)
        characterHeadView.addSubview(characterBirthdayHat)

        birthdayCake.setImage(R.drawable.birthday_cake)
        birthdayCake.setContentMode(ContentMode.center)
        // The cake is centred in characterView with its top 89 design units above the bottom: 119
        // high, pushed down 30. Its lower 30 units therefore extend below characterView's bottom
        // edge.
        birthdayCake.setFrame(CGRect((characterViewWidth - (150 * getResizeW())) / 2, characterViewHeight - (119f * getResizeH()) + (30f * getResizeH()), (150f * getResizeW()), (119f * getResizeH())))
        characterView.addSubview(birthdayCake)

        if (anime) {
            // The hidden pose must be applied before the animators start, so every view slides
            // from it back to identity.
            birthdayDecorationBeforeAnimationSetting()
            // The flags and the cake fade and slide in together. The hat's fade and slide are
            // started separately.
            ViewAnimator
                    .animate(
                            birthdayFlagLeft,
                            birthdayFlagRight
                    )
                    .setDuration(0.4f)
                    .alpha(1f)
                    .transform(CGAffineTransform.makeTranslation(0f, 0f))
                    .start()

            // The hat's alpha is raised only when no dress is stored, but its slide runs either
            // way. With a dress, the hat stays at the alpha 0 that
            // birthdayDecorationBeforeAnimationSetting gave it.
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

    /**
     * Removes the birthday views, optionally after sliding them out over 0.4 s: the flags move up,
     * the hat up and the cake down. The views must already exist, so birthdayDecorationCreate must
     * have run.
     */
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
                        // Removal happens in the cake's end action, after the slides. The removed
                        // views are then set back to the visible default pose.
                        finished: Boolean ->
                        birthdayFlagLeft.removeFromSuperview()
                        birthdayFlagRight.removeFromSuperview()
                        characterBirthdayHat.removeFromSuperview()
                        birthdayCake.removeFromSuperview()
                        birthdayDecorationDefaultSetting()
                    }
                    .start()
        } else {
            // Without animation, the default pose is applied before removal. Either way, the
            // removed views end up at alpha 1 with an identity translation.
            birthdayDecorationDefaultSetting()
            birthdayFlagLeft.removeFromSuperview()
            birthdayFlagRight.removeFromSuperview()
            characterBirthdayHat.removeFromSuperview()
            birthdayCake.removeFromSuperview()
        }
        // Cleared at once, even while the slide-out is still running, so a later
        // birthdayFirstAnimation can play again.
        birthdayFirstAnimationFlg = false
    }

    /**
     * Visible resting pose. The hat's alpha is raised only when checkBirthdayHatShow is true;
     * otherwise the hat keeps whatever alpha it had.
     */
    fun birthdayDecorationDefaultSetting() {
        birthdayFlagLeft.setAlpha(1f)
        birthdayFlagRight.setAlpha(1f)
        birthdayFlagLeft.setTransform(CGAffineTransform.makeTranslation(0f, 0f))
        birthdayFlagRight.setTransform(CGAffineTransform.makeTranslation(0f, 0f))
        if (checkBirthdayHatShow())
            characterBirthdayHat.setAlpha(1f)
        characterBirthdayHat.setTransform(CGAffineTransform.makeTranslation(0f, 0f))
        birthdayCake.setAlpha(1f)
        birthdayCake.setTransform(CGAffineTransform.makeTranslation(0f, 0f))
    }

    /**
     * Hidden pose that the drop-in animates from: flags one flag height up, the hat
     * 50·getResizeH() up, the cake 50·getResizeH() down, all at alpha 0.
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
        // The hat shows only while no dress is set.
        return AppPreferences.get().getString("dressChange") == ""
    }

    /**
     * Plays the birthday greeting once for each set of decorations, then calls completeFunc once
     * the character is back in its current feel. When birthdayFirstAnimationFlg is already set,
     * nothing happens and completeFunc is not called.
     */
    fun birthdayFirstAnimation(completeFunc: () -> Unit) {

        if (!birthdayFirstAnimationFlg) {

            birthdayFirstAnimationFlg = true

            //feel fix
            animationFlg = true

            // The alternate eye sets go back to the normal eyes before the reset. eyeFadeChange
            // also clears anxietyEyeFlg, while eyeBlinkChange leaves surpriseEyeFlg as it is.
            if (anxietyEyeFlg) {
                eyeFadeChange("default")
            }

            if (surpriseEyeFlg) {
                eyeBlinkChange("default")
            }

            // Runs the animated feel reset (about 0.5 s), and the greeting starts from its
            // completion. The cheeks come in, the hands wave through 100, 45, 90, 40, 95 and 25 at
            // 0.36 s steps, and the body sways 3, -3, 3 and 0 through characterRotateTransform.
            characterFeelResetAnimation(
                    animeCompleteFunc = {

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
                            // Three seconds after the greeting starts, the anxiety eyes return if
                            // the current feel is anxiety, because the step before the reset
                            // swapped them out.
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

                            // Tweens from the greeting pose to nowFeel's end pose over 0.4 s. ""
                            // uses the default hand pose, and a value that matches none of these
                            // leaves the greeting pose as it is.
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


                            // After that tween, blinking restarts as the feel requires: the
                            // surprise timer for surprise, no timer for relax, and the normal
                            // timer otherwise. Then the lock is released and completeFunc runs.
                            DispatchQueue.main.asyncAfter(0.4f) {
                                if (nowFeel == "surprise") {
                                    surpriseEyeBlinkStart()
                                } else if (nowFeel != "relax") {
                                    eyeBlinkStart()
                                }
                                this.animationFlg = false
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
     * Turns off head-tap strokes and tap-driven eye moves until GestureActive is called.
     */
    fun GestureDisable() {
        gestureActiveFlg = false
    }

    fun GestureActive() {
        gestureActiveFlg = true
    }

    /**
     * Records the feel and, when idle, stops the blink timer and starts the matching sequence,
     * which releases animationFlg when it ends. While busy, the feel is only stored in
     * feelSetWaite and nowFeel, and the stroke ending replays it later.
     */
    fun feelAction(feel : String){

        // Both fields are written even while busy; only starting the sequence depends on the lock.
        feelSetWaite = feel
        nowFeel = feel //present feel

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

    // ---------------------------- アニメーション処理 ---------------------------- //

    // アニメーションリセット
    public fun animationReset(feel:String) {
        // Snaps the sequence named in nowAnimation to its end pose without waiting for its steps,
        // then starts the blink timer that suits feel and releases the lock. Does nothing when
        // idle.
        if(animationFlg) {
            if(nowAnimation == "StrokeHead") {
                StrokeHeadAnimationReset(feel)
            } else if(nowAnimation == "happy") {
                happyAnimationReset()
            } else if(nowAnimation == "surprise") {
                surpriseAnimationReset()
            } else if(nowAnimation == "sad") {
                sadAnimationReset()
            } else if(nowAnimation == "angry") {
                angryAnimationReset()
            } else if(nowAnimation == "normal") {
                normalAnimationReset()
            } else if(nowAnimation == "hate") {
                hateAnimationReset()
            } else if(nowAnimation == "anxiety") {
                anxietyAnimationReset()
            } else if(nowAnimation == "relax") {
                relaxAnimationReset()
            } else if(nowAnimation == "excite") {
                exciteAnimationReset()
            }
            // feel decides the final blink timer. eyeBlinkStart and surpriseEyeBlinkStart both go
            // through eyeTimerReset, so whichever of them starts here replaces any blink timer
            // that a reset method above had started.
            if(feel == "surprise") {
                surpriseEyeBlinkStart()
            } else if(feel != "relax") {
                eyeBlinkStart()
            }
            animationFlg = false
            nowAnimation = ""
        }
    }

    // ---------------------------- 通常 ---------------------------- //

    // 通常の感情処理
    fun normalAnimation() {
        // Nods twice with the eyes squinted into lines. Both eye views drop 8·resizeH and come
        // back at 0.4 s steps, and the head, when no dress is set, stretches to 1.05 in step. From
        // 1.2 s everything returns over 0.48 s, then the eyes reopen and the lock is released.
        nowAnimation = "normal"
        // The eye images squash to a tenth of their height while the line images fade in over the
        // same 0.096 s.
        ViewAnimator.animate(characterLeftEye, characterRightEye)
                    .setStartDelay(0.0f)
                    .setDuration(0.096f)
                    .transform(CGAffineTransform.makeScale(1.0f, 0.1f))
                    .start()
        ViewAnimator.animate(characterLeftEyeLine, characterRightEyeLine)
                    .setStartDelay(0.0f)
                    .setDuration(0.096f)
                    .alpha(1.0f)
                    .start()
        // Each pair of assignments sets the next keyframe, and the eyeTransform calls right after
        // read it. The four steps therefore target 8·resizeH, 0, 8·resizeH and 0.
        leftEyeTranslation = CGAffineTransform.makeTranslation(0.0f, resizeH*8.0f)
        rightEyeTranslation = CGAffineTransform.makeTranslation(0.0f, resizeH*8.0f)
        ViewAnimator.animate(characterLeftEyeView)
                    .setStartDelay(0.0f)
                    .setDuration(0.32f)
                    .transform(eyeTransform("left"))
                    .start()
        ViewAnimator.animate(characterRightEyeView)
                    .setStartDelay(0.0f)
                    .setDuration(0.32f)
                    .transform(eyeTransform("right"))
                    .start()
        // The head stretch steps run only when no dress is set; with a dress, only the eyes nod.
        if(dressChangeItem == "") {
            ViewAnimator.animate(characterHead)
                        .setStartDelay(0.0f)
                        .setDuration(0.32f)
                        .transform(CGAffineTransform.makeScale(1.0f, 1.05f))
                        .start()
        }
        leftEyeTranslation = CGAffineTransform.makeTranslation(0.0f, 0.0f)
        rightEyeTranslation = CGAffineTransform.makeTranslation(0.0f, 0.0f)
        ViewAnimator.animate(characterLeftEyeView)
                    .setStartDelay(0.4f)
                    .setDuration(0.32f)
                    .transform(eyeTransform("left"))
                    .start()
        ViewAnimator.animate(characterRightEyeView)
                    .setStartDelay(0.4f)
                    .setDuration(0.32f)
                    .transform(eyeTransform("right"))
                    .start()
        if(dressChangeItem == "") {
            ViewAnimator.animate(characterHead)
                        .setStartDelay(0.4f)
                        .setDuration(0.32f)
                        .transform(CGAffineTransform.makeScale(1.0f, 1.0f))
                        .start()
        }
        leftEyeTranslation = CGAffineTransform.makeTranslation(0.0f, resizeH*8.0f)
        rightEyeTranslation = CGAffineTransform.makeTranslation(0.0f, resizeH*8.0f)
        ViewAnimator.animate(characterLeftEyeView)
                    .setStartDelay(0.8f)
                    .setDuration(0.32f)
                    .transform(eyeTransform("left"))
                    .start()
        ViewAnimator.animate(characterRightEyeView)
                    .setStartDelay(0.8f)
                    .setDuration(0.32f)
                    .transform(eyeTransform("right"))
                    .start()
        if(dressChangeItem == "") {
            ViewAnimator.animate(characterHead)
                        .setStartDelay(0.8f)
                        .setDuration(0.32f)
                        .transform(CGAffineTransform.makeScale(1.0f, 1.05f))
                        .start()
        }
        leftEyeTranslation = CGAffineTransform.makeTranslation(0.0f, 0.0f)
        rightEyeTranslation = CGAffineTransform.makeTranslation(0.0f, 0.0f)
        ViewAnimator.animate(characterLeftEyeView)
                    .setStartDelay(1.2f)
                    .setDuration(0.48f)
                    .transform(eyeTransform("left"))
                    .start()
        // Completion hangs off the last right-eye step. The eyes unsquash over 0.1 s, then the
        // line images fade out, and their end action clears the sequence state and restarts
        // blinking.
        ViewAnimator.animate(characterRightEyeView)
                    .setStartDelay(1.2f)
                    .setDuration(0.48f)
                    .transform(eyeTransform("right"))
                    .addEndAction { finished ->
                        ViewAnimator.animate(characterLeftEye, characterRightEye)
                                    .setStartDelay(0.0f)
                                    .setDuration(0.1f)
                                    .transform(CGAffineTransform.makeScale(1.0f, 1.0f))
                                    .start()
                        ViewAnimator.animate(characterLeftEyeLine, characterRightEyeLine)
                                    .setStartDelay(0.0f)
                                    .setDuration(0.1f)
                                    .alpha(0.0f)
                                    .addEndAction { finished ->
                                        nowAnimation = ""
                                        animationFlg = false
                                        feelSetWaite = ""
                                        eyeBlinkStart()
                                    }
                                    .start()
                    }
                    .start()
        if(dressChangeItem == "") {
            ViewAnimator.animate(characterHead)
                        .setStartDelay(1.2f)
                        .setDuration(0.48f)
                        .transform(CGAffineTransform.makeScale(1.0f, 1.0f))
                        .start()
        }
    }

    // リセット処理
    fun normalAnimationReset() {
        // Instant end pose of normalAnimation: default hands, unstretched head, open eyes and
        // hidden lines.
        characterLeftHand.transform = handRotateTransform(handDefaultAngle, "left")
        characterRightHand.transform = handRotateTransform(handDefaultAngle, "right")
        characterHead.setTransform(CGAffineTransform.makeScale(1.0f, 1.0f))
        characterLeftEye.setTransform(CGAffineTransform.makeScale(1.0f, 1.0f))
        characterRightEye.setTransform(CGAffineTransform.makeScale(1.0f, 1.0f))
        characterLeftEyeLine.setAlpha(0.0f)
        characterRightEyeLine.setAlpha(0.0f)
        feelSetWaite = ""
    }

    // リセットアニメーション処理
    fun normalAnimationResetAnimation(duration:Float) {
        // Reaches the same end pose as normalAnimationReset, over duration.
        ViewAnimator.animate(characterLeftHand)
                    .setDuration(duration)
                    .transform(handRotateTransform(handDefaultAngle, "left"))
                    .start()
        ViewAnimator.animate(characterRightHand)
                    .setDuration(duration)
                    .transform(handRotateTransform(handDefaultAngle, "right"))
                    .start()
        ViewAnimator.animate(characterHead, characterLeftEye, characterRightEye)
                    .setDuration(duration)
                    .transform(CGAffineTransform.makeScale(1.0f, 1.0f))
                    .start()
        ViewAnimator.animate(characterLeftEyeLine, characterRightEyeLine)
                    .setDuration(duration)
                    .alpha(0.0f)
                    .start()
        feelSetWaite = ""
    }

    // ---------------------------- 悲しい ---------------------------- //

    // 悲しいの感情処理
    fun sadAnimation() {
        // Sad pose. The lids drop a third of the eye height, shift 3·resizeW outward and tilt -15
        // on the left and 15 on the right. The eye views and their rest position drop 10·resizeH,
        // and the hands fall to 0. The pose is held after the 0.7 s tween.
        nowAnimation = "sad"
        leftEyelidTranslation = CGAffineTransform.makeTranslation(-resizeW*3.0f, characterEyeHeigth/3)
        rightEyelidTranslation = CGAffineTransform.makeTranslation(resizeW*3.0f, characterEyeHeigth/3)
        leftEyelidRotate = CGAffineTransform.makeRotation(-15.0f)
        rightEyelidRotate = CGAffineTransform.makeRotation(15.0f)
        // Lowering the rest position keeps later eyeMove and eyeMoveReset calls centred on the
        // lowered eyes.
        nowLeftEyePosition = CGPoint(0.0f, resizeH*10.0f)
        nowRightEyePosition = CGPoint(0.0f, resizeH*10.0f)
        ViewAnimator.animate(leftEyelid)
                    .setDuration(0.7f)
                    .transform(eyelidTransform("left"))
                    .start()
        ViewAnimator.animate(rightEyelid)
                    .setDuration(0.7f)
                    .transform(eyelidTransform("right"))
                    .start()
        leftEyeTranslation = CGAffineTransform.makeTranslation(0.0f, resizeH*10.0f)
        rightEyeTranslation = CGAffineTransform.makeTranslation(0.0f, resizeH*10.0f)
        ViewAnimator.animate(characterLeftEyeView)
                    .setDuration(0.7f)
                    .transform(eyeTransform("left"))
                    .start()
        // The right eye view's end action at 0.7 s ends the sequence; the 0.4 s hand drops have
        // finished by then.
        ViewAnimator.animate(characterRightEyeView)
                    .setDuration(0.7f)
                    .transform(eyeTransform("right"))
                    .addEndAction { finished ->
                        nowAnimation = ""
                        animationFlg = false
                        feelSetWaite = ""
                        eyeBlinkStart()
                    }
                    .start()
        ViewAnimator.animate(characterLeftHand)
                    .setDuration(0.4f)
                    .transform(handRotateTransform(0.0f, "left"))
                    .start()
        ViewAnimator.animate(characterRightHand)
                    .setDuration(0.4f)
                    .transform(handRotateTransform(0.0f, "right"))
                    .start()
    }

    // リセット処理
    fun sadAnimationReset() {
        // Instant sad end pose. It writes the same field values as sadAnimation before building
        // the transforms, so the lids and eyes match the animated result.
        characterLeftHand.transform = handRotateTransform(0.0f, "left")
        characterRightHand.transform = handRotateTransform(0.0f, "right")
        leftEyelidTranslation = CGAffineTransform.makeTranslation(-resizeW*3.0f, characterEyeHeigth/3)
        rightEyelidTranslation = CGAffineTransform.makeTranslation(resizeW*3.0f, characterEyeHeigth/3)
        leftEyelidRotate = CGAffineTransform.makeRotation(-15.0f)
        rightEyelidRotate = CGAffineTransform.makeRotation(15.0f)
        leftEyelid.transform = eyelidTransform("left")
        rightEyelid.transform = eyelidTransform("right")
        leftEyeTranslation = CGAffineTransform.makeTranslation(0.0f, resizeH*10.0f)
        rightEyeTranslation = CGAffineTransform.makeTranslation(0.0f, resizeH*10.0f)
        characterLeftEyeView.transform = eyeTransform("left")
        characterRightEyeView.transform = eyeTransform("right")
        feelSetWaite = ""
    }

    // リセットアニメーション処理
    fun sadAnimationResetAnimation(duration:Float) {
        // Tweens to the sad end pose over duration. The lid and eye fields are rebuilt first,
        // because eyelidTransform and eyeTransform read them.
        ViewAnimator.animate(characterLeftHand)
                    .setDuration(duration)
                    .transform(handRotateTransform(0.0f, "left"))
                    .start()
        ViewAnimator.animate(characterRightHand)
                    .setDuration(duration)
                    .transform(handRotateTransform(0.0f, "right"))
                    .start()
        leftEyelidTranslation = CGAffineTransform.makeTranslation(-resizeW*3.0f, characterEyeHeigth/3)
        rightEyelidTranslation = CGAffineTransform.makeTranslation(resizeW*3.0f, characterEyeHeigth/3)
        leftEyelidRotate = CGAffineTransform.makeRotation(-15.0f)
        rightEyelidRotate = CGAffineTransform.makeRotation(15.0f)
        ViewAnimator.animate(leftEyelid)
                    .setDuration(duration)
                    .transform(eyelidTransform("left"))
                    .start()
        ViewAnimator.animate(rightEyelid)
                    .setDuration(duration)
                    .transform(eyelidTransform("right"))
                    .start()
        leftEyeTranslation = CGAffineTransform.makeTranslation(0.0f, resizeH*10.0f)
        rightEyeTranslation = CGAffineTransform.makeTranslation(0.0f, resizeH*10.0f)
        ViewAnimator.animate(characterLeftEyeView)
                    .setDuration(duration)
                    .transform(eyeTransform("left"))
                    .start()
        ViewAnimator.animate(characterRightEyeView)
                    .setDuration(duration)
                    .transform(eyeTransform("right"))
                    .start()
        feelSetWaite = ""
    }

    // ---------------------------- 怒る ---------------------------- //

    // 怒るの感情処理
    fun angryAnimation() {
        // Angry pose. Over 0.3 s, the lids drop a third of the eye height and tilt the opposite
        // way to sad: 15 on the left, -15 on the right. The hands beat 55, 10, 85 and 20, and the
        // last right-hand step, ending at 2.3 s, releases the lock.
        nowAnimation = "angry"
        leftEyelidTranslation = CGAffineTransform.makeTranslation(0.0f, characterEyeHeigth/3)
        // Both sides use the same downward translation, with no horizontal shift.
        rightEyelidTranslation = leftEyelidTranslation
        leftEyelidRotate = CGAffineTransform.makeRotation(15.0f)
        rightEyelidRotate = CGAffineTransform.makeRotation(-15.0f)
        ViewAnimator.animate(leftEyelid)
                    .setDuration(0.3f)
                    .transform(eyelidTransform("left"))
                    .start()
        ViewAnimator.animate(rightEyelid)
                    .setDuration(0.3f)
                    .transform(eyelidTransform("right"))
                    .start()
        ViewAnimator.animate(characterLeftHand)
                    .setStartDelay(0.0f)
                    .setDuration(0.23f)
                    .transform(handRotateTransform(55.0f, "left"))
                    .start()
        ViewAnimator.animate(characterRightHand)
                    .setStartDelay(0.0f)
                    .setDuration(0.23f)
                    .transform(handRotateTransform(55.0f, "right"))
                    .start()
        ViewAnimator.animate(characterLeftHand)
                    .setStartDelay(0.23f)
                    .setDuration(0.23f)
                    .transform(handRotateTransform(10.0f, "left"))
                    .start()
        ViewAnimator.animate(characterRightHand)
                    .setStartDelay(0.23f)
                    .setDuration(0.23f)
                    .transform(handRotateTransform(10.0f, "right"))
                    .start()
        ViewAnimator.animate(characterLeftHand)
                    .setStartDelay(0.92f)
                    .setDuration(0.46f)
                    .transform(handRotateTransform(85.0f, "left"))
                    .start()
        ViewAnimator.animate(characterRightHand)
                    .setStartDelay(0.92f)
                    .setDuration(0.46f)
                    .transform(handRotateTransform(85.0f, "right"))
                    .start()
        ViewAnimator.animate(characterLeftHand)
                    .setStartDelay(2.07f)
                    .setDuration(0.23f)
                    .transform(handRotateTransform(20.0f, "left"))
                    .start()
        ViewAnimator.animate(characterRightHand)
                    .setStartDelay(2.07f)
                    .setDuration(0.23f)
                    .transform(handRotateTransform(20.0f, "right"))
                    .addEndAction { finished ->
                        nowAnimation = ""
                        animationFlg = false
                        feelSetWaite = ""
                        eyeBlinkStart()
                    }
                    .start()
    }

    // リセット処理
    fun angryAnimationReset() {
        // Instant angry end pose: hands at 20 and the slanted lids.
        characterLeftHand.transform = handRotateTransform(20.0f, "left")
        characterRightHand.transform = handRotateTransform(20.0f, "right")
        leftEyelidTranslation = CGAffineTransform.makeTranslation(0.0f, characterEyeHeigth/3)
        rightEyelidTranslation = leftEyelidTranslation
        leftEyelidRotate = CGAffineTransform.makeRotation(15.0f)
        rightEyelidRotate = CGAffineTransform.makeRotation(-15.0f)
        leftEyelid.transform = eyelidTransform("left")
        rightEyelid.transform = eyelidTransform("right")
        feelSetWaite = ""
    }

    // リセットアニメーション処理
    fun angryAnimationResetAnimation(duration:Float) {
        // Reaches the angry end pose over duration, rebuilding the lid fields before
        // eyelidTransform reads them.
        ViewAnimator.animate(characterLeftHand)
                    .setDuration(duration)
                    .transform(handRotateTransform(20.0f, "left"))
                    .start()
        ViewAnimator.animate(characterRightHand)
                    .setDuration(duration)
                    .transform(handRotateTransform(20.0f, "right"))
                    .start()
        leftEyelidTranslation = CGAffineTransform.makeTranslation(0.0f, characterEyeHeigth/3)
        rightEyelidTranslation = leftEyelidTranslation
        leftEyelidRotate = CGAffineTransform.makeRotation(15.0f)
        rightEyelidRotate = CGAffineTransform.makeRotation(-15.0f)
        ViewAnimator.animate(leftEyelid)
                    .setDuration(duration)
                    .transform(eyelidTransform("left"))
                    .start()
        ViewAnimator.animate(rightEyelid)
                    .setDuration(duration)
                    .transform(eyelidTransform("right"))
                    .start()
        feelSetWaite = ""
    }

    // ---------------------------- ビックリ ---------------------------- //

    // ビックリの感情処理
    fun surpriseAnimation() {
        // Surprise. The surprise eyes and mark appear at once, and the hands jump to 95 in 0.05 s.
        // A double blink follows at 1.4 s and the default eyes return at 2.5 s. At 2.8 s the hands
        // go to 30 and the mark fades, and at 3.0 s the lock is released and the surprise blink
        // timer takes over.
        nowAnimation = "surprise"
        eyeBlinkChange("surprise")
        surpriseMark.setAlpha(1.0f)
        DispatchQueue.main.asyncAfter(2.5f) {
            eyeBlinkChange("default")
        }
        DispatchQueue.main.asyncAfter(1.4f) {
            eyeBlinkAnimation(2)
        }
        ViewAnimator.animate(characterLeftHand)
                    .setDuration(0.05f)
                    .transform(handRotateTransform(95.0f, "left"))
                    .start()
        ViewAnimator.animate(characterRightHand)
                    .setDuration(0.05f)
                    .transform(handRotateTransform(95.0f, "right"))
                    .start()
        ViewAnimator.animate(characterLeftHand)
                    .setStartDelay(2.8f)
                    .setDuration(0.2f)
                    .transform(handRotateTransform(30.0f, "left"))
                    .start()
        ViewAnimator.animate(characterRightHand)
                    .setStartDelay(2.8f)
                    .setDuration(0.2f)
                    .transform(handRotateTransform(30.0f, "right"))
                    .start()
        ViewAnimator.animate(surpriseMark)
                    .setStartDelay(2.8f)
                    .setDuration(0.2f)
                    .alpha(0.0f)
                    .start()
        DispatchQueue.main.asyncAfter(3.0f) {
            nowAnimation = ""
            animationFlg = false
            feelSetWaite = ""
            surpriseEyeBlinkStart()
        }
    }

    //surpriseアニメーション
    fun surpriseAnimationReset(){
        // Instant surprise end pose: hands at 30, mark hidden and the surprise blink timer
        // started. The eye set itself is not changed here.
        characterLeftHand.transform = handRotateTransform(30.0f,"left")
        characterRightHand.transform = handRotateTransform(30.0f,"right")
        feelSetWaite = ""
        surpriseMark.setAlpha(0.0f)
        surpriseEyeBlinkStart()
    }

    /**
     * Same end pose over duration. The timer starts at once, not after the tween.
     */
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
        // eyeTimerReset cancels both blink timers, so this 3 s surprise timer replaces whichever
        // one was running.
        eyeTimerReset()
        surpriseEyeTimer = Timer.scheduledTimer(3.0, { surpriseEyeBlinkInterval() }, true)
        surpriseEyeIntervalFlg = true
    }

    /**
     * Stops the surprise timer only. surpriseEyeIntervalFlg stays set, so the stroke ending
     * restarts this timer.
     */
    fun surpriseEyeBlinkStop() {
        if (surpriseEyeTimer != null) {
            surpriseEyeTimer!!.invalidate()
        }
    }

    fun surpriseEyeBlinkInterval(){
        // arc4random(0, 5) yields 0 to 4. If the surprise eyes are showing, this tick only
        // restores the normal set. Otherwise, 0 gives a double blink (1 in 5). A 1 or 2 shows the
        // surprise set for one tick and adds a double blink a second later (2 in 5). A 3 or 4
        // gives a single blink.
        val blinkInt = arc4random(0,5)
        if (surpriseEyeFlg){
            eyeBlinkChange("default")
            surpriseEyeFlg = false
        }else{
            when(blinkInt){
                0 -> {
                    eyeBlinkAnimation(2)
                }
                1,2 ->{
                    // surpriseEyeFlg makes the next tick restore the normal eyes, so a surprise
                    // look lasts for one 3 s interval.
                    eyeBlinkChange("surprise")
                    surpriseEyeFlg = true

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
        // Anxiety. The eyes cross-fade to the anxiety set, which stays afterwards through
        // anxietyEyeFlg. The hands flap out of phase for about 1.3 s and settle at 30, and at 1.5
        // s the lock is released.
        nowAnimation = "anxiety"
        //目を表示変更
        eyeFadeChange("anxiety")

        // 1回目
        ViewAnimator.animate(characterLeftHand).setStartDelay(0.0f).setDuration(0.075f).transform(handRotateTransform(75.0f,"left")).start()
        // Left and right get different angles at each step, so the hands alternate instead of
        // moving together.
        ViewAnimator.animate(characterRightHand).setStartDelay(0.0f).setDuration(0.075f).transform(handRotateTransform(30.0f,"right")).start()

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
        ViewAnimator.animate(characterRightHand).setStartDelay(1.140f).setDuration(0.150f).transform(handRotateTransform(30.0f,"right")).start()

        DispatchQueue.main.asyncAfter(1.5f)
        {
            nowAnimation = ""
            animationFlg = false
            feelSetWaite = ""
            eyeBlinkStart()
        }
    }

    /**
     * Instant anxiety end pose: hands at 30. The anxiety eyes stay as they are.
     */
    fun anxietyAnimationReset(){
        characterLeftHand.transform = handRotateTransform(30.0f,"left")
        characterRightHand.transform = handRotateTransform(30.0f,"right")
        feelSetWaite = ""
    }

    /**
     * Reaches the anxiety hand pose over duration; the eye set is not touched.
     */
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

        // Happy. The arrow eyes show and the cheeks come on and stay (cheekShowFlg). The hands
        // wave 100, 45, 90, 40, 95 and 25 at 0.18 s steps. At 1.5 s the lock is released, a 4 s
        // hand-flap timer starts, blinking resumes and the normal eyes return.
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

        DispatchQueue.main.asyncAfter(1.5f)
        {
            nowAnimation = ""
            animationFlg = false
            feelSetWaite = ""

            // The hand-flap timer keeps running after the sequence ends, until handPataPataStop,
            // which characterFeelResetAnimation calls.
            handPataPataStart()
            eyeBlinkStart()
            eyeBlinkChange("default")
        }
    }

    /**
     * Instant happy end state, including the hand-flap timer and the shown cheeks; eyeBlinkChange
     * swaps the arrow eyes out behind a quick blink.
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
        // Hate. The lids drop half the eye height with a 3·resizeW outward shift, and the head
        // stretches to 1.04 when no dress is set. The lowered eyes glance right, left, right and
        // back in overlapping steps. The lid rotation fields are used as they stand.
        nowAnimation = "hate"
        leftEyelidTranslation = CGAffineTransform.makeTranslation(-3.0f * resizeW,characterEyeHeigth/2.0f)
        rightEyelidTranslation = CGAffineTransform.makeTranslation(3.0f * resizeW,characterEyeHeigth/2.0f)
        ViewAnimator.animate(leftEyelid).setStartDelay(0.0f).setDuration(0.750f).transform(eyelidTransform("left")).start()
        ViewAnimator.animate(rightEyelid).setStartDelay(0.0f).setDuration(0.750f).transform(eyelidTransform("right")).start()
        // The head container itself stretches, so the eyes, lids and cheeks inside it stretch with
        // it.
        if (dressChangeItem == "") {           // 着せ替えアイテムなし
            //頭を縦に少し大きく
            ViewAnimator.animate(characterHeadView).setStartDelay(0.0f).setDuration(0.750f).transform(CGAffineTransform.makeScale(1.0f, 1.04f)).start()
        }

        leftEyeTranslation = CGAffineTransform.makeTranslation(0.0f, 5.0f * resizeH)
        rightEyeTranslation = CGAffineTransform.makeTranslation(0.0f, 5.0f * resizeH)

        ViewAnimator.animate(characterLeftEyeView).setStartDelay(0.0f).setDuration(0.750f).transform(eyeTransform("left")).start()
        ViewAnimator.animate(characterRightEyeView).setStartDelay(0.0f).setDuration(0.750f).transform(eyeTransform("right")).start()

        // The glance keyframes overlap: each starts before the previous one's duration ends, for
        // example 0.3 s into a 0.75 s tween.
        leftEyeTranslation = CGAffineTransform.makeTranslation(7.0f * resizeW, 5.0f * resizeH)
        rightEyeTranslation = CGAffineTransform.makeTranslation(7.0f * resizeW, 5.0f * resizeH)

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
        // When the last glance ends at 2.8 s, the lids rise to a third of the eye height, and the
        // head and eyes return over 0.5 s. The right lid's end action releases the lock, and the
        // lids stay partly lowered.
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
                ViewAnimator.animate(rightEyelid).setDuration(0.5f).transform(eyelidTransform("right")).addEndAction { finished->
                    nowAnimation = ""
                    animationFlg = false
                    feelSetWaite = ""
                    eyeBlinkStart()
                }.start()
            }.start()
    }

    /**
     * Instant hate end pose: default hands, unstretched head, centred eyes and lids a third of the
     * way down.
     */
    fun hateAnimationReset(){
        characterLeftHand.transform = handRotateTransform(handDefaultAngle,"left")
        characterRightHand.transform = handRotateTransform(handDefaultAngle,"right")
        feelSetWaite = ""
        characterHeadView.transform = CGAffineTransform.makeScale(1.0f, 1.0f)
        leftEyeTranslation = CGAffineTransform.makeTranslation(0.0f, 0.0f)
        rightEyeTranslation = CGAffineTransform.makeTranslation(0.0f, 0.0f)
        characterLeftEyeView.transform = eyeTransform("left")
        characterRightEyeView.transform = eyeTransform("right")
        leftEyelidTranslation = CGAffineTransform.makeTranslation(-3.0f * resizeW,characterEyeHeigth/3.0f)
        rightEyelidTranslation = CGAffineTransform.makeTranslation(3.0f * resizeW,characterEyeHeigth/3.0f)
        rightEyelid.transform = eyelidTransform("right")
        leftEyelid.transform = eyelidTransform("left")
    }

    /**
     * Same end pose over duration. Unlike hateAnimation, the head's scale is tweened back even
     * when a dress is set.
     */
    fun hateAnimationResetAnimation(duration: Float){

        ViewAnimator.animate(characterLeftHand)
            .setDuration(duration).transform(handRotateTransform(handDefaultAngle,"left")).start()
        ViewAnimator.animate(characterRightHand) .setDuration(duration).transform(handRotateTransform(handDefaultAngle,"right")).start()
        feelSetWaite = ""

        ViewAnimator.animate(characterHeadView).setDuration(duration).transform(CGAffineTransform.makeScale(1.0f, 1.0f)).start()

        leftEyeTranslation = CGAffineTransform.makeTranslation(0.0f, 0.0f)
        rightEyeTranslation = CGAffineTransform.makeTranslation(0.0f, 0.0f)

        ViewAnimator.animate(characterLeftEyeView).setDuration(duration).transform(eyeTransform("left")).start()
        ViewAnimator.animate(characterRightEyeView).setDuration(duration).transform(eyeTransform("right")).start()

        leftEyelidTranslation = CGAffineTransform.makeTranslation(-3.0f * resizeW,characterEyeHeigth/3.0f)
        rightEyelidTranslation = CGAffineTransform.makeTranslation(3.0f * resizeW,characterEyeHeigth/3.0f)

        ViewAnimator.animate(leftEyelid).setDuration(duration).transform(eyelidTransform("left")).start()
        ViewAnimator.animate(rightEyelid).setDuration(duration).transform(eyelidTransform("right")).start()
    }

    // 微笑み〜普通表情(セリフonly)
    fun relaxAnimation() {
        // Relax. The eyes squint into lines, the cheeks show, the hands go up to 95 and then down
        // to 5 and 15, and the head tilts 3, -3 and 0. At 2.5 s the lock is released but blinking
        // does not restart, so the eyes stay squinted. animationReset and the stroke and birthday
        // endings also skip blinking for relax.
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
            animationFlg = false
            feelSetWaite = ""
        }
    }

    // 微笑み〜普通表情(セリフon)
    fun relaxAnimationReset() {
        // Instant relax end pose, squinted eyes included; the cheeks are left as they are.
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

    /**
     * Tweens from whatever pose is current; the cheeks are not touched.
     */
    fun relaxAnimationResetAnimation(duration: Float) {
        // This reaches the same end state as relaxAnimationReset over duration, which is passed
        // straight to setDuration.
        feelSetWaite = ""
        // 腕
        ViewAnimator.animate(characterLeftHand)
            .setDuration(duration)
            .transform(handRotateTransform(15f, "left"))
            .start()
        ViewAnimator.animate(characterRightHand)
            .setDuration(duration)
            .transform(handRotateTransform(15f, "right"))
            .start()
        // 首
        ViewAnimator.animate(characterHeadView)
            .setDuration(duration)
            .transform(CGAffineTransform.makeRotation(0f))
            .start()
        // 目
        ViewAnimator.animate(characterLeftEye, characterRightEye)
            .setDuration(duration)
            .transform(CGAffineTransform.makeScale(1f, 0.1f))
            .start()
        // 目(Line)
        ViewAnimator.animate(characterLeftEyeLine, characterRightEyeLine)
            .setDuration(duration)
            .alpha(1f)
            .start()
    }

    // 元気〜普通表情(セリフonly)
    fun exciteAnimation() {
        // Excite. The cheeks come on, the hands swing 75, 25, 80 and 20, and the whole character
        // sways 3, -3, 3 and 0 through characterRotateTransform. At 2 s the lock is released and
        // blinking resumes.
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
            animationFlg = false
            feelSetWaite = ""
            // 自動瞬き開始
            eyeBlinkStart()
        }
    }

    // 元気〜普通表情(セリフon)
    fun exciteAnimationReset() {
        // Instant excite end pose: hands at 20, upright body and shown cheeks.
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
    fun exciteAnimationResetAnimation(duration: Float) {
        feelSetWaite = ""
        // 腕
        ViewAnimator.animate(characterLeftHand)
            .setDuration(duration)
            .transform(handRotateTransform(20f, "left"))
            .start()
        ViewAnimator.animate(characterRightHand)
            .setDuration(duration)
            .transform(handRotateTransform(20f, "right"))
            .start()
        // 体
        ViewAnimator.animate(character)
            .setDuration(duration)
            .transform(characterRotateTransform(0f))
            .start()
        // ほっぺ
        ViewAnimator.animate(characterLeftCheek, characterRightCheek)
            .setDuration(duration)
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
                // The anxiety and surprise eye sets are swapped back here, because
                // characterFeelResetAnimation resets only the normal eye images, lines, lids, eye
                // positions, cheeks and hands.
                eyeFadeChange("default")
                anxietyEyeFlg = false
            }
            // 驚き用眼パチ終わる
            if (surpriseEyeFlg) {
                // surpriseEyeFlg is cleared here, since eyeBlinkChange does not touch it.
                eyeBlinkChange("default")
                surpriseEyeFlg = false
            }
            // The flag is set and nowFeel cleared even when busy, but the reset itself runs only
            // when idle, and the stroke ending retries a deferred one. On completion the flags are
            // released and blinking resumes.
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
        // After stopping the blink timers, hand flaps and eye animations, every eye and lid
        // transform field is reset to identity and the rest positions to (0, 0). The transforms
        // built below therefore describe the neutral pose. cancelAnimation covers only the lids
        // and eye views; hand and head tweens are not cancelled.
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
            // animeCompleteFunc runs from the right hand's end action, about 0.5 s after the
            // start. Without anime it runs synchronously, after the instant reset.
            ViewAnimator.animate(characterRightHand)
                .setDuration(0.5f)
                .transform(handRotateTransform(handDefaultAngle, "right"))
                .addEndAction {
                    animeCompleteFunc()
                }
                .start()
        } else {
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
        // Instant counterpart of the animated branch, without the cheeks. The eyes, lines, lids,
        // eye views and hands go to the current field values, which the caller has just reset.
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
        // Hands only; eyes, lids and cheeks are left alone.
        characterRightHand.transform = handRotateTransform(handDefaultAngle, "right")
    }

    // 腕のリセット(外からも呼ぶ時用)
    fun defaultAnimationResetAnimation(duration: Float) {
        // 腕(最後)
        ViewAnimator.animate(characterLeftHand)
            .setDuration(duration)
            .transform(handRotateTransform(handDefaultAngle, "left"))
            .start()
        ViewAnimator.animate(characterRightHand)
            .setDuration(duration)
            .transform(handRotateTransform(handDefaultAngle, "right"))
            .start()
    }

    // 画面タッチ時アニメーション
    fun viewTapCharacterAnimation(tapLocation: CGPoint) {
        // 機嫌リセットアニメーションも終わっててジェスチャー起動中
        if (gestureActiveFlg && !animationFlg) {
            //タッチ位置がキャラ(頭)の領域かどうか判断
            val characterTop = characterView.frame.origin.y// キャラ(頭)のView領域の上位置
            // The hit area is characterView's frame origin plus the head view's bounds size, so
            // tapLocation must use the same coordinates as characterView's frame. A tap inside
            // returns the eyes to rest; a tap outside makes them look toward it as seen from the
            // screen centre.
            val characterLeft = characterView.frame.origin.x// キャラ(頭)のView領域の左位置
            // Example: on a 360×640 screen the base is (180, 320). A tap at (100, 500) gives xdiff
            // -80 and ydiff 180, and atan2 returns about 1.99 rad, which floors to 113 degrees.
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
        // Radius in design units, scaled per axis below. Angle 0 moves the eyes 8·resizeW right,
        // 90 moves them 8·resizeH down (y grows downward), and 270 moves them up.
        val eyeMoveRadius = 8
        // cos - (x) / sin - (y)
        val leftEyeTranslationX = ((eyeMoveRadius * cos(angle * (2f * PI / 360f))) * resizeW).toFloat()
        val leftEyeTranslationY = ((eyeMoveRadius * sin(angle * (2f * PI / 360f))) * resizeH).toFloat()
        // Both eyes move by the same offset, each from its own rest position.
        val rightEyeTranslationX = leftEyeTranslationX
        val rightEyeTranslationY = leftEyeTranslationY
        // 目の移動先
        val targetLeftEyeTranslation = CGPoint(
            x = nowLeftEyePosition.x + leftEyeTranslationX,
            y = nowLeftEyePosition.y + leftEyeTranslationY
        )
        val targetRightEyeTranslation = CGPoint(
            x = nowRightEyePosition.x + rightEyeTranslationX,
            y = nowRightEyePosition.y + rightEyeTranslationY
        )
        // 目線が動くアニメーション
        leftEyeTranslation = CGAffineTransform.makeTranslation(targetLeftEyeTranslation.x, targetLeftEyeTranslation.y)
        // The targets are absolute offsets from the views' layout positions, not additions to
        // their current transforms, so repeated taps do not pile up.
        rightEyeTranslation = CGAffineTransform.makeTranslation(targetRightEyeTranslation.x, targetRightEyeTranslation.y)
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
        val twoPi: Double = 6.283185307179586
        // 基準点と画面タッチ場所の差分
        val xdiff = tapPoint.x - basePoint.x
        // atan2 gives a value in (-π, π]. Negative values are shifted up by one full turn (twoPi),
        // then scaled by 360/2π and floored. The result is a whole degree in [0, 360). With y
        // growing downward, a tap straight right of the base is 0 and straight below is 90. Left is
        // 180, and straight above gives -π/2 + 2π, which is 270. A tap on the base point itself
        // gives 0.
        val ydiff = tapPoint.y - basePoint.y
        // atan2 (角度をradianで出す)
        val rad = atan2(ydiff, xdiff).toDouble()
        // 度に変換して切り捨て
        return floor(((if (rad < 0) rad + twoPi else rad) * 360 / twoPi))
    }

    // 目線の場所戻す
    fun eyeMoveReset() {
        // 目玉の位置(初期化)
        leftEyeTranslation = CGAffineTransform.makeTranslation(nowLeftEyePosition.x, nowLeftEyePosition.y)
        // Returns to the stored rest position, not to (0, 0), so after sad the eyes settle in the
        // lowered spot.
        rightEyeTranslation = CGAffineTransform.makeTranslation(nowRightEyePosition.x, nowRightEyePosition.y)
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

    //お辞儀アニメーション
    fun ozigiAnimation() {

        //アニメーションが終わるまでアニメーションできない
        animationFlg = true

        // Bow. The eyes drop characterEyeHeigth - 10·resizeH (23 at scale 1) and squint, the head
        // stretches to 1.1 when no dress is set, and the hands tilt to -10. From 1.28 s everything
        // returns over 0.48 s, and at 1.6 s the lock is released and blinking resumes.
        eyeBlinkStop()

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


        leftEyeTranslation = CGAffineTransform.makeTranslation(0.0F, 0.0F)
        rightEyeTranslation = CGAffineTransform.makeTranslation(0.0F, 0.0F)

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

        DispatchQueue.main.asyncAfter(1.6F) {
            this.animationFlg = false
            this.eyeBlinkStart()
        }

    }

    //頭なでなでの処理
    fun StrokeHeadAnimation() {

        //アニメーションが終わるまでアニメーションできない
        if (this.animationFlg) return
        // Takes the lock, names itself for animationReset and tells topdelegate that a stroke
        // began.
        this.animationFlg = true

        this.nowAnimation = "StrokeHead"

        this.topdelegate?.tapCharacter()

        //まばたきを止める
        if (this.surpriseEyeIntervalFlg) surpriseEyeBlinkStop()
        else eyeBlinkStop()

        //目の状態を特定
        var scaleAnimationLeftEye = this.characterLeftEye
        // Squints whichever eye set is showing. If both flags are set, the anxiety set wins
        // because it is checked last.
        var scaleAnimationRightEye = this.characterRightEye
        if (this.surpriseEyeFlg) {
            scaleAnimationLeftEye = this.characterLeftEyeSurprise
            scaleAnimationRightEye = this.characterRightEyeSurprise
        }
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

            // At 2 s, the cheeks fade unless a feel keeps them. The eyes reopen unless the feel is
            // relax, which keeps its squint. Blinking restarts within this block.
            if (!this.cheekShowFlg) {
                ViewAnimator.animate(this.characterLeftCheek, this.characterRightCheek)
                    .setDuration(0.4f)
                    .alpha(0f)
                    .start()

            }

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

            // 0.2 s later, after the eye tween, the lock is released. A feel reset deferred during
            // the stroke then runs, followed by any deferred feel. If characterFeelReset runs, it
            // takes the lock, so the feelAction call right after it only records the feel.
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
        // Instant stroke end. The cheeks stay for happy, excite and relax, the head tilt is
        // cleared, and the squinted eye set reopens unless feel is relax.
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

        // Breathe in over duration seconds: the eyes squint, the hands rise to 60 and the eye
        // views rise 6 units. The lock is released after duration, but blinking stays off until
        // BreathAnimationReset.
        this.animationFlg = true

        this.nowAnimation = "BreathIn"

        if (this.surpriseEyeIntervalFlg) this.surpriseEyeBlinkStop()
        else this.eyeBlinkStop()

        // Only the normal eye images squint here, whatever eye set is showing.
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

        // The lock is released by a delayed block, with duration passed straight through, rather
        // than by an end action.
        DispatchQueue.main.asyncAfter(duration) {
            this.animationFlg = false
            this.nowAnimation = ""
        }


    }

    //キャラクター息を吐くアニメーション
    fun BreathOutAnimation(duration: Double) {

        //アニメーションが終わるまでアニメーションできない
        if (this.animationFlg == true) return

        // Breathe out: the hands drop to -10 and the eyes move 6 units below rest over duration.
        // Only the normal blink timer is stopped, and the squint from breathing in is left as it
        // is.
        this.animationFlg = true

        this.nowAnimation = "BreathOut"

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

        // Returns the eyes and lines, then moves the hands to 0 rather than handDefaultAngle, and
        // restarts normal blinking 0.2 s later. It neither checks nor takes the lock.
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

        DispatchQueue.main.asyncAfter(0.2F) {
            this.eyeBlinkStart()
        }


    }

    //キャラクターバウンドアニメーション
    //バウンドのタイマー
    fun boundAnimationStart() {
        // Chooses the first half-swing from characterBounds' current y. Below 7.5·resizeH, it
        // lifts to -15·resizeH and leaves the count as it is. Otherwise it settles to 0 and sets
        // the count to 1, so the first tick lifts again. Either way, a 1.5 s timer then alternates
        // the two moves.
        this.bounceTimer?.invalidate()
        if( characterBounds.y < (15.0F / 2)*resizeH){
            ViewAnimator.animate(characterBounds)
                .setDuration(1.5f)
                .boundsY(-15.0F*resizeH)
                .start()

            // The shadow darkens to 0.2 while the character rises, and boundAnimationInterval
            // lightens it back to 0.1 when the character settles.
            if(!this.shadowHideFlg) {
                ViewAnimator.animate(characterShadow)
                    .setDuration(1.5f)
                    .alpha(0.2f)
                    .start()
            }
            bounceTimer = Timer.scheduledTimer(
                1.5,
                { boundAnimationInterval() },
                true
            )
        }else {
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

    /**
     * Stops the ticks and resets the parity; characterBounds stays wherever the last tween left
     * it.
     */
    fun boundAnimationStop() {
        this.bounceTimer?.invalidate()
        boundAnimationCount = 0
    }

    internal fun boundAnimationInterval() {
        // An even count settles to 0 with the shadow at 0.1, and an odd count lifts to -15·resizeH
        // with the shadow at 0.2. Starting from count 0, the ticks go 0, lift, 0, lift. Each tween
        // lasts the full 1.5 s tick, so the motion is continuous.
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
        boundAnimationCount = (boundAnimationCount + 1) % 2

    }

    //手パタパタアニメーション
    //手パタパタアニメーション　タイマー
    fun handPataPataStart() {
        // Replaces any running flap timer with a new 4 s one.
        this.handTimer?.invalidate()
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

        // One flap: 70, 25, 60 and 25 at 0.2 s steps, each lasting 0.18 s, so it ends about 0.78 s
        // after the tick.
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

    fun handRotateTransform(angle: Float, position: String): CGAffineTransform {
        // The offset grows linearly with the angle: half the hand width times angle/90, the same
        // on both axes. At scale 1 (hand width 17), the default 10 gives about 0.94, and 90 gives
        // 8.5.
        val y = characterHandWidth / 2 * angle / 90
        val x = characterHandWidth / 2 * angle / 90
        val transformRotate: CGAffineTransform
        val transformTranslation: CGAffineTransform

        // The left hand rotates by angle and shifts by (-x, -y). The right rotates by -angle and
        // shifts by (x, -y), so the two hands mirror each other. Any position other than "left" is
        // treated as the right hand.
        if ("left" == position) {
            transformRotate = CGAffineTransform.makeRotation(angle)
            transformTranslation = CGAffineTransform.makeTranslation(-x, -y)
        } else {
            transformRotate = CGAffineTransform.makeRotation(angle * -1)
            transformTranslation = CGAffineTransform.makeTranslation(x, -y)
        }
        return transformRotate.concatenating(transformTranslation)
    }

    fun eyeBlinkStart() {
        // Cancels both blink timers first, so only this 3 s timer runs afterwards.
        eyeTimerReset()
        //3秒ごとにブロック実行
        eyeTimer = Timer.scheduledTimer(3.0, {
            eyeBlinkInterval()
        }, true)
    }

    fun eyeBlinkStop() {
        eyeTimer?.invalidate()
    }

    fun eyeBlinkInterval() {
        //1回1回か2回連続で瞬き
        val blinkNum = this.arc4random(0, 5)
        if (0 == blinkNum) {
            eyeBlinkAnimation(2)
        } else {
            eyeBlinkAnimation(1)
        }
    }

    fun eyeBlinkAnimation(blinkNum: Int) {
        //目をつぶる
        if (blinkNum == 1) {
            // A blink squashes the normal eye images, not the eye views, to zero height in 0.05 s
            // and restores them from 0.1 s. A 1 gives one blink; any other value gives two, with
            // the second closing at 0.25 s and opening at 0.35 s. The scale fields end at (1, 1),
            // which eyeTransform then reads.
            leftEyeScale = CGAffineTransform.makeScale(1f, 0f)
            rightEyeScale = CGAffineTransform.makeScale(1f, 0f)
            ViewAnimator.animate(characterLeftEye)
                .setStartDelay(0)
                .setDuration(0.05f)
                .transform(leftEyeScale)
                .start()
            ViewAnimator.animate(characterRightEye)
                .setStartDelay(0)
                .setDuration(0.05f)
                .transform(rightEyeScale)
                .start()
            //目を開く
            leftEyeScale = CGAffineTransform.makeScale(1f, 1f)
            rightEyeScale = CGAffineTransform.makeScale(1f, 1f)
            ViewAnimator.animate(characterLeftEye)
                .setStartDelay(0.1f)
                .setDuration(0.05f)
                .transform(leftEyeScale)
                .start()
            ViewAnimator.animate(characterRightEye)
                .setStartDelay(0.1f)
                .setDuration(0.05f)
                .transform(rightEyeScale)
                .start()
        } else {
            //1回目まばたき
            leftEyeScale = CGAffineTransform.makeScale(1f, 0f)
            rightEyeScale = CGAffineTransform.makeScale(1f, 0f)
            ViewAnimator.animate(characterLeftEye)
                .setStartDelay(0L)
                .setDuration(0.05f)
                .transform(leftEyeScale)
                .start()
            ViewAnimator.animate(characterRightEye)
                .setStartDelay(0L)
                .setDuration(0.05f)
                .transform(rightEyeScale)
                .start()
            //目を開く
            leftEyeScale = CGAffineTransform.makeScale(1f, 1f)
            rightEyeScale = CGAffineTransform.makeScale(1f, 1f)
            ViewAnimator.animate(characterLeftEye)
                .setStartDelay(0.1f)
                .setDuration(0.05f)
                .transform(leftEyeScale)
                .start()
            ViewAnimator.animate(characterRightEye)
                .setStartDelay(0.1f)
                .setDuration(0.05f)
                .transform(rightEyeScale)
                .start()

            //2回目まばたき
            leftEyeScale = CGAffineTransform.makeScale(1f, 0f)
            rightEyeScale = CGAffineTransform.makeScale(1f, 0f)
            ViewAnimator.animate(characterLeftEye)
                .setStartDelay(0.25f)
                .setDuration(0.05f)
                .transform(leftEyeScale)
                .start()
            ViewAnimator.animate(characterRightEye)
                .setStartDelay(0.25f)
                .setDuration(0.05f)
                .transform(rightEyeScale)
                .start()
            //目を開く
            leftEyeScale = CGAffineTransform.makeScale(1f, 1f)
            rightEyeScale = CGAffineTransform.makeScale(1f, 1f)
            ViewAnimator.animate(characterLeftEye)
                .setStartDelay(0.35f)
                .setDuration(0.05f)
                .transform(leftEyeScale)
                .start()
            ViewAnimator.animate(characterRightEye)
                .setStartDelay(0.35f)
                .setDuration(0.05f)
                .transform(rightEyeScale)
                .start()
        }
    }

    fun eyeTimerReset() {
        eyeTimer?.invalidate()
        surpriseEyeTimer?.invalidate()
    }

    fun eyeTransform(position: String): CGAffineTransform {
        // Scale and translation combined into one transform. Any position other than "left"
        // returns the right eye's.
        if (position == "left") {
            return leftEyeScale.concatenating(leftEyeTranslation)
        }
        return rightEyeScale.concatenating(rightEyeTranslation)
    }

    fun eyelidTransform(position: String): CGAffineTransform {
        // Lid scale, translation and rotation combined in that order. Any position other than
        // "left" returns the right lid's.
        if (position == "left") {
            return leftEyelidScale.concatenating(leftEyelidTranslation)
                .concatenating(leftEyelidRotate)
        }
        return rightEyelidScale.concatenating(rightEyelidTranslation)
            .concatenating(rightEyelidRotate)
    }

    //目のセットごと×
    fun eyeBlinkChange(type: String) {
        // Swaps eye sets behind a blink. Both eye views collapse to zero height over 0.05 s at
        // their current translation, the new set fades in over 0.05 s, and the views reopen from
        // 0.1 s. An unknown type only blinks.
        leftEyeScale = CGAffineTransform.makeScale(1f, 0f)
        rightEyeScale = CGAffineTransform.makeScale(1f, 0f)
        ViewAnimator.animate(characterLeftEyeView).setDuration(0.05f)
            .transform(eyeTransform("left")).start()
        ViewAnimator.animate(characterRightEyeView).setDuration(0.05f)
            .transform(eyeTransform("right")).start()

        when (type) {
            "arrow" -> {
                // Each case fades out the sets it replaces. Only the anxiety case touches the
                // anxiety set.
                ViewAnimator.animate(
                    characterLeftEye,
                    characterRightEye,
                    characterLeftEyeSurprise,
                    characterRightEyeSurprise
                )
                    .setDuration(0.05f)
                    .alpha(0f)
                    .start()
                ViewAnimator.animate(
                    characterLeftEyeArrow,
                    characterRightEyeArrow
                )
                    .setDuration(0.05f)
                    .alpha(1f)
                    .start()
            }
            "surprise" -> {
                ViewAnimator.animate(
                    characterLeftEye,
                    characterRightEye,
                    characterLeftEyeArrow,
                    characterRightEyeArrow
                )
                    .setDuration(0.05f)
                    .alpha(0f)
                    .start()
                ViewAnimator.animate(
                    characterLeftEyeSurprise,
                    characterRightEyeSurprise
                )
                    .setDuration(0.05f)
                    .alpha(1f)
                    .start()
            }
            "anxiety" -> {
                // Unlike eyeFadeChange, this case neither sets anxietyEyeFlg nor hides the arrow
                // or surprise sets.
                ViewAnimator.animate(
                    characterLeftEye,
                    characterRightEye
                )
                    .setDuration(0.05f)
                    .alpha(0f)
                    .start()
                ViewAnimator.animate(
                    characterLeftEyeAnxiety,
                    characterRightEyeAnxiety
                )
                    .setDuration(0.05f)
                    .alpha(1f)
                    .start()
            }
            "default" -> {
                ViewAnimator.animate(
                    characterLeftEyeArrow,
                    characterRightEyeArrow,
                    characterLeftEyeSurprise,
                    characterRightEyeSurprise
                )
                    .setDuration(0.05f)
                    .alpha(0f)
                    .start()
                ViewAnimator.animate(
                    characterLeftEye,
                    characterRightEye
                )
                    .setDuration(0.05f)
                    .alpha(1f)
                    .start()
            }
        }

        //目を開く
        leftEyeScale = CGAffineTransform.makeScale(1f, 1f)
        // Reopening starts at 0.1 s, after the 0.05 s collapse and fades have finished.
        rightEyeScale = CGAffineTransform.makeScale(1f, 1f)
        ViewAnimator.animate(characterLeftEyeView).setStartDelay(0.1f).setDuration(0.05f)
            .transform(eyeTransform("left")).start()
        ViewAnimator.animate(characterRightEyeView).setStartDelay(0.1f).setDuration(0.05f)
            .transform(eyeTransform("right")).start()
    }

    //目の表情を変更する
    fun eyeFadeChange(type: String) {
        // A slower 0.4 s cross-fade between the normal and anxiety sets that also updates
        // anxietyEyeFlg. Other types do nothing.
        when (type) {
            "anxiety" -> {
                anxietyEyeFlg = true
                ViewAnimator.animate(
                    characterLeftEye,
                    characterRightEye
                )
                    .setDuration(0.4f)
                    .alpha(0f)
                    .start()
                ViewAnimator.animate(
                    characterLeftEyeAnxiety,
                    characterRightEyeAnxiety
                )
                    .setDuration(0.4f)
                    .alpha(1f)
                    .start()
            }
            "default" -> {
                anxietyEyeFlg = false
                ViewAnimator.animate(
                    characterLeftEye,
                    characterRightEye
                )
                    .setDuration(0.4f)
                    .alpha(1f)
                    .start()
                ViewAnimator.animate(
                    characterLeftEyeAnxiety,
                    characterRightEyeAnxiety
                )
                    .setDuration(0.4f)
                    .alpha(0f)
                    .start()
            }
        }
    }

    fun characterRotateTransform(angle: Float): CGAffineTransform {
        // The rotation is paired with a translation taken from a point on an ellipse whose
        // half-axes are characterWidth/2 and characterHeigth/2, measured from 270 degrees. At
        // scale 1 with angle 3, 273° gives x = 78·0.0523 ≈ 4.08 and y = 80·(-0.9986) + 80 ≈ 0.11.
        // Angle -3 mirrors x to about -4.08.
        val radian = (270 + angle) * PI / 180
        var x = characterWidth / 2 * cos(radian)
        var y = characterHeigth / 2 * sin(radian) + (characterHeigth / 2)
        // Angle 0 is forced to (0, 0), giving an exact zero translation instead of the tiny
        // residue that cos(270°) leaves in floating point.
        if (0.0f == angle) {
            x = 0.0
            y = 0.0
        }

        return CGAffineTransform.makeRotation(angle).concatenating(
            CGAffineTransform.makeTranslation(
                x,
                y
            )
        )
    }

    fun arc4random(lower: Int, upper: Int): Int {
        // Returns an Int in [lower, upper). An upper bound below lower returns 0, and equal bounds
        // reach nextInt(0), which Kotlin's Random rejects with IllegalArgumentException. Each call
        // makes a new generator seeded from System.nanoTime().
        if (upper < lower) return 0
        return Random(System.nanoTime()).nextInt(upper - lower) + lower
    }

    //HTTPリクエスト
    fun dressChage(productID: String, changeFlg: Boolean = true) {
        // Recorded before the request, so the head-stretch checks see the new dress at once,
        // whatever the response turns out to be.
        dressChangeItem = productID
        // Sends the stored access token prefixed with "Bearer ", plus a DTO carrying changeFlg as
        // "true" or "false" and the product id.
        APIManagerForDressSetting.getShared().getImageUrl(
            "Bearer "+AppPreferences.get().getString("ACCOUNT_ACCESS_TOKEN"),
            DressSettingDTO(changeFlg.toString(), productID),
            object:BaseRepoCallback<DressSetting>{
                override fun apiResponse(data: DressSetting?) {
                    // A null result leaves every layer as it was.
                    if (data == null) return
                    val result = data.dress
                    // Every part follows the same rule: a non-empty URL is loaded with af_setImage
                    // and shown, and an empty one hides the layer. The body and hands swap with
                    // their base images, while the head image stays visible under the head dress.
                    if ("" != result.head) {
                        characterHeadDress.af_setImage(
                            result.head
                        )
                        characterHeadDress.alpha = 1f
                    } else {
                        characterHeadDress.alpha = 0f
                    }
                    if ("" != result.headback) {
                        characterHeadBackDress.af_setImage(
                            result.headback
                        )
                        characterHeadBackDress.alpha = 1f
                    } else {
                        characterHeadBackDress.alpha = 0f
                    }
                    if ("" != result.bodyBack) {
                        characterBodyBackDress.af_setImage(
                            result.bodyBack
                        )
                        characterBodyBackDress.alpha = 1f
                    } else {
                        characterBodyBackDress.alpha = 0f
                    }
                    if ("" != result.body) {
                        characterBodyDress.af_setImage(
                            result.body
                        )
                        characterBodyDress.alpha = 1f
                        characterBodyBase.alpha = 0f
                    } else {
                        characterBodyDress.alpha = 0f
                        characterBodyBase.alpha = 1f
                    }
                    if ("" != result.handLeft) {
                        characterLeftHandDress.af_setImage(
                            result.handLeft
                        )
                        characterLeftHandDress.alpha = 1f
                        characterLeftHandBase.alpha = 0f
                    } else {
                        characterLeftHandDress.alpha = 0f
                        characterLeftHandBase.alpha = 1f
                    }
                    if ("" != result.handRight) {
                        characterRightHandDress.af_setImage(
                            result.handRight
                        )
                        characterRightHandDress.alpha = 1f
                        characterRightHandBase.alpha = 0f
                    } else {
                        characterRightHandDress.alpha = 0f
                        characterRightHandBase.alpha = 1f
                    }
                    // For the tail, both the container and the image are shown, and its 1 s swing
                    // timer runs only while the dress has a tail.
                    if ("" != result.tail) {
                        characterTailBase.af_setImage(
                            result.tail
                        )
                        characterTail.alpha = 1f
                        characterTailBase.alpha = 1f
                    } else {
                        characterTail.alpha = 0f
                        characterTailBase.alpha = 0f
                    }
                    if ("" != result.tail) {
                        tailAnimationStart()
                    } else {
                        tailAnimationStop()
                    }
                    if ("" != result.tie) {
                        characterTieDress.af_setImage(
                            result.tie
                        )
                        characterTieDress.alpha = 1f
                        characterTie.alpha = 1f
                    } else {
                        characterTieDress.alpha = 0f
                        characterTie.alpha = 0f
                    }
                }

                override fun apiRequesting(requesting: Boolean) {
                    super.apiRequesting(requesting)
                }

                // Failures and messages go to the BaseRepoCallback defaults; nothing on the
                // character changes.
                override fun apiFailure() {
                    super.apiFailure()
                }

                override fun showMessage(message: String?) {
                    super.showMessage(message)
                }
            }
        )
    }

    /**
     * Clears the dress id, which re-enables the head stretch, and restores the undressed look. The
     * saved "dressChange" preference is not touched here.
     */
    fun dressChageReset() {
        dressChangeItem = ""
        dressChangeStyleReset()
    }

    fun dressChangeStyleReset() {
        // Restores the base images and white lids, hides every dress layer along with the hat, tie
        // and mat containers, stops the tail timer and clears the dress offsets.
        characterLeftHandBase.alpha = 1f
        characterRightHandBase.alpha = 1f
        characterBodyBase.alpha = 1f
        characterHead.alpha = 1f
        //誕生日ならtrue
        if(userBirthdayFlg){
            characterBirthdayHat.alpha=1f
        }
        leftEyelid.bgColor = UIColor.white
        rightEyelid.bgColor = UIColor.white
        // 着せ替え画像は全て非表示にしておく
        characterLeftHandDress.alpha = 0f
        characterRightHandDress.alpha = 0f
        characterBodyDress.alpha = 0f
        characterHeadDress.alpha = 0f
        characterHeadBackDress.alpha = 0f
        characterTail.alpha = 0f
        characterHat.alpha = 0f
        characterTie.alpha = 0f
        characterMat.alpha = 0f
        // 着せ替えによって動かした、キャラクターの位置をリセットさせる
        tailAnimationStop()
        characterBodyDress.transform = CGAffineTransform.makeTranslation(0, 0)
        characterMatDress.contentMode = ContentMode.center
        characterLeftHandDress.transform = CGAffineTransform.makeTranslation(0, 0)
        characterRightHandDress.transform = CGAffineTransform.makeTranslation(0, 0)
        characterHatBase.transform = CGAffineTransform.makeTranslation(0, 0)
    }

    fun setDressChangeStyle(productID: String) {
    }

    fun tailAnimationStart() {
        // Stops any running swing first, so only one timer ticks each second.
        tailAnimationStop()
        // しっぽを1秒ごとにブロック実行
        tailTimer = Timer.scheduledTimer(1.0, {
            tailAnimationInterval()
        }, true)
    }

    fun tailAnimationStop() {
        tailTimer?.invalidate()
    }

    fun tailAnimationInterval() {
        // Alternates between 40 and 10 on each tick. At scale 1 (tail width 60), 40 gives an
        // offset of 30·40/90 ≈ 13.3, applied as (-13.3, 13.3), and 10 gives about 3.3. The 1 s
        // tween fills the whole 1 s tick.
        val angle = if (tailAnimationCnt == 0) {
            40f
        } else {
            10f
        }
        val x = characterTailWidth / 2 * angle / 90
        val y = characterTailWidth / 2 * angle / 90
        val transformRotate =
            CGAffineTransform.makeRotation(angle)
        val transformTranslation =
            CGAffineTransform.makeTranslation(-x, y)

        ViewAnimator.animate(characterTail).setDuration(1.0f)
            .transform(transformRotate.concatenating(transformTranslation)).start()
        tailAnimationCnt = (tailAnimationCnt + 1) % 2
    }
}

// UIImageView has no removeFromSuperview of its own (UIView and UILabel do).
private fun UIImageView.removeFromSuperview() {
    (parent as? ViewGroup)?.removeView(this)
}
