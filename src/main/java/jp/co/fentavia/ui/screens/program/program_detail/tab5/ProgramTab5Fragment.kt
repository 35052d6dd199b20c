/*
 * Loads this program's guide page into a WebView on the fifth detail tab. The page gets the user's
 * access token as a bearer header and a JavaScriptInterface bridge. The fragment borrows the tab-3
 * view model and view contract, and binds the view model to the layout. Its action and data hooks
 * are empty, so all the work happens in initView. That method configures the WebView, clears it,
 * and then issues the one load.
 */
package jp.co.fentavia.ui.screens.program.program_detail.tab5

import android.webkit.WebChromeClient
import android.webkit.WebViewClient

import jp.co.fentavia.R
import jp.co.fentavia.databinding.FragmentProgramTab5Binding
import jp.co.fentavia.module.webview.JavaScriptInterface
import jp.co.fentavia.ui.base.fragment.BaseFragment
import jp.co.fentavia.ui.screens.program.program_detail.ProgramTab3Param
import jp.co.fentavia.ui.screens.program.program_detail.tab3.ProgramTab3UV
import jp.co.fentavia.ui.screens.program.program_detail.tab3.ProgramTab3VM
import jp.co.fentavia.utils.helper.AppPreferences

class ProgramTab5Fragment(private val programTab3Param: ProgramTab3Param) :
    BaseFragment<FragmentProgramTab5Binding, ProgramTab3VM>(), ProgramTab3UV {

    override fun layoutRes(): Int {
        return R.layout.fragment_program_tab5
    }

    override fun initViewModel(viewModel: ProgramTab3VM) {
        viewModel.init(this)
        binding.vm = viewModel
    }

    override fun viewModelClass(): Class<ProgramTab3VM> {
        return ProgramTab3VM::class.java
    }

    override fun initView() {
        binding.wvTab5.settings.javaScriptEnabled = true
        binding.wvTab5.settings.useWideViewPort = true
        binding.wvTab5.settings.builtInZoomControls = false
        binding.wvTab5.settings.domStorageEnabled = true
        binding.wvTab5.settings.allowContentAccess = true
        binding.wvTab5.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.wvTab5.settings.mediaPlaybackRequiresUserGesture = false
        binding.wvTab5.settings.setSupportMultipleWindows(true)
        // Page scripts can call the JavaScriptInterface methods through a global object named
        // "Android".
        binding.wvTab5.addJavascriptInterface(JavaScriptInterface(), "Android")
        binding.wvTab5.webChromeClient = WebChromeClient()
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        binding.wvTab5.webViewClient = WebViewClient()
        //clear cache and history
        binding.wvTab5.clearCache(true)

        binding.wvTab5.clearHistory()

        val headers = HashMap<String, String>()
        // The token is read from AppPreferences at load time. WebView sends these headers only
        // with this first request, not with later navigations the page makes.
        headers["Authorization"] =
            "Bearer " + AppPreferences.get().getString("ACCOUNT_ACCESS_TOKEN")

        // When the param has no guide URL, nothing is loaded and the WebView stays blank.
        programTab3Param.tabTypeGuideUrl?.let { binding.wvTab5.loadUrl(it, headers) }
    }

    override fun initAction() {
    }

    override fun initData() {
    }

}
