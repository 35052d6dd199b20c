/*
 * Handles the submit button for Setting4Fragment. A blank input only shows a prompt title;
 * otherwise the code is sent through SettingRepo.saveExperiment, and the response picks either the
 * completion callback or an error alert.
 */
package jp.co.fentavia.ui.screens.setting.setting4

import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.setting.SettingRepo
import jp.co.fentavia.domain.repository.setting.experiment_connect.SettingExperimentConnect
import jp.co.fentavia.domain.repository.setting.experiment_connect.SettingExperimentConnectDTO
import jp.co.fentavia.ui.base.viewmodel.BaseRepoViewModel

class Setting4VM : BaseRepoViewModel<SettingRepo, Setting4UV>() {

  override fun createRepo(): SettingRepo {
    return SettingRepo()
  }

  fun backPress() {
    uiCallback?.onFragmentBackPressed()
  }

  fun btnOnClick() {
    val textInput = uiCallback?.getTextInput()
    // isBlank treats input made only of whitespace like empty input, so "  " never reaches the
    // repository.
    if (textInput!!.isBlank()) {
      uiCallback?.showMessageResult(title = "入力してください")
    } else {
      repo?.saveExperiment(
        body = SettingExperimentConnectDTO(code = textInput),
        callback = object : BaseRepoCallback<SettingExperimentConnect?> {
          override fun apiResponse(data: SettingExperimentConnect?) {
            // A null response is ignored. Only a status of exactly "success" counts as completion;
            // any other status shows errorText under the error title.
            data?.let { response ->
              if (response.status == "success") {
                uiCallback?.onExperimentCompleted()
              } else {
                uiCallback?.showMessageResult(response.errorText, "エラー")
              }
            }
          }

          override fun showMessage(message: String?) {
            showError(message)
          }
        }
      )
    }
  }

}
