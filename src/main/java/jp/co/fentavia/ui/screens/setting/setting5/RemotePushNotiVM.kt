/*
 * Loads and saves the user's remote push notification settings through SettingRepo and exposes the
 * results to the screen as LiveData. getSettingNotification fills notificationGetSetting.
 * saveSettingNotification packs four status strings into a DTO, and once the server replies with
 * data it publishes that data and leaves the screen via backPress. Both requests pass loading
 * state and messages to the base view model's showLoading and showError.
 */
package jp.co.fentavia.ui.screens.setting.setting5

import androidx.lifecycle.MutableLiveData
import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.setting.SettingRepo
import jp.co.fentavia.domain.repository.setting.setting_notification.NotificationGetSetting
import jp.co.fentavia.domain.repository.setting.setting_notification.NotificationSaveSetting
import jp.co.fentavia.domain.repository.setting.setting_notification.SaveSettingNotificationDTO
import jp.co.fentavia.enume.model.getSoundClass
import jp.co.fentavia.ui.base.viewmodel.BaseRepoViewModel

class RemotePushNotiVM : BaseRepoViewModel<SettingRepo, RemotePushNotiUV>() {

    val notificationGetSetting = MutableLiveData<NotificationGetSetting>()
    val notificationSaveSetting = MutableLiveData<NotificationSaveSetting>()
    /**
     * Both requests below go through this instance rather than one obtained from createRepo.
     */
    private val settingRepo = SettingRepo()
    override fun createRepo(): SettingRepo {
        return SettingRepo()
    }

    fun backPress() {
        getSoundClass().playTapSound()
        uiCallback?.onFragmentBackPressed()
    }
    fun getSettingNotification(){
        settingRepo.getSettingNotification(object : BaseRepoCallback<NotificationGetSetting?> {

            override fun apiRequesting(showLoading: Boolean) {
                this@RemotePushNotiVM.showLoading(showLoading)
            }

            override fun apiResponse(data: NotificationGetSetting?) {
                // A null response is dropped, so observers keep their last value.
                data?.let {
                    notificationGetSetting.value = it
                }
            }

            override fun showMessage(message: String?) {
                showError(message)
            }
        })
    }
    /**
     * The arguments are passed to the DTO constructor by position, so their order must match its
     * parameters.
     */
    fun saveSettingNotification(dailyNotificationStatus:String,operatingNotificationStatus:String,programNotificationStatus:String,programRemindTime:String){
        settingRepo.saveSettingNotification(SaveSettingNotificationDTO(dailyNotificationStatus,operatingNotificationStatus,programNotificationStatus,programRemindTime), object : BaseRepoCallback<NotificationSaveSetting?> {

            override fun apiRequesting(showLoading: Boolean) {
                this@RemotePushNotiVM.showLoading(showLoading)
            }

            override fun apiResponse(data: NotificationSaveSetting?) {
                // Only a non-null reply updates the LiveData and closes the screen; on null the
                // user stays here.
                data?.let {
                    notificationSaveSetting.value = it
                    backPress()
                }
            }

            override fun showMessage(message: String?) {
                showError(message)
            }

            // On connection failure, passes fixed Japanese texts and an OK label to the UI's error
            // handler.
            override fun apiFailure() {
                uiCallback?.handleApiError("サーバー接続状態が不安定です。","接続エラー","OK")
            }
        })

    }
}
