/*
 * Plays the video at a URL string in a VideoView with a MediaController and constructs a
 * SaveHistory for the movie and program ids when playback completes. Once the media is prepared, a
 * button toggles the player's volume. The top action bar is shown and hidden together with the
 * controller.
 */
package jp.co.fentavia.ui.screens.video

import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import android.widget.MediaController
import jp.co.fentavia.R
import jp.co.fentavia.databinding.FragmentVideoBinding
import jp.co.fentavia.enume.model.SaveHistory
import jp.co.fentavia.ui.base.BaseUserView
import jp.co.fentavia.ui.base.fragment.BaseFragment

/**
 * Plays a movie and saves the viewing history when playback completes.
 * */
class VideoFragment(private val videoURL:String,private val movieId:String,private val programId:String) :
    BaseFragment<FragmentVideoBinding, VideoVM>(), VideoUV {

    /**
     * True while the volume is zero. It flips after the click branch reads it, so the first click
     * mutes.
     */
    var isMute = false
    lateinit var mediaController:MediaController
    /**
     * The mute button gets its click handler only here, so clicks before preparation do nothing.
     * Each click calls show(), which attaches the controller and so reveals the top action bar.
     */
    private var preparedListener =
        MediaPlayer.OnPreparedListener { m ->
            binding.btnMute.setOnClickListener {
                if (isMute) {
                    mediaController.show()
                    m.setVolume(1.0f,1.0f)
                    binding.btnMute.setIconResource(R.drawable.ic_baseline_volume_up_24)
                }else{
                    mediaController.show()
                    m.setVolume(0f,0f)
                    binding.btnMute.setIconResource(R.drawable.ic_baseline_volume_off_24)
                }
                isMute = !isMute
            }
        }

    override fun initViewModel(viewModel: VideoVM) {
        viewModel.init(this)
        binding.vm = viewModel
    }

    override fun layoutRes(): Int = R.layout.fragment_video

    override fun initView() {
        val videoView = binding.videoExercises
        mediaController = MediaController(getFragmentContext())
        videoView.setMediaController(mediaController)
        mediaController.setAnchorView(videoView)
        // The controller is attached to the window while shown and detached when it hides, so the
        // top action bar follows it.
        mediaController.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                this@VideoFragment.binding.llTopAction.visibility=View.VISIBLE // ここでの表示処理
            }
            override fun onViewDetachedFromWindow(v: View) {
                this@VideoFragment.binding.llTopAction.visibility=View.GONE // ここでの非表示処理
            }
        })
        // Both listeners are set before setVideoURI starts preparation. start() may run before the
        // media is ready; VideoView then begins playback once it is prepared.
        videoView.setOnPreparedListener(preparedListener)
        videoView.setOnCompletionListener {
            // Built every time playback reaches the end, with the type "movie" and true.
            SaveHistory("movie",movieId,programId,true)
        }
        videoView.setVideoURI(Uri.parse(videoURL))
        videoView.requestFocus()
        videoView.start()

    }

    override fun initData() {

    }
    override fun initAction() {

    }

    override fun viewModelClass(): Class<VideoVM> = VideoVM::class.java


}
