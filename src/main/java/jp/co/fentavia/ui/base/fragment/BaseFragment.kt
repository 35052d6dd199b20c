/*
 * Base for data-binding fragments. It inflates the layout from layoutRes(), creates the view model
 * from viewModelClass(), then runs initView, initData and initAction in that order once the view
 * exists. On the first layout pass with a nonzero size it calls viewDidLoad. On the first such
 * pass of this instance it also calls viewWillAppear on the navigator's active fragment at once,
 * and viewDidAppear later through DispatchQueue. The view model's viewState drives the loading
 * indicator and error alerts, while the UI helpers forward to the host BaseActivity.
 */
package jp.co.fentavia.ui.base.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import jp.co.fentavia.enume.model.getErrorMessage
import jp.co.fentavia.enume.model.getErrorTitle
import jp.co.fentavia.os.DispatchQueue
import jp.co.fentavia.ui.base.activity.BaseActivity
import jp.co.fentavia.ui.base.activity.BaseFragmentBindingActivity
import jp.co.fentavia.ui.base.dialog.AppAlertDialog
import jp.co.fentavia.ui.base.viewmodel.BaseViewModel

abstract class BaseFragment<T : ViewDataBinding, VM : BaseViewModel> : Fragment() {
    /**
     * Set in onAttach, so reading it before attachment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentContext: Context
        protected set
    lateinit var binding: T
        protected set
    /**
     * Assigned only after initViewModel returns, so initViewModel must use its parameter rather
     * than this field.
     */
    protected lateinit var viewModel: VM
    private var bInitialized: Boolean = false

    // The Java-style forms in which some screens reach the fields above.
    @JvmName("bindingOf") fun getBinding(): T = binding
    @JvmName("viewModelOf") protected fun getViewModel(): VM = viewModel
    @JvmName("fragmentContextOf") fun getFragmentContext(): Context = fragmentContext

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentContext = context
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root is not attached here (false); the fragment manager adds the returned view to
        // the container.
        binding = DataBindingUtil.inflate(LayoutInflater.from(fragmentContext), layoutRes(), container, false)

        // Returns false, so the touch still reaches normal handling; once clickable, the root
        // consumes touches instead of letting them pass to views behind it.
        binding.root.setOnTouchListener { view, _ ->
            view.isClickable = true
            view.isFocusable = true
            false
        }

        binding.setLifecycleOwner(this)
        // Scoped to this fragment, so the same model is returned while the fragment's owner scope
        // lives.
        val model = ViewModelProvider(this).get(viewModelClass())
        initViewModel(model)
        viewModel = model
        return binding.root
    }

    @LayoutRes
    protected abstract fun layoutRes(): Int

    protected abstract fun viewModelClass(): Class<VM>

    protected abstract fun initViewModel(viewModel: VM)

    protected abstract fun initView()

    protected abstract fun initData()

    protected abstract fun initAction()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.initView()
        this.initData()
        this.initAction()

        // Removes itself on the first pass with nonzero size, so viewDidLoad runs once per created
        // view; zero-size passes are skipped.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (view.measuredHeight > 0 && view.measuredWidth > 0) {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    this@BaseFragment.viewDidLoad()

                    // bInitialized outlives view recreation, so these appear callbacks fire only
                    // once per fragment instance, and they go to the navigator's active fragment,
                    // which need not be this one.
                    if (!bInitialized) {
                        bInitialized = true
                        if (navigator.activeFragment is BaseFragment<*, *>) {
                            (navigator.activeFragment as BaseFragment<*, *>?)!!.viewWillAppear()
                        }

                        DispatchQueue.main.asyncAfter(0.5) { if (navigator.activeFragment is BaseFragment<*, *>) (navigator.activeFragment as BaseFragment<*, *>?)!!.viewDidAppear() }
                    }
                }
            }
        })

        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed; null
        // states are ignored.
        viewModel.viewState.observe(viewLifecycleOwner) { state: Int? ->
            if (state == null) {
                return@observe
            }

            // -1 shows and -2 hides the loading indicator, -3 raises an alert, and any other value
            // does nothing.
            when (state) {
                -1 -> showLoading(true)
                -2 -> showLoading(false)
                // error state
                -3 -> {
                    var message: String? = null
                    var title: String? = null
                    val errType = viewModel.errType
                    // Without an errType the raw errMessage is shown with no title; with one, both
                    // message and title come from the errType.
                    if (errType == null) {
                        message = viewModel.errMessage
                    } else {
                        message = getErrorMessage(errType)
                        title = getErrorTitle(errType)
                    }
                    showAlert(message, title)
                }
            }
        }
    }

    /**
     * Calls f once, on the first layout pass where the view has a nonzero size.
     */
    private fun afterMeasured(view: View, f: (View) -> Unit) {
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (view.measuredHeight > 0 && view.measuredWidth > 0) {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    f(view)
                }
            }
        })
    }

    open fun viewWillAppear() {}

    open fun viewDidAppear() {}

    open fun viewWillDisappear() {}

    open fun viewDidDisappear() {}

    /**
     * By default, back goes one step back in the navigator.
     */
    open fun onFragmentBackPressed() {
        this.navigator.goOneBack()
    }

    /**
     * when view load layout complete
     */
    open fun viewDidLoad() {}


    /**
     * Throws if fragmentContext is not a BaseFragmentBindingActivity.
     */
    val navigator: FragmentNavigator
        get() = (fragmentContext as BaseFragmentBindingActivity<*, *>?)!!.navigator

    fun showLoading(show: Boolean) {
        // Does nothing when the host is not a BaseActivity, including when there is no host.
        if (activity is BaseActivity<*, *>) {
            (activity as BaseActivity<*, *>?)!!.showLoading(show)
        }
    }

    private fun showError() {
        if (activity is BaseActivity<*, *>) {
            (activity as BaseActivity<*, *>?)!!.showError()
        }
    }

    fun showMessage(message: String?) {
        showAlert(message)
    }

    /**
     * Only message is required; the rest default to null, with reverseLayout false, and are passed
     * unchanged to the activity.
     */
    fun showAlert(
        message: String?,
        title: String? = null,
        positiveText: String? = null,
        negativeText: String? = null,
        onClickListener: AppAlertDialog.AlertDialogOnClickListener? = null,
        reverseLayout: Boolean? = false
    ) {
        if (activity is BaseActivity<*, *>) {
            (activity as BaseActivity<*, *>?)!!.showAlert(
                message,
                title,
                positiveText,
                negativeText,
                onClickListener,
                reverseLayout
            )
        }
    }

    /**
     * @param permissions android.permission names to request
     * @param callback    receives the request result
     */
    fun requestPermission(
        explainPermission: String,
        permissions: List<String>,
        callback: BaseActivity.RequestPermissionCallback
    ) {
        if (activity is BaseActivity<*, *>) {
            (activity as BaseActivity<*, *>?)!!.requestPermission(
                explainPermission,
                permissions,
                callback
            )
        }
    }

    open fun appBecomeActive() {}

    open fun appResignActive() {}

    open fun onKeyboardVisibilityListener(isShow: Boolean) {}

    /**
     * Becomes true on the first layout pass with a nonzero size and stays true.
     */
    val isInitialized: Boolean
        get() = bInitialized
}
