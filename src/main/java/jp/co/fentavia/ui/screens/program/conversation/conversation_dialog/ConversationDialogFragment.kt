/*
 * Shows one talk in a bottom sheet bound to ConversationVM and answers that model through the
 * ConversationUV calls it implements. onCreateView passes this sheet to viewModel.init, seeds
 * talkItem and observes both talkItem and viewState. A purchase is handed out through onPurchase,
 * a shortfall opens the no-points dialog, and startTalk closes this sheet and the program sheet
 * before moving to the chat. The button label follows talkItem, so a purchase that marks the item
 * bought turns it into a start button.
 */
package jp.co.fentavia.ui.screens.program.conversation.conversation_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.co.fentavia.R
import jp.co.fentavia.databinding.DialogConversationBinding
import jp.co.fentavia.domain.repository.chat.onboarding.CbtData
import jp.co.fentavia.domain.repository.conversation.get_talk_list.ConversationGetTalkList.ConversationGetTalkListItem.TalkListItem
import jp.co.fentavia.os.DispatchQueue
import jp.co.fentavia.ui.base.activity.BaseFragmentBindingActivity
import jp.co.fentavia.ui.base.dialog.AppAlertDialog
import jp.co.fentavia.ui.base.dialog.AppLoadingDialog
import jp.co.fentavia.ui.base.dialog.NoPointAlertDialog
import jp.co.fentavia.ui.base.viewmodel.ViewState
import jp.co.fentavia.ui.screens.chat.ChatFragment
import jp.co.fentavia.ui.screens.program.ProgramFragment

/**
 * Bottom sheet with one talk's details. Its button buys the talk, reporting the talk id through
 * onPurchase, or starts the talk once it is free or bought.
 */
class ConversationDialogFragment(
    private val talkItem: TalkListItem,
    private val onPurchase: (String) -> Unit
) : BottomSheetDialogFragment(), ConversationUV {
    private val viewModel: ConversationVM by viewModels()
    private lateinit var binding: DialogConversationBinding

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog_LargeCorner

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_conversation, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.init(this)
        // Seeds the observed item; later the model replaces it with a copy whose purchaseFlg is
        // set, which flips the button to start.
        viewModel.talkItem.value = talkItem
        binding.vm = viewModel
        // Tags are set once from the passed item; the observer below does not update them.
        binding.rvConversationTag.adapter = ConversationTagAdapter().apply { submitList(talkItem.tagList) }
        // An owned talk's button starts it; otherwise the button shows the price by the coin icon.
        viewModel.talkItem.observe(viewLifecycleOwner) { item ->
            binding.llPurchasedButton.text =
                if (item.purchaseFlg || item.point == 0) getString(R.string.conversation_start) else item.point.toString()
        }
        // Only SHOW_ERROR shows anything here, using the model's errMessage.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            if (state == ViewState.SHOW_ERROR) AppAlertDialog.get().show(viewModel.errMessage)
        }
        return binding.root
    }

    override fun showLoading(show: Boolean) {
        if (show) AppLoadingDialog.get().show() else AppLoadingDialog.get().dismiss()
    }

    override fun onPurchased(talkId: String) {
        // Passes the bought talk's id to the sheet's creator; nothing here dismisses the sheet,
        // which stays open with a start button.
        onPurchase(talkId)
    }

    override fun showNoPointDialog() {
        NoPointAlertDialog.get().show(requireContext())
    }

    /**
     * Closes this sheet and the program sheet under it, then opens the talk's CBT chat.
     */
    override fun startTalk(talkItem: TalkListItem) {
        // The cast throws if the host is not a BaseFragmentBindingActivity.
        val navigator = (requireContext() as BaseFragmentBindingActivity<*, *>).navigator
        (parentFragmentManager.findFragmentByTag(ProgramFragment.TAG) as? DialogFragment)?.dismiss()
        dismiss()
        val chatFragment = ChatFragment.newInstance(
            showCbt = true,
            cbtData = CbtData(talkItem.trainingId, talkItem.title, talkItem.thumbnail)
        )
        navigator.goTo(chatFragment)
        // Sends false on the new chat's firstFlgSubject through DispatchQueue.main.async, after
        // navigation is requested.
        DispatchQueue.main.async { chatFragment.firstFlgSubject.onNext(false) }
    }
}
