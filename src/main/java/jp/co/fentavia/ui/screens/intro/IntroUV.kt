/*
 * Screen contract IntroActivity implements; finishIntro leaves for MainActivity.
 */
package jp.co.fentavia.ui.screens.intro

import jp.co.fentavia.ui.base.BaseUserView

interface IntroUV : BaseUserView {

    fun finishIntro()

}
