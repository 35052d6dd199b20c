package jp.co.fentavia.ui.bot

import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.dress.dress_setting.DressSetting
import jp.co.fentavia.domain.repository.dress.dress_setting.DressSettingDTO
import jp.co.fentavia.enume.model.userBirthdayFlg
import jp.co.fentavia.extension.af_setImage
import jp.co.fentavia.module.api.APIManagerForDressSetting
import jp.co.fentavia.os.Timer
import jp.co.fentavia.uikit.CGAffineTransform
import jp.co.fentavia.uikit.ContentMode
import jp.co.fentavia.uikit.UIColor
import jp.co.fentavia.uikit.ViewAnimator
import jp.co.fentavia.utils.helper.AppPreferences
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

/**
 * Handles the blinking, eye-fade, tail-animation and dress-change behaviour of the character.
 */
class CharacterAnimationClass {
    var characterHeigth: Float=160f
    var characterWidth: Float=156f

    //手足関係の動作
    private var characterHandWidth: Float = 17f

    private var anxietyEyeFlg: Boolean = false

    private var eyeTimer: Timer? = null
    private var surpriseEyeTimer: Timer? = null
    private var tailTimer: Timer? = null
    private var tailAnimationCnt = 0

    private var characterTailWidth: Float = 0f

    //キャラクター関係
    private lateinit var leftEyeScale: CGAffineTransform
    private lateinit var rightEyeScale: CGAffineTransform
    private lateinit var leftEyeTranslation: CGAffineTransform
    private lateinit var rightEyeTranslation: CGAffineTransform

    private lateinit var leftEyelidScale: CGAffineTransform
    private lateinit var rightEyelidScale: CGAffineTransform
    private lateinit var leftEyelidTranslation: CGAffineTransform
    private lateinit var rightEyelidTranslation: CGAffineTransform
    private lateinit var leftEyelidRotate: CGAffineTransform
    private lateinit var rightEyelidRotate: CGAffineTransform

    private var dressChangeItem: String? = null

    fun handRotateTransform(angle: Float, position: String): CGAffineTransform {
        // The offset grows linearly with the angle. Example with hand width 17: 90 gives x = y =
        // 8.5, and 45 gives 4.25.
        val y = characterHandWidth / 2 * angle / 90
        val x = characterHandWidth / 2 * angle / 90
        val transformRotate: CGAffineTransform
        val transformTranslation: CGAffineTransform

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
        // Invalidating first keeps repeated starts from stacking several blink timers.
        eyeTimerReset()
        //3秒ごとにブロック実行
        eyeTimer = Timer.scheduledTimer(3.0, {
            eyeBlinkInterval()
        }, true)
    }

    /**
     * Only the blink timer stops here; the surprise timer keeps running.
     */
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

