/*
 * Declares three Retrofit GET endpoints under news/ to check notices, fetch the notice and history
 * list, and mark notices read. None takes arguments, so each request sends only its path.
 */
package jp.co.fentavia.domain.api.services

import jp.co.fentavia.domain.repository.notification.get_list.NotificationGetList
import jp.co.fentavia.domain.repository.notification.get_notice.NotificationGetNotice
import jp.co.fentavia.domain.repository.notification.save_read.NotificationSaveRead

import retrofit2.Call
import retrofit2.http.GET

/**
 * Each method returns a Call that can run once; clone it to retry.
 */
@JvmSuppressWildcards
interface NotificationServices {
    //========================= お知らせ／履歴 ===============================
    //着せ替えお知らせ チェック
    @GET("news/notice_check")
    fun getNotice(): Call<NotificationGetNotice>

    //お知らせ／履歴 取得
    @GET("news/get_list")
    fun getNotifications(): Call<NotificationGetList>

    //お知らせを既読にする
    @GET("news/read_save")
    fun saveRead(): Call<NotificationSaveRead>
}
