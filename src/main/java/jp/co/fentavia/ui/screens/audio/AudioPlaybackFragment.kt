/*
 * Plays one program sound from a URL in a MediaPlayer and drives a circular progress ring and an
 * elapsed-time label from it. initData asks the view model for listen data; when it arrives,
 * initPlayAudio colors the page from the response's hex colors and starts preparing the stream.
 * Once the stream is prepared, doStart begins playback and schedules a 100 ms handler task that
 * refreshes the ring and the label for as long as the player is playing. The flags isInitComplete
 * and isPlaying are shared by the button, the drag listener and the lifecycle callbacks, and they
 * decide whether an action prepares, resumes or pauses playback. When playback completes, a
 * SaveHistory is constructed and the controls reset.
 */
package jp.co.fentavia.ui.screens.audio

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper

import jp.co.fentavia.R
import jp.co.fentavia.databinding.FragmentAudioPlaybackBinding
import jp.co.fentavia.domain.repository.program.get_listen_data.ProgramGetListenData
import jp.co.fentavia.enume.model.SaveHistory
import jp.co.fentavia.ui.base.fragment.BaseFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AudioPlaybackFragment(private val soundId: String, private val programId: String) :
    BaseFragment<FragmentAudioPlaybackBinding, AudioPlaybackVM>(), AudioPlaybackUV {


    /**
     * A single player serves the whole fragment: it is reset before each new source and released
     * in onDestroy.
     */
    val mp = MediaPlayer()
    var duration: Int = 0
    val mHandler: Handler = Handler(Looper.getMainLooper())
    var audioURL: String = ""
    /**
     * Set only by the prepared listener and never cleared, so once it is true a tap resumes
     * playback rather than re-preparing the stream.
     */
    var isInitComplete = false
    var isPlaying = false

    private val applicationScope = GlobalScope


    override fun initViewModel(viewModel: AudioPlaybackVM) {
        viewModel.init(this)
        getBinding().vm = viewModel
    }

    private fun initProgress() {
        getBinding().progAudio.progress = 0f
        getBinding().imgAudioButton.setImageResource(R.drawable.ic_stop)

        // A tap pauses if playback is running, prepares the stream if it has not yet been
        // prepared, and otherwise resumes.
        getBinding().imgAudioButton.setOnClickListener {
            when {
                isPlaying -> doPause()
                !isInitComplete -> playSound(audioURL)
                else -> doStart()
            }
        }
        getBinding().progAudio.progressAnimationDuration = 100
        // seek when the user drags the progress ring (progress is a percentage)
        getBinding().progAudio.setOnPointsChangeListener(object :
            CircularProgressBar.OnTouchChangeListener {

            override fun onPointsChanged(
                circularProgressBar: CircularProgressBar,
                progress: Int,
                fromUser: Boolean,
            ) {
                if (isInitComplete) {
                    // mp.duration / 100 is integer division, so each percent covers that many
                    // whole milliseconds. For example, with a duration of 200000 ms, progress 25
                    // gives 25 × 2000 = 50000 ms.
                    val changePos = (progress.toFloat() * (mp.duration / 100)).toInt()
                    mp.seekTo(changePos)
                }
            }

            override fun onStartTrackingTouch(circularProgressBar: CircularProgressBar) {
                // Dragging pauses playback and releasing resumes it. Before preparation, doStart's
                // guard turns the resume into a no-op.
                if (isPlaying) doPause()
            }

            override fun onStopTrackingTouch(circularProgressBar: CircularProgressBar) {
                if (!isPlaying) doStart()
            }
        })

    }

    override fun initAction() {
    }

    override fun initData() {
        getViewModel().getListenData(soundId, getBinding())
    }

    override fun initPlayAudio() {
        // With no fetched data, nothing happens.
        val model = getViewModel().programGetListenData.value ?: return
        setUpPage(model)
    }

    private fun setUpPage(programGetListenData: ProgramGetListenData) {
        // The colors arrive without a leading '#', so one is added. parseColor throws on a
        // malformed value.
        val neededColors = intArrayOf(
            Color.parseColor("#" + programGetListenData.contents.color.backgroundTop),
            Color.parseColor("#" + programGetListenData.contents.color.backgroundBottom)
        )


        val gradient = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            neededColors
        )
        gradient.cornerRadius = 0f
        // View changes and the start of playback are dispatched to the main thread.
        applicationScope.launch(Dispatchers.Main) {
            getBinding().rlAudioRoot.background = gradient
            getBinding().imgAudioButton.setColorFilter(Color.parseColor("#" + programGetListenData.contents.color.button))
            getBinding().waveHeader.startColor = Color.parseColor("#" + programGetListenData.contents.color.animation)
            getBinding().waveHeader.closeColor =
                Color.parseColor("#" + programGetListenData.contents.color.backgroundTop)
            audioURL = getViewModel().programGetListenData.value!!.contents.bgmURL
            playSound(audioURL)
        }
    }

    override fun initView() {
        initProgress()
    }

    private fun playSound(audioURL: String) {
        try {
            // reset returns the player to its idle state, so setDataSource can be called again
            // after an earlier source or a failure.
            mp.reset()
            mp.setDataSource(fragmentContext, Uri.parse(audioURL))
            // The stream is prepared off the main thread; playback starts once it is ready.
            mp.setOnPreparedListener {
                isInitComplete = true
                getBinding().progAudio.setTouchEnabled(true)
                doStart()
            }
            mp.setOnCompletionListener {
                SaveHistory("sound", soundId, programId, true)
                doStop()
            }
            mp.prepareAsync()
        } catch (e: Exception
        ) {
            // On any failure while setting the source, the UI is shown as stopped. isInitComplete
            // stays false, so the next tap tries playSound again.
            doStop()
        }

    }

    private fun doStop() {
        isPlaying = false
        getBinding().imgAudioButton.setImageResource(R.drawable.ic_audio_play)
        getBinding().progAudio.progress = 0f
        getBinding().lblAudioDuration.text = "00:00"
        mHandler.removeCallbacks(mUpdateTimeTask)
    }

    private fun doPause() {
        // This returns early when the player isn't running, so calls from onStop or a drag start
        // after playback has already paused change nothing.
        if (!mp.isPlaying) return
        isPlaying = false
        mp.pause()
        mHandler.removeCallbacks(mUpdateTimeTask)
        getBinding().imgAudioButton.setImageResource(R.drawable.ic_audio_play)
    }

    private fun doPlay() {
        getBinding().imgAudioButton.setImageResource(R.drawable.ic_stop)

        isPlaying = true
    }

    private fun doStart() {
        // The guard makes repeated calls from onResume and the drag end harmless, and keeps a
        // resume while the stream is still being prepared from starting it early.
        if (mp.isPlaying || !isInitComplete) return
        try {
            mp.start()
            doPlay()
            updateProgressBar()
        } catch (e: Exception) {
            print(e)
            doStop()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the callbacks keeps the update task from reading the released player or the
        // binding after this point.
        mp.reset()
        mp.release()
        mHandler.removeCallbacks(mUpdateTimeTask)
    }

    override fun layoutRes(): Int = R.layout.fragment_audio_playback

    override fun viewModelClass(): Class<AudioPlaybackVM> = AudioPlaybackVM::class.java

    override fun onResume() {
        super.onResume()
        doStart()
    }

    override fun onStop() {
        // Pausing happens before super.onStop, and onResume restarts playback through doStart.
        doPause()
        super.onStop()
    }

    private fun updateProgressBar() {
        // The first refresh comes 100 ms after playback starts.
        mHandler.postDelayed(mUpdateTimeTask, 100)
    }

    private val mUpdateTimeTask: Runnable = object : Runnable {
        override fun run() {
            // Once the player stops, the task ends without re-posting itself; doStart schedules it
            // again.
            if (!mp.isPlaying) return
            val totalDuration = mp.duration
            val currentDuration = mp.currentPosition

            // For example, with a total of 200000 ms the divisor is 2000, so a position of 50000
            // ms gives progress 25f.
            val normalProgressBar = currentDuration.toFloat() / (totalDuration / 100)
            val durationText = TimerUtilities().milliSecondsToTimer(currentDuration)
            getBinding().progAudio.progress = normalProgressBar
            getBinding().lblAudioDuration.text = durationText
            // The task re-posts itself every 100 ms while playback continues.
            mHandler.postDelayed(this, 100)
        }
    }


}
