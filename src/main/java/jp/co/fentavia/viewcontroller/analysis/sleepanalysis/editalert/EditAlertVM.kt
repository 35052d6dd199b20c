/*
 * Binds the edit-alert view model to EditAlertUV through BaseUiViewModel and adds nothing else.
 */
package jp.co.fentavia.viewcontroller.analysis.sleepanalysis.editalert

import jp.co.fentavia.ui.base.viewmodel.BaseUiViewModel

class EditAlertVM : BaseUiViewModel<EditAlertUV>()
