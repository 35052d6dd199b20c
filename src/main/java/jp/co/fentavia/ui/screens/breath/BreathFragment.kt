/*
 * Runs a timed guided-breathing session. The view model stores the chosen pattern and length, then
 * asks the fragment to animate prompts, slide the option panel and start. Starting sets up a
 * one-second repeating timer and sets animationFlg true, and its observer begins an inhale/exhale
 * loop that drives two circles, the character and sounds. Each exhale's end re-reads animationFlg,
 * so the loop runs until the timer clears the flag once the elapsed time reaches the chosen
 * length; the cycle in progress then ends and the finish panel is shown. Detaching stops the
 * timer, clears the flag and stops the breathing sound.
 */
package jp.co.fentavia.ui.screens.breath

import android.content.Context
import android.util.Log
import android.view.WindowManager
import java.time.Instant
import java.util.Date
import jp.co.fentavia.R
import jp.co.fentavia.additiveanimations.additive_animator.AdditiveAnimator
import jp.co.fentavia.databinding.FragmentBreathBinding
import jp.co.fentavia.enume.model.SaveHistory
import jp.co.fentavia.enume.model.soundClass
import jp.co.fentavia.extension.timeIntervalSince
import jp.co.fentavia.os.DispatchQueue
import jp.co.fentavia.os.Timer
import jp.co.fentavia.ui.base.fragment.BaseFragment
import jp.co.fentavia.ui.bot.CharacterAnimationClass
import jp.co.fentavia.uikit.UIView

