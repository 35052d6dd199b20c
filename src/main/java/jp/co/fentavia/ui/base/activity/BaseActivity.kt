/*
 * Gives each screen a data-bound layout and a view model, and turns the view model's numeric view
 * states into shared loading and alert dialogs. onCreate sets the order: the layout is bound, the
 * view model is fetched and passed to initViewModel, its viewState is observed, and then initView,
 * initData and initAction run, followed by keyboard tracking. The dialog singletons are bound to
 * this activity again in every onStart. The loading and alert paths share the needShowLoading
 * flag, so any alert or dismissDialog call drops a loading show that is still waiting on its
 * delay.
 */
package jp.co.fentavia.ui.base.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import jp.co.fentavia.R
import jp.co.fentavia.enume.model.getErrorMessage
import jp.co.fentavia.enume.model.getErrorTitle
import jp.co.fentavia.ui.base.APIError
import jp.co.fentavia.ui.base.dialog.AppAlertDialog
import jp.co.fentavia.ui.base.dialog.AppFunctionDialog
import jp.co.fentavia.ui.base.dialog.AppLoadingDialog
import jp.co.fentavia.ui.base.dialog.PurchaseCourseDialog
import jp.co.fentavia.ui.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseActivity<T : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity(),
    LifecycleObserver {

    /**
     * Gets exactly one outcome for each permission check.
     */
    interface RequestPermissionCallback {
        fun onPermissionGranted()
        fun onPermissionDenied()
    }

    protected lateinit var binding: T
    protected lateinit var viewModel: VM

    protected lateinit var context: Context

    fun requestPermission(
        explainPermission: String,
        permissions: List<String>,
        callback: RequestPermissionCallback
    ) {
        // Grants only when every permission in the list is granted; if any one is denied,
        // onPermissionDenied runs instead.
        Dexter.withContext(this)
            .withPermissions(permissions)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        callback.onPermissionGranted()
                    } else {
                        callback.onPermissionDenied()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // No rationale is shown here; the request simply continues with the system
                    // prompt.
                    token?.continuePermissionRequest()
                }
            }).check()
    }

    private fun showExplainPermissionDialog(
        explainPermission: String,
        callback: RequestPermissionCallback
    ) {
        showAlert(
            explainPermission,
            positiveText = getString(R.string.alert_btn_go_to_settings),
            negativeText = getString(R.string.alert_btn_negative),
            onClickListener = object : AppAlertDialog.AlertDialogOnClickListener {
                override fun onPositiveClick() {
                    goToAppSettings()
                }

                override fun onNegativeClick() {
                    callback.onPermissionDenied()
                }
            })
    }

    private fun goToAppSettings() {
        // The "package" scheme with this app's package name opens the settings page for this app.
        val uri = Uri.fromParts("package", packageName, null)
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = uri
        startActivity(intent)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context lets ViewPump intercept every layout inflation in subclasses.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    var keyboardOrEmojiIsShowing = false
    /**
     * True from showLoading(true) until the next dismissDialog; the delayed loading coroutine
     * reads it.
     */
    private var needShowLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // No saved fragment is brought back: screens are made with their arguments and initView
        // builds the stack again from its root.
        super.onCreate(null)
        context = this
        lifecycle.addObserver(this)
        // Binding is set first so that initViewModel and the init hooks can use it.
        binding = DataBindingUtil.setContentView(this, layoutRes())
        binding.lifecycleOwner = this
        // The viewModel field is assigned only after this also block returns, so initViewModel
        // must use its parameter rather than the field.
        viewModel = ViewModelProvider(this).get(viewModelClass()).also { _viewModel ->
            initViewModel(_viewModel)
            // -1: show loading, -2: hide loading, -3: show error message
            _viewModel.viewState.observe(this, { state ->
                when (state) {
                    -1 -> showLoading(true)
                    -2 -> showLoading(false)
                    -3 -> _viewModel.errMessage?.let { showMessage(it) }
                }
            })
        }
        // init all logic stuff of activity here
        initView()
        // Runs after initView, so the views built there already exist.
        initData()
        initAction()
        // Needs the content view from setContentView, because it listens on its first child.
        setKeyboardVisibilityListener()
    }

    override fun onStart() {
        super.onStart()
        // Binding the dialogs again on each start keeps them attached to the visible activity
        // after returning from another screen.
        AppAlertDialog.get().init(this)
        AppLoadingDialog.get().init(this)
        AppFunctionDialog.get().init(this)
        PurchaseCourseDialog.get().init(this)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            try {
                val curFocus = currentFocus
                if (curFocus is EditText) {
                    val rect = Rect()
                    curFocus.getGlobalVisibleRect(rect)
                }
            } catch (e: Exception) {
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Show/hide the loading dialog; showing is delayed by 100ms
     */
    fun showLoading(show: Boolean) {
        // Any open alert is closed as well. For example, showLoading(true) followed by
        // showLoading(false) within 100 ms leaves the flag false, so the delayed check shows
        // nothing.
        dismissDialog()
        needShowLoading = show
        if (show) {
            CoroutineScope(Dispatchers.IO).launch {
                delay(100)
                withContext(Dispatchers.Main) {
                    // The flag is read again after the delay, on the main thread, so a dismiss
                    // that happened in the meantime wins.
                    if (needShowLoading) {
                        AppLoadingDialog.get().show()
                    }
                }
            }
        }
    }

    protected abstract fun layoutRes(): Int

    protected abstract fun viewModelClass(): Class<VM>

    protected abstract fun initViewModel(viewModel: VM)

    protected abstract fun initView()

    protected abstract fun initData()

    protected abstract fun initAction()

    /**
     * When apiError is given, message is ignored and the title and text come from the error. The
     * Elvis branch runs only when apiError is null.
     */
    fun showError(message: String? = null, apiError: APIError? = null) =
        apiError?.run {
            showAlert(
                message = getErrorMessage(apiError),
                title = getErrorTitle(this)
            )
        } ?: run { showMessage(message) }

    fun showMessage(message: String?) = showAlert(message)

    fun showAlert(
        message: String?,
        title: String? = null,
        positiveText: String? = null,
        negativeText: String? = null,
        onClickListener: AppAlertDialog.AlertDialogOnClickListener? = null,
        reverseLayout: Boolean? = false
    ) {
        // Only one dialog is shown at a time; this also cancels a pending loading show.
        dismissDialog()
        AppAlertDialog.get().show(
            message = message,
            title = title,
            positiveText = positiveText,
            negativeText = negativeText,
            onClickListener = onClickListener,
            reverseLayout = reverseLayout
        )
    }

    fun dismissDialog() {
        // Clearing the flag before dismissing stops a loading coroutine that is still waiting from
        // showing the dialog afterwards.
        needShowLoading = false
        AppLoadingDialog.get().dismiss()
        AppAlertDialog.get().dismiss()
    }

    fun setKeyboardVisibilityListener() {
        // The first child of android.R.id.content is the root of the layout set by setContentView.
        val parentView = (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        parentView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            private var alreadyOpen = false
            private val defaultKeyboardHeightDP = 100
            // The threshold is 148 dp and is converted to pixels on each layout pass.
            private val EstimatedKeyboardDP =
                defaultKeyboardHeightDP + 48
            private val rect = Rect()
            override fun onGlobalLayout() {
                // the keyboard counts as shown when the visible frame shrinks by at least EstimatedKeyboardDP
                parentView.getWindowVisibleDisplayFrame(rect)
                // Example: a root height of 2000 px and a visible frame of 1200 px gives 800 px.
                // At a density of 2.75 the threshold is 407 px, so the keyboard counts as shown.
                val heightDiff =
                    parentView.rootView.height - (rect.bottom - rect.top)
                val estimatedKeyboardHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    EstimatedKeyboardDP.toFloat(),
                    parentView.resources.displayMetrics
                )
                val isShown = heightDiff >= estimatedKeyboardHeight
                // Only changes are reported. Because alreadyOpen starts false, a first layout with
                // the keyboard hidden reports nothing.
                if (isShown == alreadyOpen) {
                    return
                }
                alreadyOpen = isShown
                // Every change of state, to shown or to hidden, calls onKeyboardVisibilityListener.
                onKeyboardVisibilityListener(isShown)
            }
        })
    }

    /**
     * Does nothing by default; subclasses override it to react to the keyboard.
     */
    open fun onKeyboardVisibilityListener(isShow: Boolean) {}
}
