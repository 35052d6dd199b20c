/*
 * Wraps four settings requests as callback-style methods. Each one gets the service from
 * getSettingServices() (inherited from BaseRepo) and builds the request. It then enqueues the
 * request with a callback that getApiCallback builds from the caller's BaseRepoCallback.
 * SettingRepo declares no fields of its own.
 */
package jp.co.fentavia.domain.repository.setting

import jp.co.fentavia.domain.repository.base.BaseRepo
import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.setting.experiment_connect.SettingExperimentConnect
import jp.co.fentavia.domain.repository.setting.experiment_connect.SettingExperimentConnectDTO
import jp.co.fentavia.domain.repository.setting.setting_notification.NotificationGetSetting
import jp.co.fentavia.domain.repository.setting.setting_notification.NotificationSaveSetting
import jp.co.fentavia.domain.repository.setting.setting_notification.SaveSettingNotificationDTO
import jp.co.fentavia.domain.repository.setting.take_over.SettingTakeOver
import jp.co.fentavia.domain.repository.setting.take_over.SettingTakeOverDTO

class SettingRepo : BaseRepo() {
    /**
     * Nothing is returned, so the result reaches the caller only through callback; its nullable
     * type argument lets it receive a null body.
     */
    fun saveExperiment(body: SettingExperimentConnectDTO, callback: BaseRepoCallback<SettingExperimentConnect?>) {
        getSettingServices().saveExperiment(body).enqueue(getApiCallback(callback))
    }

    fun takeOver(body: SettingTakeOverDTO, callback: BaseRepoCallback<SettingTakeOver?>) {
        getSettingServices().takeOver(body).enqueue(getApiCallback(callback))
    }

    /**
     * This is the only request here that sends no body.
     */
    fun getSettingNotification(callBack: BaseRepoCallback<NotificationGetSetting?>) {
        getSettingServices().getSettingNotification().enqueue(getApiCallback(callBack))
    }

    fun saveSettingNotification(
        bodyRequest: SaveSettingNotificationDTO,
        callBack: BaseRepoCallback<NotificationSaveSetting?>
    ) {
        // Sends a SaveSettingNotificationDTO and expects back a NotificationSaveSetting, which
        // holds only a status.
        getSettingServices().saveSettingNotification(bodyRequest).enqueue(getApiCallback(callBack))
    }
}
