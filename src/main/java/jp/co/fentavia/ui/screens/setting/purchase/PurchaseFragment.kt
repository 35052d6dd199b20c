/*
 * Shows a bottom-sheet purchase screen with the user's point balance and a list of coin packs.
 * onCreateView builds the binding, hands the fragment to PurchaseVM as its view, gives the
 * ViewModel a billing repository and asks it for the user's points. onViewCreated then attaches
 * the pack adapter and registers the ViewModel's billing lifecycle observer on this fragment's
 * lifecycle. A tap on a pack flows from PurchaseAdapter through handlePurchase into the
 * ViewModel's purchase flow. The ViewModel reports back through the PurchaseUV methods, which
 * update the point label or show alerts through the host activity.
 */
package jp.co.fentavia.ui.screens.setting.purchase

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.co.fentavia.R
import jp.co.fentavia.databinding.FragmentPurchaseBinding
import jp.co.fentavia.enume.model.getErrorMessage
import jp.co.fentavia.enume.model.getErrorTitle
import jp.co.fentavia.enume.model.getSoundClass
import jp.co.fentavia.enume.model.openBrowser
import jp.co.fentavia.ui.base.APIError
import jp.co.fentavia.ui.base.activity.BaseActivity
import jp.co.fentavia.ui.base.activity.BaseFragmentBindingActivity
import jp.co.fentavia.ui.base.dialog.AppAlertDialog
import jp.co.fentavia.ui.base.fragment.FragmentNavigator
import jp.co.fentavia.ui.screens.setting.purchase.billing.BillingApplication
import jp.co.fentavia.ui.screens.setting.purchase.billing.RegisteredPurchase

/**
 * showTopBar is bound to the layout and also decides whether a back press navigates back or
 * dismisses the sheet.
 */
class PurchaseFragment(
    private val showTopBar: Boolean = true,
) : BottomSheetDialogFragment(), PurchaseUV {

    companion object {
        const val TAG = "PURCHASE_DIALOG_FRAGMENT"
    }

    private lateinit var binding: FragmentPurchaseBinding

    private val viewModel: PurchaseVM by viewModels()

    private lateinit var navigator: FragmentNavigator

    /**
     * Maps the point count to a RegisteredPurchase type name and starts the purchase with both.
     * The context is cast to Activity, so the fragment must be attached to an Activity when a pack
     * is tapped.
     */
    private val handlePurchase: (Int) -> Unit = { point ->
        getSoundClass().playTapSound()
        viewModel.showPurchasePointFlow(
            RegisteredPurchase.type(point).name,
            point,
            context as Activity
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before initViewModel, which assigns binding.vm, and initViewModel
        // must run before initData so the ViewModel already has this view when points are fetched.
        binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.fragment_purchase, container, false)
        binding.showTopBar = showTopBar
        initViewModel()
        initData()
        // The host must be a BaseFragmentBindingActivity; its navigator is kept for back presses.
        navigator = (context as BaseFragmentBindingActivity<*, *>).navigator
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Sizing is done in the show listener because the design_bottom_sheet container can be
        // looked up only once the dialog is shown.
        dialog.behavior.disableShapeAnimations()
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)

            // Sheet takes 95% of the screen height and opens fully expanded
            val layoutParams = bottomSheet.layoutParams
            // For example, a 2000 px tall display gives a 1900 px sheet.
            layoutParams.height = (context?.resources?.displayMetrics!!.heightPixels * 0.95).toInt()
            bottomSheet.layoutParams = layoutParams

            // With skipCollapsed, the sheet never stops in the collapsed state and opens directly
            // expanded.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initView runs after onCreateView, so the billing repository set in initViewModel is
        // already in place when the lifecycle observer is requested.
        initView()
        initData()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onFragmentBackPressed() {
        // With a top bar, the sheet is part of navigator-driven navigation; without one, it
        // behaves as a standalone dialog and is simply dismissed.
        if (showTopBar) {
            navigator.goOneBack()
        } else {
            dismiss()
        }
    }

    override fun showLoading(show: Boolean) {

    }

    /**
     * onCreateDialog passes this style to the BottomSheetDialog it builds.
     */
    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    override fun onLeftBtnClick() {
        openBrowser(resources.getString(R.string.purchase_left_btn_url), requireContext())
    }

    override fun onRightBtnClick() {
        openBrowser(resources.getString(R.string.purchase_right_btn_url), requireContext())
    }

    /**
     * When an APIError is present, its derived message and title replace the given message.
     * Otherwise the raw message is shown with no title.
     */
    override fun showError(message: String?, error: APIError?) {
        error ?. apply {
            showError(getErrorMessage(this), getErrorTitle(this))
        } ?: run {
            showAlert(message)
        }
    }

    override fun showError(message: String?, title: String?) {
        showAlert(message, title)
    }

    override fun updatePoint(newPoint: Int) {
        binding.txtUserPoint.text = newPoint.toString()
    }

    private fun initViewModel() {
        viewModel.init(this)
        binding.vm = viewModel
        // A new BillingApplication is built around the application and the ViewModel, and only its
        // container's billing repository is kept in the ViewModel.
        viewModel.billingRepo.value =
            BillingApplication(
                (context as Activity).application,
                viewModel
            ).appContainer.billingRepo
    }

    private fun initData() {
        viewModel.fetchUserPoint()
    }

    private fun initView() {
        binding.rvPack.adapter = PurchaseAdapter(handlePurchase)
        // The observer follows this fragment's lifecycle; a null observer throws here.
        lifecycle.addObserver(viewModel.getBillingLifecycleObserver()!!)
    }

    /**
     * The alert is shown only when the host is a BaseActivity; otherwise the call does nothing.
     */
    fun showAlert(
        message: String?,
        title: String? = null,
        positiveText: String? = null,
        negativeText: String? = null,
        onClickListener: AppAlertDialog.AlertDialogOnClickListener? = null
    ) {
        (this.activity as? BaseActivity<*, *>)?.showAlert(
            message, title, positiveText, negativeText, onClickListener
        )
    }
}
