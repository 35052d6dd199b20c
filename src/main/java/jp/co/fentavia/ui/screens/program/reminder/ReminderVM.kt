/*
 * Loads and saves the reminder and notification settings and passes the results to the screen
 * through uiCallback. getNotificationProgramRemindFlg asks the program repository for one
 * program's remind flag and time. getSettingNotification and saveSettingNotification each build a
 * new SettingRepo on every call. Loaded values are kept in LiveData fields and also pushed to the
 * view, and a null response leaves both untouched. No call order is enforced, and saving does not
 * refresh the stored LiveData values.
 */
package jp.co.fentavia.ui.screens.program.reminder

import androidx.lifecycle.MutableLiveData
import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.program.ProgramRepo
import jp.co.fentavia.domain.repository.program.check_daily_course.ProgramCheckDailyCourseDTO
import jp.co.fentavia.domain.repository.program.get_remind.ProgramGetRemind
import jp.co.fentavia.domain.repository.setting.SettingRepo
import jp.co.fentavia.domain.repository.setting.setting_notification.NotificationGetSetting
import jp.co.fentavia.domain.repository.setting.setting_notification.NotificationSaveSetting
import jp.co.fentavia.domain.repository.setting.setting_notification.SaveSettingNotificationDTO
import jp.co.fentavia.ui.base.viewmodel.BaseRepoViewModel

class ReminderVM : BaseRepoViewModel<ProgramRepo, ReminderUV>() {
    var remindTime = MutableLiveData("")
    var remindFlg = MutableLiveData(false)

    override fun createRepo() = ProgramRepo()

    /**
     * Nothing is requested when repo is null, and the program id is sent inside a
     * ProgramCheckDailyCourseDTO. showTime receives an empty string when the response carries no
     * time.
     */
    fun getNotificationProgramRemindFlg(programId: String) {
        repo?.getNotificationProgramRemindFlg(ProgramCheckDailyCourseDTO(programId),
            object : BaseRepoCallback<ProgramGetRemind> {
                override fun apiResponse(data: ProgramGetRemind?) {
                    data ?: return

                    remindFlg.value = data.settingModelShowFlg
                    remindTime.value = data.remindTime

                    uiCallback?.showTime(remindTime.value ?: "")
                }
            })
    }

    /**
     * These three hold the last loaded statuses and stay empty strings until
     * getSettingNotification receives non-null data.
     */
    var dailyNotificationStatus: MutableLiveData<String> = MutableLiveData("")
    var operatingNotificationStatus: MutableLiveData<String> = MutableLiveData("")
    var programNotificationStatus: MutableLiveData<String> = MutableLiveData("")

    fun getSettingNotification() {
        SettingRepo().getSettingNotification(object : BaseRepoCallback<NotificationGetSetting?> {
            override fun apiResponse(data: NotificationGetSetting?) {
                data ?: return

                dailyNotificationStatus.value = data.daily_notification_status
                operatingNotificationStatus.value = data.operating_notification_status
                programNotificationStatus.value = data.program_notification_status

                uiCallback?.sendDataToView(
                    dailyNotificationStatus.value ?: "",
                    operatingNotificationStatus.value ?: "",
                    programNotificationStatus.value ?: ""
                )
            }
        })
    }

    /**
     * Inside this method the parameters shadow the LiveData properties of the same names, so the
     * DTO is built from the passed strings. A confirmation appears only when status is exactly
     * "success", and any other status shows nothing. Repository messages go to showError.
     */
    fun saveSettingNotification(
        dailyNotificationStatus: String,
        operatingNotificationStatus: String,
        programNotificationStatus: String,
        programRemindTime: String,
    ) {
        SettingRepo().saveSettingNotification(SaveSettingNotificationDTO(
            dailyNotificationStatus,
            operatingNotificationStatus,
            programNotificationStatus,
            programRemindTime
        ), object : BaseRepoCallback<NotificationSaveSetting?> {
            override fun apiRequesting(isRequesting: Boolean) {
                showLoading(isRequesting)
            }

            override fun apiResponse(data: NotificationSaveSetting?) {
                data ?: return

                if (data.status == "success") {
                    uiCallback?.showMessage(
                        "リマインダーを設定しました。",
                        ""
                    )
                }
            }

            override fun showMessage(message: String?) {
                showError(message)
            }
        })
    }

}
