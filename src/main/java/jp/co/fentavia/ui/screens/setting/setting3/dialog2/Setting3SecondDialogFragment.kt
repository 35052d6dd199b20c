/*
 * Shows a full-screen bottom sheet with an invitation code and lets the user copy that code to the
 * clipboard. onCreateView inflates the binding and registers the fragment as the view model's
 * callback. It then asks the view model to resolve a code, and the view model answers through
 * setIssueCord, which stores the code on the binding. copyInvitationId later reads that same
 * binding value back. The binding must be assigned before initIssueCord runs, because a newly
 * generated code is pushed back synchronously inside that call.
 */
package jp.co.fentavia.ui.screens.setting.setting3.dialog2

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.co.fentavia.R
import jp.co.fentavia.databinding.DialogSetting3SecondBinding
import jp.co.fentavia.ui.base.dialog.AppAlertDialog
import jp.co.fentavia.ui.base.dialog.AppLoadingDialog

class Setting3SecondDialogFragment : BottomSheetDialogFragment(), Setting3SecondDialogUV {

    // views
    private lateinit var binding: DialogSetting3SecondBinding

    // viewmodel
    private val viewModel: Setting3SecondDialogVM by viewModels()

    // data
    companion object {
        const val INVITATION_ID = "INVITATION_ID"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // data binding
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_setting3_second, container, false)
        // set up viewmodel
        viewModel.init(this)
        // Lets the layout's binding expressions reach the view model.
        binding.vm = viewModel
        // issueCord設定
        viewModel.initIssueCord()
        // The issue code may arrive later, from the asynchronous lookup, and update the already
        // returned view through the binding.
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Sizing is deferred until the dialog is shown and its sheet view can be looked up. If the
        // view is not found, the default sheet behaviour stays in place.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // フルハイトを設定してから、挙動を設定
                setupFullHeight(bottomSheet)
                // ダイアログの最大高さを設定
                val displayMetrics = context?.resources?.displayMetrics
                val screenHeight = displayMetrics?.heightPixels!!
                // Setting peek height to the full screen height makes the collapsed height equal
                // the expanded one; on a 2400 px screen, for example, both are 2400 px.
                behavior.peekHeight = screenHeight
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    // ダイアログをフルハイトで表示
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        val displayMetrics = context?.resources?.displayMetrics
        val screenHeight = displayMetrics?.heightPixels!!
        // The sheet's own layout height is forced to the screen height, so expanding fills the
        // display.
        layoutParams.height = screenHeight
        bottomSheet.layoutParams = layoutParams
    }

    // テキストをクリップボードへコピー
    private fun copyToClipboard() {
        val clipboard = activity
            ?.getSystemService(
                Context.CLIPBOARD_SERVICE
            ) as ClipboardManager
        // The clip label is the constant key, and the text is whatever setIssueCord last stored on
        // the binding.
        val clip = ClipData.newPlainText(
            INVITATION_ID,
            binding.issueCord
        )
        clipboard.setPrimaryClip(clip)
    }

    //戻るボタン
    override fun onFragmentBackPressed() {
        dismiss()
    }

    // クリップボードへコピー
    override fun copyInvitationId() {
        // テキストをコピー
        copyToClipboard()
        // 確認ダイアログ
        AppAlertDialog.get().show(
            resources.getString(R.string.setting3_second_dialog_alert_message)
        )
    }

    // 招待IDを画面に表示
    override fun setIssueCord(issueCord: String) {
        // Called once per resolution path in the view model, either with the reused code or with a
        // freshly generated one.
        binding.issueCord = issueCord
    }


    // ローディング表示
    override fun showLoading(show: Boolean) {
        // One shared loading dialog instance: true shows it and false dismisses it.
        AppLoadingDialog.get().apply {
            when (show) {
                true -> {
                    show()
                }
                false -> {
                    dismiss()
                }
            }
        }
    }


}
