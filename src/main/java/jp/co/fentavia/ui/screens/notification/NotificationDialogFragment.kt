/*
 * Full-height bottom sheet that lists news. It creates the view model, registers itself as the
 * view model's UI callback, attaches an empty adapter, and then starts the fetch once the view
 * exists. The view model fills that adapter later through the binding. A back press routed through
 * the view model closes the sheet.
 */
package jp.co.fentavia.ui.screens.notification

import android.app.Dialog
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
import jp.co.fentavia.databinding.DialogNotificationBinding

class NotificationDialogFragment : BottomSheetDialogFragment(), NotificationUV {

    private val viewModel: NotificationVM by viewModels()
    private lateinit var binding: DialogNotificationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_notification, container, false)
        // The fragment must be registered as the callback before the fetch starts, or the
        // back-press and error callbacks have no target.
        binding.vm = viewModel.apply { init(this@NotificationDialogFragment) }
        binding.rvNotification.adapter = NotificationAdapter()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The fetch runs here because it reads the binding and the adapter set in onCreateView.
        viewModel.fetchNotifications(binding)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The sheet's container view can only be looked up once the dialog is showing.
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                val layoutParams = it.layoutParams
                // MATCH_PARENT makes the sheet fill the screen instead of wrapping its content.
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                it.layoutParams = layoutParams

                // Expand dialog
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With skipCollapsed set, dragging down hides the sheet instead of stopping at
                // peek height.
                behavior.skipCollapsed = true
            }
        }

        return dialog
    }

    override fun onFragmentBackPressed() {
        dismiss()
    }

    /**
     * Loading state from the view model is not shown in this dialog.
     */
    override fun showLoading(show: Boolean) {
    }
}
