/*
 * Screen contract MainActivity implements; showApiTimeout shows the timeout error.
 */
package jp.co.fentavia.ui.screens.main

import jp.co.fentavia.ui.base.BaseUserView

interface MainUV : BaseUserView {

    fun showApiTimeout()
}
