/*
 * Declares one view hook that shows or hides a loading indicator.
 */
package jp.co.fentavia.ui.base

interface BaseUserView {
    fun showLoading(show: Boolean) // ローディング表示
}
