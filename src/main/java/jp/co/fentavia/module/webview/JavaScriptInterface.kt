/*
 * Lets scripts in a web page read the saved access token through a method marked for JavaScript
 * calls.
 */
package jp.co.fentavia.module.webview

import android.webkit.JavascriptInterface

import jp.co.fentavia.utils.helper.AppPreferences

/**
 * web 画面でトークンを使う必要の場合
 * API叩くため、Accessトークンを取得する
 */
class JavaScriptInterface {
    @JavascriptInterface
    fun getTokenFromAndroid(): String {
        return AppPreferences.get().getString("ACCOUNT_ACCESS_TOKEN")
    }
}
