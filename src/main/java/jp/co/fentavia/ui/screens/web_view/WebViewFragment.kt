/*
 * Loads a URL in a WebView with JavaScript and DOM storage on, adding request headers when a map
 * is given. A bridge object lets page script send messages. Those messages enable or disable the
 * back button, and an "exercise_finish" message constructs a SaveHistory for the game and program
 * ids. Lifecycle overrides pause, resume and destroy the WebView together with the fragment. On
 * stop, they also run a page script.
 */
package jp.co.fentavia.ui.screens.web_view

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import jp.co.fentavia.R
import jp.co.fentavia.databinding.FragmentWebViewBinding
import jp.co.fentavia.enume.model.SaveHistory
import jp.co.fentavia.ui.base.BaseUserView
import jp.co.fentavia.ui.base.fragment.BaseFragment

class WebViewFragment(
    private val url: String,
    private val gameId: String? = "",
    private val programId: String? = "",
    private val headerMap: HashMap<String, String>? = null
) :
    BaseFragment<FragmentWebViewBinding, WebViewVM>(), WebViewUV {

    override fun layoutRes(): Int = R.layout.fragment_web_view

    override fun initViewModel(viewModel: WebViewVM) {
        viewModel.init(this)
        binding.vm = viewModel
    }

    override fun viewModelClass(): Class<WebViewVM> = WebViewVM::class.java

    override fun initView() {

    }

    override fun initData() {
        val webView = binding.wvWebView
        webView.settings.javaScriptEnabled = true
        // Exposed to page script as window.AndroidListener. Its @JavascriptInterface methods are
        // called on a WebView background thread, not the main thread.
        webView.addJavascriptInterface(MyJsInterface(), "AndroidListener")
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Runs at every page start. It makes window.webkit.messageHandlers.callbackHandler
                // point to the bridge, so page calls to callbackHandler.postMessage(...) reach
                // postMessage below.
                binding.wvWebView.evaluateJavascript(
                    "window.webkit = { messageHandlers: { callbackHandler: window.AndroidListener} }"
                ) { }
            }
        }
        webView.settings.domStorageEnabled = true
        // Cache and history are cleared before the load, so stored responses and back navigation
        // from earlier pages are not reused.
        webView.clearCache(true)
        webView.clearHistory()
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // Headers, when given, are sent only with this initial request.
        if (headerMap != null) {
            binding.wvWebView.loadUrl(url, headerMap!!)
        } else {
            binding.wvWebView.loadUrl(url)
        }
    }

    inner class MyJsInterface {
        @JavascriptInterface
        fun postMessage(value: String) {
            // The value "play" disables the back button. "exercise_finish" and any other value
            // re-enable it, for example "pause" gives true.
            if (value == "play") {
                setButtonBackState(false)
            } else if (value == "exercise_finish") {
                setButtonBackState(true)
                // A null gameId or programId becomes an empty string.
                SaveHistory("game", gameId ?: "", programId ?: "", true)
            } else {
                setButtonBackState(true)
            }
        }
    }

    private fun stopSoundWebView() {
        // If the element with class triangle has computed display none, the script clicks the
        // .audio_play_btn element using the page's $ function. The result callback is empty.
        binding.wvWebView.evaluateJavascript(
            "var element = document.querySelector('.triangle');\n" +
                    "var displayValue = getComputedStyle(element).display;\n" +
                    "if (displayValue === 'none') {\n" +
                    "  \$(\".audio_play_btn\").trigger(\"click\");\n" +
                    "}"
        ) { }
    }

    fun setButtonBackState(isEnable: Boolean) {
        // Posted to the main looper because postMessage runs off the main thread, and view state
        // must be changed on it.
        Handler(Looper.getMainLooper()).post {
            binding.btnBack.isEnabled = isEnable
        }
    }

    override fun initAction() {

    }

    override fun onDestroy() {
        binding.wvWebView.destroy()
        super.onDestroy()
    }


    override fun onPause() {
        // pauseTimers pauses JavaScript timers for every WebView in the process. onResume undoes
        // both calls in reverse order.
        binding.wvWebView.pauseTimers();
        binding.wvWebView.onPause();
        super.onPause()
    }

    override fun onStop() {
        // The page script is started before the base onStop runs; nothing waits for its result.
        stopSoundWebView()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        binding.wvWebView.onResume();
        binding.wvWebView.resumeTimers();
    }
}
