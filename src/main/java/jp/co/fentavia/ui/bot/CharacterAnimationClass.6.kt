package jp.co.fentavia.ui.bot

import jp.co.fentavia.enume.model.resizeH
import jp.co.fentavia.enume.model.resizeW
import jp.co.fentavia.os.DispatchQueue
import jp.co.fentavia.uikit.CGAffineTransform
import jp.co.fentavia.uikit.CGPoint
import jp.co.fentavia.uikit.ViewAnimator

class CharacterAnimationClass() {

	/**
	 * True while a feeling animation owns the pose. Every completion path and animationReset set
	 * it back to false.
	 */
	private var animationFlg:Boolean = false
	
	private val handDefaultAngle:Float = 0.0f

	private var characterEyeHeigth:Float = 0.0f

	private lateinit var leftEyeTranslation:CGAffineTransform
	private lateinit var rightEyeTranslation:CGAffineTransform

	private lateinit var leftEyelidTranslation:CGAffineTransform
	private lateinit var rightEyelidTranslation:CGAffineTransform

	private lateinit var leftEyelidRotate:CGAffineTransform
	private lateinit var rightEyelidRotate:CGAffineTransform

	/**
	 * Empty means no feeling animation is running. animationReset picks its reset routine by this
	 * name.
	 */
	private var nowAnimation:String = ""

	private lateinit var nowLeftEyePosition:CGPoint
	private lateinit var nowRightEyePosition:CGPoint

	private var feelSetWaite:String = ""
	/**
	 * When non-empty, the head scale animations in normalAnimation are skipped.
	 */
	private var dressChangeItem:String = ""

	// ---------------------------- アニメーション処理 ---------------------------- //