    /**
     * Any blinkNum other than 1 takes the double-blink branch.
     */
    fun eyeBlinkAnimation(blinkNum: Int) {
        //目をつぶる
        if (blinkNum == 1) {
            leftEyeScale = CGAffineTransform.makeScale(1f, 0f)
            rightEyeScale = CGAffineTransform.makeScale(1f, 0f)
            ViewAnimator.animate(getCharacterLeftEye())
                .setStartDelay(0)
                .setDuration(0.05f)
                .transform(leftEyeScale)
                .start()
            ViewAnimator.animate(getCharacterRightEye())
                .setStartDelay(0)
                .setDuration(0.05f)
                .transform(rightEyeScale)
                .start()
            //目を開く
            leftEyeScale = CGAffineTransform.makeScale(1f, 1f)
            rightEyeScale = CGAffineTransform.makeScale(1f, 1f)
            ViewAnimator.animate(getCharacterLeftEye())
                .setStartDelay(0.1f)
                .setDuration(0.05f)
                .transform(leftEyeScale)
                .start()
            ViewAnimator.animate(getCharacterRightEye())
                .setStartDelay(0.1f)
                .setDuration(0.05f)
                .transform(rightEyeScale)
                .start()
        } else {
            //1回目まばたき
            leftEyeScale = CGAffineTransform.makeScale(1f, 0f)
            rightEyeScale = CGAffineTransform.makeScale(1f, 0f)
            ViewAnimator.animate(getCharacterLeftEye())
                .setStartDelay(0L)
                .setDuration(0.05f)
                .transform(leftEyeScale)
                .start()
            ViewAnimator.animate(getCharacterRightEye())
                .setStartDelay(0L)
                .setDuration(0.05f)
                .transform(rightEyeScale)
                .start()
            //目を開く
            leftEyeScale = CGAffineTransform.makeScale(1f, 1f)
            rightEyeScale = CGAffineTransform.makeScale(1f, 1f)
            ViewAnimator.animate(getCharacterLeftEye())
                .setStartDelay(0.1f)
                .setDuration(0.05f)
                .transform(leftEyeScale)
                .start()
            ViewAnimator.animate(getCharacterRightEye())
                .setStartDelay(0.1f)
                .setDuration(0.05f)
                .transform(rightEyeScale)
                .start()

            //2回目まばたき
            leftEyeScale = CGAffineTransform.makeScale(1f, 0f)
            rightEyeScale = CGAffineTransform.makeScale(1f, 0f)
            ViewAnimator.animate(getCharacterLeftEye())
                .setStartDelay(0.25f)
                .setDuration(0.05f)
                .transform(leftEyeScale)
                .start()
            ViewAnimator.animate(getCharacterRightEye())
                .setStartDelay(0.25f)
                .setDuration(0.05f)
                .transform(rightEyeScale)
                .start()
            //目を開く
            leftEyeScale = CGAffineTransform.makeScale(1f, 1f)
            rightEyeScale = CGAffineTransform.makeScale(1f, 1f)
            ViewAnimator.animate(getCharacterLeftEye())
                .setStartDelay(0.35f)
                .setDuration(0.05f)
                .transform(leftEyeScale)
                .start()
            ViewAnimator.animate(getCharacterRightEye())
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

    /**
     * The translation fields are lateinit and must be assigned before this runs, or access throws.
     * Any position other than "left" gets the right eye.
     */
    fun eyeTransform(position: String): CGAffineTransform {
        if (position == "left") {
            return leftEyeScale.concatenating(leftEyeTranslation)
        }
        return rightEyeScale.concatenating(rightEyeTranslation)
    }

    /**
     * The order is scale, then translation, then rotation. Any position other than "left" gets the
     * right eyelid.
     */
    fun eyelidTransform(position: String): CGAffineTransform {
        if (position == "left") {
            return leftEyelidScale.concatenating(leftEyelidTranslation)
                .concatenating(leftEyelidRotate)
        }
        return rightEyelidScale.concatenating(rightEyelidTranslation)
            .concatenating(rightEyelidRotate)
    }

    //目のセットごと×
    fun eyeBlinkChange(type: String) {
        // The scales must be set to (1, 0) before eyeTransform is called, because eyeTransform
        // reads these fields at call time. The eye views collapse while the alpha swap below
        // happens out of sight.
        leftEyeScale = CGAffineTransform.makeScale(1f, 0f)
        rightEyeScale = CGAffineTransform.makeScale(1f, 0f)
        ViewAnimator.animate(getCharacterLeftEyeView()).setDuration(0.05f)
            .transform(eyeTransform("left")).start()
        ViewAnimator.animate(getCharacterRightEyeView()).setDuration(0.05f)
            .transform(eyeTransform("right")).start()

        // A type not listed here only closes and reopens the eyes, with no expression swap.
        when (type) {
            "arrow" -> {
                ViewAnimator.animate(
                    getCharacterLeftEye(),
                    getCharacterRightEye(),
                    getCharacterLeftEyeSurprise(),
                    getCharacterRightEyeSurprise()
                )
                    .setDuration(0.05f)
                    .alpha(0f)
                    .start()
                ViewAnimator.animate(
                    getCharacterLeftEyeArrow(),
                    getCharacterRightEyeArrow()
                )
                    .setDuration(0.05f)
                    .alpha(1f)
                    .start()
            }
            "surprise" -> {
                ViewAnimator.animate(
                    getCharacterLeftEye(),
                    getCharacterRightEye(),
                    getCharacterLeftEyeArrow(),
                    getCharacterRightEyeArrow()
                )
                    .setDuration(0.05f)
                    .alpha(0f)
                    .start()
                ViewAnimator.animate(
                    getCharacterLeftEyeSurprise(),
                    getCharacterRightEyeSurprise()
                )
                    .setDuration(0.05f)
                    .alpha(1f)
                    .start()
            }
            "anxiety" -> {
                ViewAnimator.animate(
                    getCharacterLeftEye(),
                    getCharacterRightEye()
                )
                    .setDuration(0.05f)
                    .alpha(0f)
                    .start()
                ViewAnimator.animate(
                    getCharacterLeftEyeAnxiety(),
                    getCharacterRightEyeAnxiety()
                )
                    .setDuration(0.05f)
                    .alpha(1f)
                    .start()
            }
            "default" -> {
                ViewAnimator.animate(
                    getCharacterLeftEyeArrow(),
                    getCharacterRightEyeArrow(),
                    getCharacterLeftEyeSurprise(),
                    getCharacterRightEyeSurprise()
                )
                    .setDuration(0.05f)
                    .alpha(0f)
                    .start()
                ViewAnimator.animate(
                    getCharacterLeftEye(),
                    getCharacterRightEye()
                )
                    .setDuration(0.05f)
                    .alpha(1f)
                    .start()
            }
        }

        //目を開く
        leftEyeScale = CGAffineTransform.makeScale(1f, 1f)
        // The reopen starts at 0.1 s, after the 0.05 s close and the alpha swap have finished.
        rightEyeScale = CGAffineTransform.makeScale(1f, 1f)
        ViewAnimator.animate(getCharacterLeftEyeView()).setStartDelay(0.1f).setDuration(0.05f)
            .transform(eyeTransform("left")).start()
        ViewAnimator.animate(getCharacterRightEyeView()).setStartDelay(0.1f).setDuration(0.05f)
            .transform(eyeTransform("right")).start()
    }

    //目の表情を変更する
    fun eyeFadeChange(type: String) {
        // Other types do nothing and leave anxietyEyeFlg unchanged. The 0.4 s cross-fade is slower
        // than the 0.05 s swaps in eyeBlinkChange.
        when (type) {
            "anxiety" -> {
                anxietyEyeFlg = true
                ViewAnimator.animate(
                    getCharacterLeftEye(),
                    getCharacterRightEye()
                )
                    .setDuration(0.4f)
                    .alpha(0f)
                    .start()
                ViewAnimator.animate(
                    getCharacterLeftEyeAnxiety(),
                    getCharacterRightEyeAnxiety()
                )
                    .setDuration(0.4f)
                    .alpha(1f)
                    .start()
            }
            "default" -> {
                anxietyEyeFlg = false
                ViewAnimator.animate(
                    getCharacterLeftEye(),
                    getCharacterRightEye()
                )
                    .setDuration(0.4f)
                    .alpha(1f)
                    .start()
                ViewAnimator.animate(
                    getCharacterLeftEyeAnxiety(),
                    getCharacterRightEyeAnxiety()
                )
                    .setDuration(0.4f)
                    .alpha(0f)
                    .start()
            }
        }
    }

    fun characterRotateTransform(angle: Float): CGAffineTransform {
        // The angle is treated as degrees and offset by 270°, so 0 points straight down from the
        // centre. Example with width 156 and height 160: angle 90 gives 360°, so x = 78 and y = 0
        // + 80 = 80.
        val radian = (270 + angle) * PI / 180
        var x = characterWidth / 2 * cos(radian)
        var y = characterHeigth / 2 * sin(radian) + (characterHeigth / 2)
        // At angle 0 the formulas land on 270°, where cos is only approximately zero; forcing both
        // offsets to exactly 0 leaves the unrotated character with no drift.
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
        if (upper < lower) return 0
        // The result lies in lower..upper-1, so (0, 5) yields 0 to 4. Callers must pass upper >
        // lower, because equal bounds reach nextInt(0), which throws.
        return Random(System.nanoTime()).nextInt(upper - lower) + lower
    }

    //HTTPリクエスト
    fun dressChage(productID: String, changeFlg: Boolean = true) {
        dressChangeItem = productID
        // changeFlg is sent as the string "true" or "false".
        APIManagerForDressSetting.getShared().getImageUrl(
            "Bearer "+AppPreferences.get().getString("ACCOUNT_ACCESS_TOKEN"),
            DressSettingDTO(changeFlg.toString(), productID),
            object:BaseRepoCallback<DressSetting>{
                override fun apiResponse(data: DressSetting?) {
                    // A null response leaves every layer exactly as it was.
                    if (data == null) return
                    val result = data.dress
                    // For each slot, an empty string hides that dress layer and a non-empty one
                    // loads the image and shows it.
                    if ("" != result.head) {
                        af_setImage(
                            getCharacterHeadDress(),
                            result.head
                        )
                        getCharacterHeadDress().alpha = 1f
                    } else {
                        getCharacterHeadDress().alpha = 0f
                    }
                    if ("" != result.headback) {
                        af_setImage(
                            getCharacterHeadBackDress(),
                            result.headback
                        )
                        getCharacterHeadBackDress().alpha = 1f
                    } else {
                        getCharacterHeadBackDress().alpha = 0f
                    }
                    if ("" != result.bodyBack) {
                        af_setImage(
                            getCharacterBodyBackDress(),
                            result.bodyBack
                        )
                        getCharacterBodyBackDress().alpha = 1f
                    } else {
                        getCharacterBodyBackDress().alpha = 0f
                    }
                    // The body dress and the body base are switched in opposite directions, so
                    // exactly one of them is visible.
                    if ("" != result.body) {
                        af_setImage(
                            getCharacterBodyDress(),
                            result.body
                        )
                        getCharacterBodyDress().alpha = 1f
                        getCharacterBodyBase().alpha = 0f
                    } else {
                        getCharacterBodyDress().alpha = 0f
                        getCharacterBodyBase().alpha = 1f
                    }
                    // The hands follow the same rule as the body: the dress image replaces the
                    // base.
                    if ("" != result.handLeft) {
                        af_setImage(
                            getCharacterLeftHandDress(),
                            result.handLeft
                        )
                        getCharacterLeftHandDress().alpha = 1f
                        getCharacterLeftHandBase().alpha = 0f
                    } else {
                        getCharacterLeftHandDress().alpha = 0f
                        getCharacterLeftHandBase().alpha = 1f
                    }
                    if ("" != result.handRight) {
                        af_setImage(
                            getCharacterRightHandDress(),
                            result.handRight
                        )
                        getCharacterRightHandDress().alpha = 1f
                        getCharacterRightHandBase().alpha = 0f
                    } else {
                        getCharacterRightHandDress().alpha = 0f
                        getCharacterRightHandBase().alpha = 1f
                    }
                    // The tail image is loaded into the tail base, but both tail views are shown
                    // or hidden together.
                    if ("" != result.tail) {
                        af_setImage(
                            getCharacterTailBase(),
                            result.tail
                        )
                        getCharacterTail().alpha = 1f
                        getCharacterTailBase().alpha = 1f
                    } else {
                        getCharacterTail().alpha = 0f
                        getCharacterTailBase().alpha = 0f
                    }
                    // The tail keeps swinging only while a tail image is present.
                    if ("" != result.tail) {
                        tailAnimationStart()
                    } else {
                        tailAnimationStop()
                    }
                    // The tie dress and the tie are always shown or hidden together.
                    if ("" != result.tie) {
                        af_setImage(
                            getCharacterTieDress(),
                            result.tie
                        )
                        getCharacterTieDress().alpha = 1f
                        getCharacterTie().alpha = 1f
                    } else {
                        getCharacterTieDress().alpha = 0f
                        getCharacterTie().alpha = 0f
                    }
                }

                // These overrides only delegate, so requesting state, failure and messages follow
                // the base callback.
                override fun apiRequesting(requesting: Boolean) {
                    super.apiRequesting(requesting)
                }

                override fun apiFailure() {
                    super.apiFailure()
                }

                override fun showMessage(message: String?) {
                    super.showMessage(message)
                }
            }
        )
    }

    fun dressChageReset() {
        dressChangeItem = ""
        dressChangeStyleReset()
    }

    /**
     * Base layers are turned back on before every dress layer is hidden, so the character is never
     * left blank.
     */
    fun dressChangeStyleReset() {
        getCharacterLeftHandBase().alpha = 1f
        getCharacterRightHandBase().alpha = 1f
        getCharacterBodyBase().alpha = 1f
        getCharacterHead().alpha = 1f
        //誕生日ならtrue
        if(userBirthdayFlg){
            getCharacterBirthdayHat().alpha=1f
        }
        getLeftEyelid().setBgColor(UIColor.white)
        getRightEyelid().setBgColor(UIColor.white)
        // 着せ替え画像は全て非表示にしておく
        getCharacterLeftHandDress().alpha = 0f
        getCharacterRightHandDress().alpha = 0f
        getCharacterBodyDress().alpha = 0f
        getCharacterHeadDress().alpha = 0f
        getCharacterHeadBackDress().alpha = 0f
        getCharacterTail().alpha = 0f
        getCharacterHat().alpha = 0f
        getCharacterTie().alpha = 0f
        getCharacterMat().alpha = 0f
        // 着せ替えによって動かした、キャラクターの位置をリセットさせる
        tailAnimationStop()
        // A zero translation returns views that a dress change moved back to their rest position.
        getCharacterBodyDress().transform = CGAffineTransform.makeTranslation(0, 0)
        getCharacterMatDress().contentMode = ContentMode.center
        getCharacterLeftHandDress().transform = CGAffineTransform.makeTranslation(0, 0)
        getCharacterRightHandDress().transform = CGAffineTransform.makeTranslation(0, 0)
        getCharacterHatBase().transform = CGAffineTransform.makeTranslation(0, 0)
    }

    fun setDressChangeStyle(productID: String) {
    }

    fun tailAnimationStart() {
        // Stopping first keeps a second dress change from running two tail timers.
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
        // tailAnimationCnt alternates 0 and 1, so the tail swings 40°, 10°, 40°, and so on.
        val angle = if (tailAnimationCnt == 0) {
            40f
        } else {
            10f
        }
        // Example with tail width w: at 40° the offset is w/2 × 40/90 ≈ 0.22w. While the width
        // stays 0, the tail only rotates and does not shift.
        val x = characterTailWidth / 2 * angle / 90
        val y = characterTailWidth / 2 * angle / 90
        val transformRotate =
            CGAffineTransform.makeRotation(angle)
        val transformTranslation =
            CGAffineTransform.makeTranslation(-x, y)

        // The 1 s duration matches the 1 s timer, so each swing begins as the previous one ends.
        ViewAnimator.animate(getCharacterTail()).setDuration(1.0f)
            .transform(transformRotate.concatenating(transformTranslation)).start()
        tailAnimationCnt = (tailAnimationCnt + 1) % 2
    }

}
