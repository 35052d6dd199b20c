/*
 * Shows a full-height bottom sheet whose layout is bound to a view model scoped to this dialog.
 * That VM gets this fragment as its callback target and the binding itself. It reads the entered
 * code through getCode and reports back through alert and loading dialogs. Closing the sheet hides
 * the keyboard before dismissing.
 */
package jp.co.fentavia.ui.screens.setting.setting3.dialog1

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.co.fentavia.R
import jp.co.fentavia.databinding.DialogSetting3FirstBinding
import jp.co.fentavia.ui.base.dialog.AppAlertDialog
import jp.co.fentavia.ui.base.dialog.AppLoadingDialog
import jp.co.fentavia.ui.screens.main.MainVM
import jp.co.fentavia.utils.helper.SystemHelper

class Setting3FirstDialogFragment : BottomSheetDialogFragment(), Setting3FirstDialogUV {

    private lateinit var binding: DialogSetting3FirstBinding
    private val viewModel: Setting3FirstDialogVM by viewModels()
    /**
     * Scoped to the activity, so this is the same MainVM instance the hosting activity and its
     * other fragments get.
     */
    val mainVM by activityViewModels<MainVM>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_setting3_first, container, false)
        viewModel.init(this)
        binding.vm = viewModel
        // Gives the view model the binding so it can reach views directly, beyond the vm variable
        // set above.
        viewModel.uiBinding = binding
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The sheet container is looked up only once the dialog is showing, after this fragment's
        // view has been placed inside it.
        dialog.setOnShowListener { dia ->
            val bottomSheet = (dia as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                setupFullHeight(it)
                // Peek height equals the screen height, e.g. 2340 px on a 2340 px display. Setting
                // the state to expanded opens the sheet fully, not half-way. The !! throws if the
                // fragment has no context.
                behavior.peekHeight = context?.resources?.displayMetrics?.heightPixels!!
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = context?.resources?.displayMetrics?.heightPixels!!
        bottomSheet.layoutParams = layoutParams
    }

    override fun onFragmentBackPressed() {
        SystemHelper.toggleSoftInput(binding.textEditCode, false)
        this.dismiss()
    }

    override fun getCode(): String {
        return binding.textEditCode.editableText.toString()
    }

    override fun showMessageResult(
        message: String?,
        title: String?,
        positiveText: String?,
        negativeText: String?,
        onClickListener: AppAlertDialog.AlertDialogOnClickListener?
    ) {
        AppAlertDialog.get().show(message, title, positiveText, negativeText, onClickListener)
    }

    override fun showLoading(show: Boolean) {
        AppLoadingDialog.get().run {
            if (show)
                show()
            else
                dismiss()
        }
    }
}