	// アニメーションリセット
	public fun animationReset(feel:String) {
		// Does nothing unless a feeling animation is marked as running, so calling it when idle
		// leaves the pose and the blink loop untouched.
		if(animationFlg) {
			// An empty or unknown nowAnimation matches no branch, so no pose is reset, but
			// blinking is still restarted below.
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
			// "surprise" restarts the surprise blink style, "relax" restarts no blink at all, and
			// every other feeling gets the normal blink.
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
		nowAnimation = "normal"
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
		// eyeTransform reads these fields when the animator is built, so each step must assign
		// them just before its animate calls. Eyes go down resizeH*8 at 0s, back at 0.4s, down at
		// 0.8s, and back at 1.2s.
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
		// The head squash only runs while dressChangeItem is empty, so a changed dress keeps the
		// head at its current scale.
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
		// Only the right eye view carries the end action, so the cleanup runs once. It starts at
		// 1.68s (1.2 + 0.48), restores the eye scale and line, and then clears the state.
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
		// Snaps straight to the rest pose with no animation.
		characterLeftHand.setTransform(handRotateTransform(handDefaultAngle, "left"))
		characterRightHand.setTransform(handRotateTransform(handDefaultAngle, "right"))
		characterHead.setTransform(CGAffineTransform.makeScale(1.0f, 1.0f))
		characterLeftEye.setTransform(CGAffineTransform.makeScale(1.0f, 1.0f))
		characterRightEye.setTransform(CGAffineTransform.makeScale(1.0f, 1.0f))
		characterLeftEyeLine.setAlpha(0.0f)
		characterRightEyeLine.setAlpha(0.0f)
		feelSetWaite = ""
	}

	// リセットアニメーション処理
	fun normalAnimationResetAnimation(duration:Float) {
		// Same rest pose as normalAnimationReset, but animated over the given duration.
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
		nowAnimation = "sad"
		// Eyelids move outward by resizeW*3 and down a third of characterEyeHeigth, for example 10
		// when the height is 30. The eyelid tilt is mirrored: negative on the left.
		leftEyelidTranslation = CGAffineTransform.makeTranslation(-resizeW*3.0f, characterEyeHeigth/3)
		rightEyelidTranslation = CGAffineTransform.makeTranslation(resizeW*3.0f, characterEyeHeigth/3)
		leftEyelidRotate = CGAffineTransform.makeRotation(-15.0f)
		rightEyelidRotate = CGAffineTransform.makeRotation(15.0f)
		// Records the lowered eye position, matching the resizeH*10 eye translation below.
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
		// Cleanup hangs on this 0.7s animation, which outlasts the 0.4s hand moves.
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
		characterLeftHand.setTransform(handRotateTransform(0.0f, "left"))
		characterRightHand.setTransform(handRotateTransform(0.0f, "right"))
		// Must match the end pose of sadAnimation. The fields are set before eyelidTransform and
		// eyeTransform because both read them.
		leftEyelidTranslation = CGAffineTransform.makeTranslation(-resizeW*3.0f, characterEyeHeigth/3)
		rightEyelidTranslation = CGAffineTransform.makeTranslation(resizeW*3.0f, characterEyeHeigth/3)
		leftEyelidRotate = CGAffineTransform.makeRotation(-15.0f)
		rightEyelidRotate = CGAffineTransform.makeRotation(15.0f)
		leftEyelid.setTransform(eyelidTransform("left"))
		rightEyelid.setTransform(eyelidTransform("right"))
		leftEyeTranslation = CGAffineTransform.makeTranslation(0.0f, resizeH*10.0f)
		rightEyeTranslation = CGAffineTransform.makeTranslation(0.0f, resizeH*10.0f)
		characterLeftEyeView.setTransform(eyeTransform("left"))
		characterRightEyeView.setTransform(eyeTransform("right"))
		feelSetWaite = ""
	}

	// リセットアニメーション処理
	fun sadAnimationResetAnimation(duration:Float) {
		ViewAnimator.animate(characterLeftHand)
					.setDuration(duration)
					.transform(handRotateTransform(0.0f, "left"))
					.start()
		ViewAnimator.animate(characterRightHand)
					.setDuration(duration)
					.transform(handRotateTransform(0.0f, "right"))
					.start()
		// Same target values as sadAnimationReset, but animated over the given duration.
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
		nowAnimation = "angry"
		// Both eyelids use the same straight-down shift. The tilt is the reverse of sad, positive
		// on the left.
		leftEyelidTranslation = CGAffineTransform.makeTranslation(0.0f, characterEyeHeigth/3)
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
		// Hand timeline: 0–0.23s to 55, 0.23–0.46s to 10, hold, 0.92–1.38s to 85, hold, 2.07–2.30s
		// to 20. Each start delay must equal the previous end to avoid overlap.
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
		// The last hand step owns the cleanup, so completion comes at 2.30s.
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
		// Hand angle 20 is the final angle of angryAnimation, so a reset lands on its end pose.
		characterLeftHand.setTransform(handRotateTransform(20.0f, "left"))
		characterRightHand.setTransform(handRotateTransform(20.0f, "right"))
		leftEyelidTranslation = CGAffineTransform.makeTranslation(0.0f, characterEyeHeigth/3)
		rightEyelidTranslation = leftEyelidTranslation
		leftEyelidRotate = CGAffineTransform.makeRotation(15.0f)
		rightEyelidRotate = CGAffineTransform.makeRotation(-15.0f)
		leftEyelid.setTransform(eyelidTransform("left"))
		rightEyelid.setTransform(eyelidTransform("right"))
		feelSetWaite = ""
	}

	// リセットアニメーション処理
	fun angryAnimationResetAnimation(duration:Float) {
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
		// This timeline runs on main-queue timers rather than end actions. The mark shows at once,
		// hands snap to 95 in 0.05s, the eyes blink twice at 1.4s, and the blink style returns to
		// default at 2.5s.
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
		// Hands drop to 30 and the mark fades from 2.8s to 3.0s.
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
		// 3.0s is 2.8 + 0.2, so the state clears just as the fade ends. Change it together with
		// those delays.
		DispatchQueue.main.asyncAfter(3.0f) {
			nowAnimation = ""
			animationFlg = false
			feelSetWaite = ""
			surpriseEyeBlinkStart()
		}
	}

}
