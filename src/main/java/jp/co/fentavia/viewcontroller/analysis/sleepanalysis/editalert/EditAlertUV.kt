/*
 * Screen callback contract adding a fragment back-press hook to BaseUserView.
 */
package jp.co.fentavia.viewcontroller.analysis.sleepanalysis.editalert

import jp.co.fentavia.ui.base.BaseUserView

interface EditAlertUV : BaseUserView {
    fun onFragmentBackPressed()
}
