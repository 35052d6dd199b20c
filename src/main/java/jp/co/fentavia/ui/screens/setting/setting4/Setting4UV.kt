/*
 * Callbacks Setting4VM uses to read the entered code and report the submission result.
 */
package jp.co.fentavia.ui.screens.setting.setting4

import jp.co.fentavia.ui.base.BaseUserView

interface Setting4UV : BaseUserView {
  fun getTextInput(): String
  fun onExperimentCompleted()
  fun showMessageResult(message: String? = null, title: String? = null)
  fun onFragmentBackPressed()
}
