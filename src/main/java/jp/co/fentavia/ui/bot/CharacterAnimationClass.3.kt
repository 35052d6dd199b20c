package jp.co.fentavia.ui.bot

import android.content.Context
import jp.co.fentavia.enume.model.resizeH
import jp.co.fentavia.enume.model.resizeW
import jp.co.fentavia.uikit.CGAffineTransform
import jp.co.fentavia.uikit.CGPoint

/**
 * Holds the character part sizes plus the eye transforms and state flags that drive the character
 * animation.
 */
class CharacterAnimationClass {

    /* キャラクターのサイズ系変数 */
    private var characterViewHeight: Float = 235.0f
    private var characterViewWidth: Float = 156.0f
    private var characterHeigth: Float = 160.0f
    private var characterWidth: Float = 156.0f
    private var characterBodyHeight: Float = 98.0f
    private var characterBodyWidth: Float = 100f
    private var characterHandHeigth: Float = 32f
    private var characterHandWidth: Float = 17f
    /**
     * From here on the sizes start at 0 and only hold usable values once scaleWH has run.
     */
    private var characterHeadHeigth: Float = 0f
    private var characterHeadWidth: Float = 0f
    private var characterEyeHeigth: Float = 0f
    private var characterEyeWidth: Float = 0f
    private var characterLeftEyeX: Float = 0f
    private var characterCheekHeigth: Float = 0f
    private var characterCheekWidth: Float = 0f
    private var characterTailHeigth: Float = 0f
    private var characterTailWidth: Float = 0f
    private var characterHatHeigth: Float = 0f
    private var characterHatWidth: Float = 0f
    private var characterTieHeigth: Float = 0f
    private var characterTieWidth: Float = 0f
    private var characterMatHeigth: Float = 0f
    private var characterMatWidth: Float = 0f
    private var characterShadowHeight: Float = 0f
    private var characterShadowWidth: Float = 0f
    private var birthdayFlagWidth: Float = 0f
    private var birthdayFlagHeight: Float = 0f

    var tailAnimationCnt = 0
    var shadowHideFlg = false
    var feelResetFlg = false
    var cheekShowFlg = false
    var birthdayFirstAnimationFlg = false
    var surpriseEyeFlg = false
    var surpriseEyeIntervalFlg = false
    var anxietyEyeFlg = false

    var rightEyeTranslation: CGAffineTransform = CGAffineTransform()
    var leftEyelidScale: CGAffineTransform = CGAffineTransform()
    var rightEyelidScale: CGAffineTransform = CGAffineTransform()
    var leftEyelidTranslation: CGAffineTransform = CGAffineTransform()
    var rightEyelidTranslation: CGAffineTransform = CGAffineTransform()
    var leftEyelidRotate: CGAffineTransform = CGAffineTransform()
    var rightEyelidRotate: CGAffineTransform = CGAffineTransform()


    var nowFeel = ""
    var nowAnimation = ""
    var nowLeftEyePosition: CGPoint = CGPoint(0f, 0f)
    var nowRightEyePosition: CGPoint = CGPoint(0f, 0f)
    /**
     * Reading context before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    var feelSetWaite = ""

    var dressChangeItem: String = ""


    //--------------------------------------------------------------------
    //NOTE: 画面距離に応じたw,hの指定
    //--------------------------------------------------------------------
    private fun scaleWH() {

        // Up to the shadow sizes, heights use resizeH and widths use resizeW. For example, with
        // resizeH 1.5 the view height becomes 235 × 1.5 = 352.5.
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
        // The left eye X offset is a horizontal distance, so it scales with resizeW.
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

        birthdayFlagWidth = 230f*resizeH
        birthdayFlagHeight = 125f*resizeW

    }

}
