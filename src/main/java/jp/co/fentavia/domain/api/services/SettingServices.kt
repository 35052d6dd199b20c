/*
 * Declares Retrofit endpoints to read and save push notification settings, send the takeover mail,
 * and save the experiment setting. Three paths start with a slash, so Retrofit resolves them from
 * the host root and drops any path on the base URL. The user/save_experiment/ path has no slash
 * and is appended to that base path.
 */
package jp.co.fentavia.domain.api.services

import jp.co.fentavia.domain.repository.setting.experiment_connect.SettingExperimentConnect
import jp.co.fentavia.domain.repository.setting.experiment_connect.SettingExperimentConnectDTO
import jp.co.fentavia.domain.repository.setting.setting_notification.NotificationGetSetting
import jp.co.fentavia.domain.repository.setting.setting_notification.NotificationSaveSetting
import jp.co.fentavia.domain.repository.setting.setting_notification.SaveSettingNotificationDTO
import jp.co.fentavia.domain.repository.setting.take_over.SettingTakeOver
import jp.co.fentavia.domain.repository.setting.take_over.SettingTakeOverDTO

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 *
 *
 * 設定に付随する interface
 *
 */
@JvmSuppressWildcards
interface SettingServices {

    //============== PUSH通知設定　変更 ==============
    @GET("/notification/get_setting/")
    fun getSettingNotification(): Call<NotificationGetSetting>

    /**
     * The whole DTO becomes the request body through Retrofit's configured converter. Nothing is
     * sent as a query or header.
     */
    @POST("/notification/save_setting/")
    fun saveSettingNotification(@Body body: SaveSettingNotificationDTO): Call<NotificationSaveSetting>

    //============== 引き継ぎ処理　認証メール送信 ==============
    @POST("/user/takeover/")
    fun takeOver(@Body body: SettingTakeOverDTO): Call<SettingTakeOver>

    //============== 実証実験　変更 ==============
    @POST("user/save_experiment/")
    fun saveExperiment(@Body body: SettingExperimentConnectDTO): Call<SettingExperimentConnect>
}
