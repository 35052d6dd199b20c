package jp.co.fentavia.ui.bot

import android.view.View
import android.view.ViewGroup
import jp.co.fentavia.R
import jp.co.fentavia.enume.model.screenHeight
import jp.co.fentavia.enume.model.screenWidth
import jp.co.fentavia.enume.model.userBirthdayFlg
import jp.co.fentavia.uikit.CGRect
import jp.co.fentavia.uikit.CGSize
import jp.co.fentavia.uikit.ContentMode
import jp.co.fentavia.uikit.UIColor
import jp.co.fentavia.uikit.UIImageView
import jp.co.fentavia.uikit.UIView
import jp.co.fentavia.utils.helper.AppPreferences

/**
 * Builds the bot as a tree of views inside the given view. Children are drawn in the order they
 * are added, so the order of the addSubview calls below sets which part covers which. Reordering
 * them changes the layering.
 */
class CharacterAnimationClass {

    private val userDefault = AppPreferences.standard
    
    private val handDefaultAngle = 0f
    
    var shadowHideFlg = false


    private var characterEyeY = 0f
    private var characterRightEyeX = 0f
    private var eyelidWidth = 0f
    
    // 画像サイズ
    private var characterViewHeight = 235f
    private var characterViewWidth = 156f
    private var characterHeigth = 160f
    private var characterWidth = 156f
    private var characterBodyHeight = 98f
    private var characterBodyWidth = 100f
    private var characterHandHeigth = 32f
    private var characterHandWidth = 17f
    private var characterHeadHeigth = 0f
    private var characterHeadWidth = 0f
    private var characterEyeHeigth = 0f
    private var characterEyeWidth = 0f
    private var characterLeftEyeX = 0f
    private var characterCheekHeigth = 0f
    private var characterCheekWidth = 0f
    private var characterTailHeigth = 0f
    private var characterTailWidth = 0f
    private var characterHatHeigth = 0f
    private var characterHatWidth = 0f
    private var characterTieHeigth = 0f
    private var characterTieWidth = 0f
    private var characterMatHeigth = 0f
    private var characterMatWidth = 0f
    private var characterShadowHeight = 0f
    private var characterShadowWidth = 0f


