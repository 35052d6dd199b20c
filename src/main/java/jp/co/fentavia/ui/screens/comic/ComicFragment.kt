/*
 * ComicFragment shows a comic as a vertical list. initData measures the screen width, asks ComicVM
 * to fetch the comic, and attaches a ComicAdapter to the list. Scrolling down slides the header
 * frame up by its own height. Scrolling up or reaching the bottom slides it back, and
 * headerAnimationFlg blocks new slides while one is running. The close button in the last row goes
 * through the view model's backPress.
 */
package jp.co.fentavia.ui.screens.comic

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import jp.co.fentavia.R
import jp.co.fentavia.databinding.FragmentComicBinding
import jp.co.fentavia.enume.model.SaveHistory
import jp.co.fentavia.ui.base.fragment.BaseFragment
import jp.co.fentavia.uikit.CGAffineTransform
import jp.co.fentavia.uikit.ViewAnimator

class ComicFragment(
    private val comicId: String,
    private val programId: String
): BaseFragment<FragmentComicBinding, ComicVM>(), ComicUV {
    override fun layoutRes(): Int = R.layout.fragment_comic

    override fun viewModelClass(): Class<ComicVM> = ComicVM::class.java

    override fun initViewModel(viewModel: ComicVM) {
        viewModel.init(this)
        binding.vm = viewModel
    }

    /**
     * This is set only when the arguments hold a "comic" parcelable; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var comic: Comic

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getParcelable<Comic>("comic")?.let {
                comic = it
            }
        }
    }

    /**
     * Stays true from the start of a header slide until its end action, so scroll events during
     * the 0.2 s animation are ignored.
     */
    var headerAnimationFlg: Boolean = false
    /**
     * Translating to (0, 0) puts the header frame back in its laid-out place, showing it.
     */
    private fun invokeAppBar() {
        headerAnimationFlg = true
        ViewAnimator.animate(binding.frameComic)
            .setDuration(0.2)
            .setStartDelay(0)
            .transform(
                CGAffineTransform.makeTranslation(
                    0,
                    0
                )
            )
            .addEndAction {
                headerAnimationFlg = false
            }
            .start()
    }

    /**
     * Translating up by the frame's own height moves it just out of view.
     */
    private fun dispatchAppBar() {
        headerAnimationFlg = true
        ViewAnimator.animate(binding.frameComic)
            .setDuration(0.2)
            .setStartDelay(0)
            .transform(
                CGAffineTransform.makeTranslation(
                    0,
                    -binding.frameComic.height
                )
            )
            .addEndAction {
                headerAnimationFlg = false
            }
            .start()
    }

    /**
     * Kept per fragment instance, so history is recorded at most once per instance.
     */
    private var finishSaved = false

    override fun initView() {
        binding.rvComics.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dy <= 0 covers scrolling up as well as calls with no vertical movement; both
                // show the header.
                if (!headerAnimationFlg) {
                    if (dy <= 0) {
                        invokeAppBar()
                    } else {
                        dispatchAppBar()
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When the list can no longer scroll down, the end is reached. History is saved
                // once per opening of the comic, and the header is shown.
                if (!recyclerView.canScrollVertically(1)) {
                    if (!finishSaved) {
                        SaveHistory("comic", comicId, programId, true)
                        finishSaved = true
                    }
                    invokeAppBar()
                }
            }
        })
    }

    lateinit var adapter: ComicAdapter
    override fun initData() {
        val displayMetrics = DisplayMetrics()
        // On API 30 and above the activity's display gives the real metrics, and older versions
        // use the window manager's default display; if the activity is null, widthPixels stays 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        activity?.display?.let { display ->
            display.getRealMetrics(displayMetrics)
        }
        } else {
            @Suppress("DEPRECATION")
            val windowsManager = activity?.windowManager.let {
                @Suppress("DEPRECATION")
                it?.defaultDisplay
            }
            if (windowsManager != null) {
                @Suppress("DEPRECATION")
                windowsManager.getMetrics(displayMetrics)
            }
        }
        // ComicVM's response handler reads the adapter back from binding.rvComics, so the adapter
        // must be attached before the response arrives.
        viewModel.getComicData(comicId, binding)
        adapter = ComicAdapter(onBottomButtonBack, displayMetrics.widthPixels, fragmentContext)
        binding.rvComics.adapter = adapter
    }

    override fun initAction() {
    }

    /**
     * backPress in ComicVM forwards to onFragmentBackPressed on its UI callback.
     */
    private val onBottomButtonBack: View.OnClickListener =
        View.OnClickListener { _ ->
            binding.vm?.backPress()
        }

}
