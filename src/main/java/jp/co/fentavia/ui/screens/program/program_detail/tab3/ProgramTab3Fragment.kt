/*
 * Shows a program web page in a WebView with script, DOM storage, pop-up windows and autoplay
 * enabled. The request carries the stored access token as a bearer Authorization header. The URL
 * comes from the ProgramTab3Param passed to the constructor, and the view model only binds to the
 * layout.
 */
package jp.co.fentavia.ui.screens.program.program_detail.tab3

import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import jp.co.fentavia.R
import jp.co.fentavia.databinding.FragmentProgramTab3Binding
import jp.co.fentavia.module.webview.JavaScriptInterface
import jp.co.fentavia.ui.base.fragment.BaseFragment
import jp.co.fentavia.ui.screens.program.program_detail.ProgramTab3Param
import jp.co.fentavia.utils.helper.AppPreferences

class ProgramTab3Fragment(private val programTab3Param: ProgramTab3Param) :
    BaseFragment<FragmentProgramTab3Binding, ProgramTab3VM>(), ProgramTab3UV {

    override fun viewModelClass() = ProgramTab3VM::class.java
    override fun layoutRes() = R.layout.fragment_program_tab3
    override fun initViewModel(viewModel: ProgramTab3VM) {
        viewModel.init(this)
        binding.vm = viewModel
    }

    override fun initView() {
        with(binding.wvTab3.settings) {
            javaScriptEnabled = true
            useWideViewPort = true
            builtInZoomControls = false
            domStorageEnabled = true
            allowContentAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            mediaPlaybackRequiresUserGesture = false
            setSupportMultipleWindows(true)
        }
        // Scripts on the page can reach JavaScriptInterface under the name Android.
        binding.wvTab3.addJavascriptInterface(JavaScriptInterface(), "Android")
        binding.wvTab3.webChromeClient = WebChromeClient()
        binding.wvTab3.webViewClient = WebViewClient()
        // Cache and history are cleared before loading, so each setup fetches the page again and
        // back navigation starts empty.
        binding.wvTab3.clearCache(true)
        binding.wvTab3.clearHistory()
        val headerMap: MutableMap<String, String> = HashMap()
        // The header map is passed only to the loadUrl call below.
        headerMap["Authorization"] = "Bearer " + AppPreferences.get()
            .getString("ACCOUNT_ACCESS_TOKEN")
        // If the URL is null, nothing is loaded and the WebView stays blank.
        programTab3Param.tabTypeRecordUrl?.let {
            binding.wvTab3.loadUrl(it, headerMap)
        }
    }

    override fun initData() {
    }

    override fun initAction() {
    }


}