    // ボットの生成
    fun characterCreate(view: UIView) {

        // Every view below is built with this context, so it must be set before anything else.
        context = view.context

        // Must run before any frame is built, since every frame reads the size fields. A field
        // still at 0f at that point gives a zero-size part.
        scaleWH()

        // Throws ClassCastException when view is not a ViewGroup.
        mainView = view as ViewGroup

        // View
        characterView = UIView(context)
        // Centred horizontally, then moved 30 * resizeH below vertical centre. With screenWidth
        // 360 and characterViewWidth 156, x = (360 - 156) / 2 = 102.
        characterView.setFrame(
            CGRect(
                (screenWidth - characterViewWidth) / 2,
                (screenHeight - characterViewHeight) / 2 + 30 * jp.co.fentavia.enume.model.resizeH,
                characterViewWidth, characterViewHeight
            )
        )
        view.addSubview(characterView as View)

        // Shadow
        characterShadow = UIImageView(context)
        characterShadow.setImage(R.drawable.c_shadow)
        characterShadow.setContentMode(ContentMode.center)

        characterShadow.setFrame(
            CGRect(
                (characterViewWidth - characterShadowWidth) / 2,
                characterViewHeight - characterShadowHeight,
                characterShadowWidth,
                characterShadowHeight
            )
        )
        // The shadow is kept faint at alpha 0.1.
        characterShadow.setAlpha(0.1f)

        // shadowHideFlg is read only here, so it must be set before characterCreate. Changing it
        // later does not touch an existing shadow.
        if (shadowHideFlg) {
            characterShadow.setAlpha(0.0f)
        }
        characterView.addSubview(characterShadow as View)

        // Bounds
        characterBounds = UIView(context)
        characterBounds.setFrame(
            CGRect(
                (characterViewWidth - characterWidth) / 2, 0f,
                characterWidth, characterHeigth
            )
        )
        characterView.addSubview(characterBounds as View)

        // Character
        character = UIView(context)
        character.setFrame(
            CGRect(
                (characterViewWidth - characterWidth) / 2, 0f,
                characterWidth, characterHeigth
            )
        )
        characterBounds.addSubview(character as View)


        // Tail
        var x: Float
        var y: Float
        // In the tail, hat, tie and mat blocks, x holds the vertical offset and y the horizontal
        // one, so CGRect receives them as (y, x).
        x = characterHeadHeigth + 10 * jp.co.fentavia.enume.model.resizeH
        y = characterWidth / 2 + (5 * jp.co.fentavia.enume.model.resizeW)

        characterTail = UIView(context)
        characterTail.setFrame(CGRect(y, x, characterTailWidth, characterTailHeigth))
        // The tail is added first, so every later part draws over it.
        character.addSubview(characterTail as View)

        characterTailBase = UIImageView(context)
        characterTailBase.setContentMode(ContentMode.scaleAspectFill)
        characterTailBase.setFrame(CGRect(0f, 0f, characterTailWidth, characterTailHeigth))
        characterTailBase.setShadowOffset(CGSize(0f, 5 * jp.co.fentavia.enume.model.resizeH))
        characterTailBase.setShadowOpacity(0.3f)
        characterTailBase.setShadowColor(UIColor(0f, 0f, 0f, 0.3f).getCgColor())
        characterTailBase.setShadowRadius(5.0f)
        characterTail.addSubview(characterTailBase as View)

        // Body Back
        x = (characterWidth - characterBodyWidth) / 2
        // The body is bottom-aligned in the character. With the default sizes this gives y = 160 -
        // 98 = 62.
        y = characterHeigth - characterBodyHeight

        characterBodyBack = UIView(context)
        characterBodyBack.setFrame(
            CGRect(
                x, y, characterBodyWidth, characterBodyHeight
            )
        )
        // This back layer takes the same frame as the body further down. It is added before the
        // hands, so its dress shows behind them.
        character.addSubview(characterBodyBack as View)

        characterBodyBackDress = UIImageView(context)
        characterBodyBackDress.setContentMode(ContentMode.scaleAspectFill)
        // The dress is wider than the body and centred on it. At resizeW 1, -37.5 + 175 / 2 = 50,
        // which is half of the default body width of 100.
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
        characterBodyBackDress.setShadowColor(UIColor(0f, 0f, 0f, 0.3f).getCgColor())
        characterBodyBackDress.setShadowRadius((5.0f))
        characterBodyBack.addSubview(characterBodyBackDress as View)

        // 手の位置
        y = characterHeadHeigth - 8 * jp.co.fentavia.enume.model.resizeH
        // This puts the hands symmetric about the character's centre line. With the defaults at
        // resize 1, the left x is 78 - (26.5 + 8.5) = 43 and the right x is 78 + (26.5 - 8.5) =
        // 96. Each hand's inner edge is then 18 from centre.
        x = characterWidth / 2 - ((characterBodyWidth - (47f * jp.co.fentavia.enume.model.resizeW)) / 2 + characterHandWidth / 2)

        // 左
        characterLeftHand = UIView(context)
        characterLeftHand.setFrame(CGRect(x, y, characterHandWidth, characterHandHeigth))
        character.addSubview(characterLeftHand as View)

        // The right hand reuses the same y as the left.
        x = characterWidth / 2 + ((characterBodyWidth - (47f * jp.co.fentavia.enume.model.resizeW)) / 2 - characterHandWidth / 2)

        // 右
        characterRightHand = UIView(context)
        characterRightHand.setFrame(CGRect(x, y, characterHandWidth, characterHandHeigth))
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

        // The transform is set on the container view, so the base and dress images inside it
        // rotate with it. handDefaultAngle is the rest angle.
        characterLeftHand.setTransform(
            handRotateTransform(
                handDefaultAngle,
                "left"
            )
        )
        characterRightHand.setTransform(
            handRotateTransform(
                handDefaultAngle,
                "right"
            )
        )


        characterLeftHandDress = UIImageView(context)
        characterLeftHandDress.setContentMode(ContentMode.scaleAspectFill)
        // Centred on the hand container at resizeW 1: -15.5 + 48 / 2 = 8.5, which is half the
        // default hand width of 17.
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
        characterLeftHandDress.setShadowColor(UIColor(0f, 0f, 0f, 0.3f).getCgColor())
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
        characterRightHandDress.setShadowColor(UIColor(0f, 0f, 0f, 0.3f).getCgColor())
        characterRightHandDress.setShadowRadius(5f)
        characterRightHand.addSubview(characterRightHandDress as View)


        // Body
        x = (characterWidth - characterBodyWidth) / 2
        y = characterHeigth - characterBodyHeight

        characterBody = UIView(context)
        characterBody.setFrame(CGRect(x, y, characterBodyWidth, characterBodyHeight))
        // The body is added after the hands, so it covers their inner ends.
        character.addSubview(characterBody as View)

        characterBodyBase = UIImageView(context)
        characterBodyBase.setImage(R.drawable.c_body)
        characterBodyBase.setContentMode(ContentMode.center)
        characterBodyBase.setFrame(CGRect(0f, 0f, characterBodyWidth, characterBodyHeight))
        characterBodyBase.setShadowOffset(CGSize(0f, 5 * jp.co.fentavia.enume.model.resizeH))
        characterBodyBase.setShadowOpacity(0.3f)
        characterBodyBase.setShadowColor(UIColor(0f, 0f, 0f, 0.3f).getCgColor())
        characterBodyBase.setShadowRadius((5.0f))
        characterBody.addSubview(characterBodyBase as View)


        characterBodyDress = UIImageView(context)
        characterBodyDress.setContentMode(ContentMode.scaleAspectFill)
        // Centred on the body at resizeW 1: -11.5 + 123 / 2 = 50.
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
        characterBodyDress.setShadowColor(UIColor(0f, 0f, 0f, 0.3f).getCgColor())
        characterBodyDress.setShadowRadius((5.0f))
        characterBody.addSubview(characterBodyDress as View)

        // Head
        x = 0f
        y = 0f

        characterHeadView = UIView(context)
        characterHeadView.setFrame(CGRect(x, y, characterHeadWidth, characterHeadHeigth))
        // The head is added after the body and hands, so it covers them where they overlap.
        character.addSubview(characterHeadView as View)

        characterHead = UIImageView(context)
        characterHead.setImage(R.drawable.c_head)
        characterHead.setContentMode(ContentMode.center)
        characterHead.setFrame(CGRect(0f, 0f, characterHeadWidth, characterHeadHeigth))
        characterHead.setShadowOffset(CGSize(0f, 5 * jp.co.fentavia.enume.model.resizeH))
        characterHead.setShadowOpacity(0.3f)
        characterHead.setShadowColor(UIColor(0f, 0f, 0f, 0.3f).getCgColor())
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
        characterHeadBackDress.setShadowColor(UIColor(0f, 0f, 0f, 0.3f).getCgColor())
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
        // The cheeks start invisible.
        characterLeftCheek.setAlpha(0.0f)
        characterHeadView.addSubview(characterLeftCheek as View)

        characterRightCheek = UIImageView(context)
        characterRightCheek.setImage(R.drawable.c_cheek)
        characterRightCheek.setContentMode(ContentMode.center)
        // Mirrors the left cheek across the head, with the same 11 * resizeW inset from the right
        // edge.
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
        // This mirrors the left eye: its inset from the right edge of the head equals
        // characterLeftEyeX.
        characterRightEyeX = characterHeadWidth - characterLeftEyeX - characterEyeWidth
        // The eyelid is 20 * resizeW wider than the eye, so it overhangs 10 * resizeW on each
        // side.
        eyelidWidth = characterEyeWidth + (20 * jp.co.fentavia.enume.model.resizeW)

        // Left Eye
        characterLeftEyeView = UIView(context)
        characterLeftEyeView.setFrame(
            CGRect(
                characterLeftEyeX,
                characterEyeY,
                characterEyeWidth,
                characterEyeHeigth
            )
        )
        // Clipping hides anything outside the eye frame, including the eyelid parked above it.
        characterLeftEyeView.setClipsToBounds(true)
        characterHeadView.addSubview(characterLeftEyeView as View)

        characterLeftEye = UIImageView(context)
        characterLeftEye.setImage(R.drawable.c_eye)
        characterLeftEye.setContentMode(ContentMode.center)
        characterLeftEye.setFrame(CGRect(0f, 0f, characterEyeWidth, characterEyeHeigth))
        characterLeftEyeView.addSubview(characterLeftEye as View)

        // Each expression image starts at alpha 0 over the base eye and shares its frame.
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

        // The eyelid is added last in the eye, so it covers every eye image. It starts one eye
        // height above the eye, fully clipped, at x = -10 * resizeW.
        leftEyelid = UIView(context)
        leftEyelid.setBgColor(UIColor.white)
        leftEyelid.setFrame(
            CGRect(
                (eyelidWidth - characterEyeWidth) / -2, -characterEyeHeigth,
                eyelidWidth, characterEyeHeigth
            )
        )
        characterLeftEyeView.addSubview(leftEyelid as View)

        // Right Eye
        characterRightEyeView = UIView(context)
        characterRightEyeView.setFrame(
            CGRect(
                characterRightEyeX,
                characterEyeY,
                characterEyeWidth, characterEyeHeigth
            )
        )
        characterRightEyeView.setClipsToBounds(true)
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
        rightEyelid.setBgColor(UIColor.white)
        rightEyelid.setFrame(
            CGRect(
                (eyelidWidth - characterEyeWidth) / -2, -characterEyeHeigth,
                eyelidWidth, characterEyeHeigth
            )
        )
        characterRightEyeView.addSubview(rightEyelid as View)

        //　驚くマーク
        surpriseMark = UIImageView(context)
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
        characterHeadDress.setShadowColor(UIColor(0f, 0f, 0f, 0.3f).getCgColor())
        characterHeadDress.setShadowRadius((5.0f))
        characterHeadView.addSubview(characterHeadDress as View)

        // Hat
        x = -characterHatHeigth + 15 * jp.co.fentavia.enume.model.resizeH
        y = (characterHeadWidth - characterHatWidth) / 2

        characterHat = UIView(context)
        characterHat.setFrame(CGRect(y, x, characterHatWidth, characterHatHeigth))
        characterHeadView.addSubview(characterHat as View)


        characterHatBase = UIImageView(context)
        characterHatBase.setContentMode(ContentMode.center)
        characterHatBase.setFrame(CGRect(0f, 0f, characterHatWidth, characterHatHeigth))
        characterHatBase.setShadowOffset(CGSize(0f, 5 * jp.co.fentavia.enume.model.resizeH))
        characterHatBase.setShadowOpacity(0.3f)
        characterHatBase.setShadowColor(UIColor(0f, 0f, 0f, 0.3f).getCgColor())
        characterHatBase.setShadowRadius((5.0f))
        characterHat.addSubview(characterHatBase as View)


        // Tie
        x = characterHeadHeigth - (10 * jp.co.fentavia.enume.model.resizeH)
        y = (characterWidth - characterTieWidth) / 2

        characterTie = UIView(context)
        characterTie.setFrame(CGRect(y, x, characterTieWidth, characterTieHeigth))
        character.addSubview(characterTie as View)

        characterTieDress = UIImageView(context)
        characterTieDress.setContentMode(ContentMode.center)
        characterTieDress.setFrame(CGRect(0f, 0f, characterTieWidth, characterTieHeigth))
        characterTieDress.setShadowOffset(CGSize(0f, 5 * jp.co.fentavia.enume.model.resizeH))
        characterTieDress.setShadowOpacity(0.3f)
        characterTieDress.setShadowColor(UIColor(0f, 0f, 0f, 0.3f).getCgColor())
        characterTieDress.setShadowRadius((5.0f))
        characterTie.addSubview(characterTieDress as View)


        // Mat
        x = characterHeigth
        y = (characterWidth - characterMatWidth) / 2

        characterMat = UIView(context)
        characterMat.setFrame(CGRect(y, x, characterMatWidth, characterMatHeigth))
        character.addSubview(characterMat as View)


        characterMatDress = UIImageView(context)
        characterMatDress.setContentMode(ContentMode.center)
        characterMatDress.setFrame(CGRect(0f, 0f, characterMatWidth, characterMatHeigth))
        characterMatDress.setShadowOffset(CGSize(0f, 5 * jp.co.fentavia.enume.model.resizeH))
        characterMatDress.setShadowOpacity(0.3f)
        characterMatDress.setShadowColor(UIColor(0f, 0f, 0f, 0.3f).getCgColor())
        characterMatDress.setShadowRadius((5.0f))
        characterMat.addSubview(characterMatDress as View)


        // Called only after every part above exists.
        if (userBirthdayFlg) {
            birthdayDecorationCreate()
        }

        val voiceData = userDefault.string("dressChange")
        if (voiceData != "") {
            dressChage(voiceData)
        }


        // Tap View
        tapHeadView = UIView(context)
        tapHeadView.setFrame(
            CGRect(
                (characterViewWidth - characterWidth) / 2,
                0f, characterHeadWidth, characterHeadHeigth
            )
        )
        // The tap area is added last to characterView, so it sits above all other parts. Because
        // it is not inside character, it does not follow transforms applied to the character.
        tapHeadView.setOnClickListener(headTapGesture())
        characterView.addSubview(tapHeadView as View)

        // Eye Blink
        eyeBlinkStart()
    }

}
