/*
 * Shows a bottom-sheet dialog with two lists, program titles and conversation items, which are
 * filled through the ProgramUV callbacks. onCreateView inflates the binding, hands this fragment
 * to ProgramVM.init as its view and takes the navigator from the host activity. onViewCreated then
 * sets up both adapters before asking the view model to fetch, so the show callbacks find their
 * adapters in place. Tapping a program closes the sheet and opens that program's detail screen.
 * Reward-ad data is written into one conversation row, and a load-failure alert closes itself
 * after a second.
 */
package jp.co.fentavia.ui.screens.program

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.co.fentavia.R
import jp.co.fentavia.databinding.FragmentProgramBinding
import jp.co.fentavia.domain.repository.conversation.get_talk_list.ConversationGetTalkList
import jp.co.fentavia.domain.repository.program.get_program_list.ProgramGetList
import jp.co.fentavia.domain.repository.video.VideoRewardBaseResponse
import jp.co.fentavia.enume.model.getSoundClass
import jp.co.fentavia.ui.base.activity.BaseFragmentBindingActivity
import jp.co.fentavia.ui.base.adapter.BaseItemClickListener
import jp.co.fentavia.ui.base.dialog.AppAlertDialog
import jp.co.fentavia.ui.base.dialog.AppLoadingDialog
import jp.co.fentavia.ui.base.fragment.FragmentNavigator
import jp.co.fentavia.ui.base.fragment.TransactionDirection
import jp.co.fentavia.ui.screens.program.conversation.ConversationAdapter
import jp.co.fentavia.ui.screens.program.program_detail.ProgramAdapter
import jp.co.fentavia.ui.screens.program.program_detail.ProgramDetailFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements ProgramUV so the view model can push lists, reward data and alerts back into this
 * sheet.
 */
class ProgramFragment : BottomSheetDialogFragment(), ProgramUV {
    companion object {
        const val TAG = "program-fragment"
    }

    private val viewModel: ProgramVM by viewModels()
    private lateinit var binding: FragmentProgramBinding
    private lateinit var navigator: FragmentNavigator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_program, container, false)
        // init runs before binding.vm is set and before initData, so the view model has its view
        // before any fetch starts.
        viewModel.init(this@ProgramFragment)
        binding.vm = viewModel
        // The host context must be a BaseFragmentBindingActivity; any other host throws
        // ClassCastException here.
        navigator = (context as BaseFragmentBindingActivity<*, *>).navigator
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog_LargeCorner
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.behavior.disableShapeAnimations()
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // Sheet fills 90% of the screen height and peeks at 60%
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                val layoutParams = it.layoutParams
                // Example: on a screen 2000 px tall, the height is 1800 and the peek is 1200. The
                // !! throws if the fragment has no context when the sheet is shown.
                layoutParams.height = (context?.resources?.displayMetrics!!.heightPixels * 0.9).toInt()
                behavior.peekHeight = (context?.resources?.displayMetrics!!.heightPixels * 0.6).toInt()
            }
        }
        return dialog
    }

    override fun showLoading(show: Boolean) {
        // Both branches get the dialog through AppLoadingDialog.get(), so dismiss acts on whatever
        // instance that call returns.
        val loading = AppLoadingDialog.get()
        if (show) {
            loading.show()
        } else {
            loading.dismiss()
        }
    }

    override fun onFragmentBackPressed() {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initData()
    }

    private fun initView() {
        val adapter = ProgramAdapter(object : BaseItemClickListener<ProgramGetList.ProgramTitle>{
            override fun onItemClick(item: ProgramGetList.ProgramTitle, adapterPosition: Int) {
                getSoundClass().playTapSound()
                // The sheet is closed before navigating, so the detail screen opens through the
                // activity's navigator captured in onCreateView, not on top of this sheet.
                dismiss()
                navigator.goTo(ProgramDetailFragment.newInstance(item.id),
                    TransactionDirection.BOTTOM_UP)
            }
        })
        // showPrograms casts this adapter back, so it must be attached before initData starts the
        // fetch.
        binding.rvProgram.adapter = adapter

        val conversationAdapter = ConversationAdapter(navigator)
        // showConversation and updateRewardData cast this adapter back, so it must be attached
        // before initData.
        binding.rvConversation.adapter = conversationAdapter
    }

    private fun initData() {
        // Requires the context to be an Activity; otherwise the cast throws.
        viewModel.fetchData(context as Activity)
    }

    override fun showBottomSheetAfterFetched() {
    }

    override fun showPrograms(programList: List<ProgramGetList.ProgramTitle>) {
        val adapter = binding.rvProgram.adapter as ProgramAdapter
        adapter.submitList(programList)
    }

    override fun showConversation(conversationList: List<ConversationGetTalkList.ConversationGetTalkListItem>) {
        val conversationAdapter = binding.rvConversation.adapter as ConversationAdapter
        conversationAdapter.submitList(conversationList)
    }

    override fun updateRewardData(adsDetail: VideoRewardBaseResponse, onClickListener: View.OnClickListener?) {
        val adapter = binding.rvConversation.adapter as ConversationAdapter
        // Index 2 is treated as the reward row, so the current list must hold at least three items
        // or this throws IndexOutOfBoundsException.
        adapter.currentList[2].adsDetail = adsDetail
        // The listener is replaced only when one is passed, so a null leaves the earlier listener
        // in place.
        onClickListener?.let {
            adapter.currentList[2].adsClickListener = it
        }
        // The row is changed in place rather than through a new list, so it is redrawn explicitly.
        adapter.notifyItemChanged(2)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    override fun showVideoNotLoadedAlert() {
        val alertDialog = AppAlertDialog.get()

        alertDialog.show(
            "\u3057\u3070\u3089\u304f\u3057\u3066\u304b\u3089\u518d\u5ea6\u304a\u8a66\u3057\u304f\u3060\u3055\u3044",
            "CM\u306e\u8868\u793a\u304c\u3067\u304d\u307e\u305b\u3093"
        )
        // The alert is dismissed on the main thread after 1000 ms.
        CoroutineScope(Dispatchers.Main).launch {
            delay(1000)
            alertDialog.dismiss()
        }
    }
}
