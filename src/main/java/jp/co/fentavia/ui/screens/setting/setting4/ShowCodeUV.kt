/*
 * Callback that ShowCodeVM uses to ask its screen to handle back navigation.
 */
package jp.co.fentavia.ui.screens.setting.setting4

import jp.co.fentavia.ui.base.BaseUserView

interface ShowCodeUV : BaseUserView {
  fun onFragmentBackPressed()
}