class BreathFragment(private val breathId: String, private val programId: String) :
    BaseFragment<FragmentBreathBinding, BreathVM>(), BreathUV {
    lateinit var masterView: UIView

    companion object {
        // Session length in seconds, keyed by the selected time option
        val time: HashMap<Int, Float> = hashMapOf(1 to 60f, 2 to 180f, 3 to 300f)
        /**
         * Minute labels for the same keys as time, shown in the confirmation prompt, so each must
         * match its seconds (key 2 is 180 s and "3").
         */
        val timeString: HashMap<Int, String> = hashMapOf(1 to "1", 2 to "3", 3 to "5")
        // Inhale / exhale / pause durations per breathing pattern
        val animationTime: HashMap<String, Any> = hashMapOf("refresh" to hashMapOf("all" to 10.5f, "in" to 5f, "out" to 5f, "delay" to 0.5f) ,
            "relax" to hashMapOf("all" to 12.5f, "in" to 4f, "out" to 8f, "delay" to 0.5f))
    }
    /**
     * Repeating session timer, replaced on each start and invalidated on finish or detach.
     */
    private var timer: Timer? = null
    /**
     * Reset when the session timer starts; elapsed time is measured from here.
     */
    private var startDate: Date = Date.from(Instant.now())
    private val characterAnimationClass: CharacterAnimationClass = CharacterAnimationClass()

    /**
     * Both the time options and the finish options start hidden; showTimeSelection and
     * showFinishSelection toggle them.
     */
    override fun initViewModel(viewModel: BreathVM) {
        viewModel.init(this)
        binding.vm = viewModel
        binding.showTimer = false
        binding.showFinish = false
    }

    override fun viewDidLoad() {
        characterAnimationClass.shadowHideFlg = true
        characterAnimationClass.characterCreate(masterView)
    }

    override fun viewWillAppear() {
        characterAnimationClass.boundAnimationStart()
    }

    override fun viewWillDisappear() {
        characterAnimationClass.boundAnimationStop()
    }

    override fun initAction() {
    }

    /**
     * Sizes both circles to the display width divided by 1.3 (a 1080 px wide display gives 830
     * px). It hides them at the resting scales 0.5 and 0.6 that the breathing animation returns
     * them to.
     */
    override fun initView() {
        val display = (fragmentContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        masterView = binding.masterView

        binding.circle1.apply {
            layoutParams.width = (display.width / 1.3).toInt()
            layoutParams.height = (display.width / 1.3).toInt()
            alpha = 0f
            scaleX = 0.5f
            scaleY = 0.5f
        }
        binding.circle2.apply {
            layoutParams.width = (display.width / 1.3).toInt()
            layoutParams.height = (display.width / 1.3).toInt()
            alpha = 0f
            scaleX = 0.6f
            scaleY = 0.6f
        }
    }

    override fun initData() {
        // Only a true value starts the loop; a false value is picked up by the loop itself at the
        // end of the current exhale.
        viewModel.animationFlg.observe(viewLifecycleOwner) { if (it) startBreathAnimation() }
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_breath
    }

    override fun viewModelClass(): Class<BreathVM> {
        return BreathVM::class.java
    }

    /**
     * Fades the label out over 0.4 s, swaps the text only when the fade ends, then fades it back
     * in, so the change is never seen mid-fade.
     */
    override fun textAnimation(text: String) {
        AdditiveAnimator().target(binding.labeled)
            .setDuration(0.4f)
            .alpha(0f)
            .addEndAction { binding.labeled.text = text }
            .then()
            .setDuration(0.4f)
            .alpha(1f)
            .start()
    }

    /**
     * Slides the panel down by its own height and swaps the finish options for the time options
     * while it is out of view, then slides it back.
     */
    override fun showTimeSelection() {
        AdditiveAnimator().target(binding.container)
            .setDuration(0.4f)
            .translationY(binding.container.height)
            .addEndAction {
                binding.showFinish = false
                binding.showTimer = true
            }
            .then()
            .target(binding.container)
            .setDuration(0.4f)
            .translationY(0)
            .start()
    }

    /**
     * Slides the panel out of view and starts the session 2 s after that; the isAdded check skips
     * the start if the fragment was removed in the meantime.
     */
    override fun tagOutBreathTime() {
        AdditiveAnimator().target(binding.container)
            .setDuration(0.4f)
            .translationY(binding.container.height)
            .addEndAction { DispatchQueue.main.asyncAfter(delay = 2.0f, execute = { if (isAdded) startBreath() }) }
            .start()
    }

    private fun startBreath() {
        startBreathTimer()
        viewModel.animationFlg.value = true
    }

    /**
     * Invalidates any earlier timer first so two timers never tick at once.
     */
    private fun startBreathTimer() {
        stopBreathTimer()
        startDate = Date.from(Instant.now())
        timer = Timer.scheduledTimer(1.0, ::updateBreathTimer, true)
    }

    /**
     * Called every second. breathTime must be a key of time (1 to 3) or the !! throws; with
     * breathTime 2, the first tick at or after 180 s finishes the session.
     */
    private fun updateBreathTimer() {
        val now: Date = Date.from(Instant.now())
        val timeInterval = now.timeIntervalSince(startDate)
        Log.d("TIMER", timeInterval.toString())

        // Finishing only clears the flag, so the breathing cycle in progress still runs to its
        // end.
        if (timeInterval >= time[viewModel.breathTime]!!) {
            finishBreath()
            SaveHistory("breath", breathId, programId, true)
        }
    }

    /**
     * One cycle is an inhale over in seconds, a hold of delay, then an exhale over out seconds.
     * For refresh that is 5 + 0.5 + 5 = 10.5 s, matching its all entry. breathPattern must be a
     * key of animationTime or the cast throws.
     */
    private fun startBreathAnimation() {
        val time = animationTime[viewModel.breathPattern] as Map<String, Float>
        val inTime = time["in"]?.toDouble() ?: 0.0
        val outTime = time["out"]?.toDouble() ?: 0.0
        val delay = time["delay"]?.toDouble() ?: 0.0

        textAnimation("息を吸って")
        soundClass.playSound(viewModel.breathPattern + "_in")

        characterAnimationClass.BreathInAnimation(inTime)

        // circle2 is hidden before its ripple restarts.
        binding.circle2.alpha = 0f
        AdditiveAnimator().target(binding.circle1)
            .setDuration(inTime)
            .scale(1f)
            .start()
        AdditiveAnimator().target(binding.circle1)
            .setDuration(inTime * 0.6)
            .alpha(0.15)
            .start()

        // circle2 ripples out over the later part of the inhale. For refresh it grows from 1.5 s
        // to reach 1.3 at 5.5 s, fades in by 3.0 s, then fades out from 3.5 s to 5.5 s, after
        // which its scale is reset to 0.6.
        AdditiveAnimator().target(binding.circle2)
            .setDuration(inTime * 0.7 + delay)
            .setStartDelay((inTime * 0.3).toFloat())
            .scale(1.3f)
            .start()
        DispatchQueue.main.asyncAfter(delay = inTime * 0.3, execute = {
            AdditiveAnimator().target(binding.circle2)
                .setDuration(inTime * 0.3)
                .alpha(0.15)
                .start()
        })
        DispatchQueue.main.asyncAfter(delay = inTime * 0.7, execute = {
            AdditiveAnimator().target(binding.circle2)
                .setDuration(inTime * 0.3 + delay)
                .alpha(0f)
                .addEndAction {
                    binding.circle2.scaleX = 0.6f
                    binding.circle2.scaleY = 0.6f
                }
                .start()
        })

        // The exhale starts after the inhale plus the hold, at 5.5 s for refresh. circle2 is
        // forced back to its resting scale in case the earlier reset has not yet run, and circle1
        // fades out starting 1 s into the exhale.
        DispatchQueue.main.asyncAfter(delay = inTime + delay, execute = {
            soundClass.playSound(viewModel.breathPattern + "_out")

            textAnimation("息を吐いて")

            characterAnimationClass.BreathOutAnimation(outTime)

            binding.circle2.scaleX = 0.6f
            binding.circle2.scaleY = 0.6f
            AdditiveAnimator().target(binding.circle1)
                .setDuration(outTime)
                .scale(0.5f)
                .addEndAction {
                    // Loop the cycle until the session timer clears the flag
                    if (viewModel.animationFlg.value == true) startBreathAnimation()
                    else {
                        // Reached once the timer has cleared animationFlg.
                        textAnimation("これで終了です")
                        characterAnimationClass.BreathAnimationReset()
                        showFinishSelection()
                    }
                }
                .start()
            AdditiveAnimator().target(binding.circle1)
                .setDuration(outTime.toFloat() - 1f)
                .setStartDelay(1f)
                .alpha(0f)
                .start()
        })
    }

    /**
     * Does nothing when no timer has been created yet.
     */
    private fun stopBreathTimer() {
        timer?.invalidate()
    }

    /**
     * Shared by the timer's time-out and onDetach.
     */
    private fun finishBreath() {
        stopBreathTimer()
        stopBreathAnimation()
    }

    private fun stopBreathAnimation() {
        viewModel.animationFlg.value = false
    }

    /**
     * Swaps in the finish options and slides the panel back up from where tagOutBreathTime left
     * it.
     */
    private fun showFinishSelection() {
        binding.showTimer = false
        binding.showFinish = true
        AdditiveAnimator().target(binding.container)
            .setDuration(0.4f)
            .translationY(0)
            .start()
    }

    /**
     * Stops the timer, clears the loop flag and stops the breathing sound before the fragment
     * detaches.
     */
    override fun onDetach() {
        finishBreath()
        soundClass.stopBreathSound()
        super.onDetach()
    }
}
