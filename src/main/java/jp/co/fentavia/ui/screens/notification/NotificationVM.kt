/*
 * Loads the news list, then records it as read, and only after that call returns data does it turn
 * the entries into Notification rows for the adapter. When both calls succeed, it posts
 * newsReadSaveComplete so other listeners can react. Both requests share the same error and
 * loading handling, and the binding is passed down the chain to reach the adapter. If either call
 * returns null, the chain stops and the list stays empty.
 */
package jp.co.fentavia.ui.screens.notification

import jp.co.fentavia.databinding.DialogNotificationBinding
import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.notification.NotificationRepo
import jp.co.fentavia.domain.repository.notification.get_list.NotificationGetList
import jp.co.fentavia.domain.repository.notification.save_read.NotificationSaveRead
import jp.co.fentavia.enume.model.soundClass
import jp.co.fentavia.notification.NotificationCenter
import jp.co.fentavia.notification.NotificationType
import jp.co.fentavia.ui.base.viewmodel.BaseRepoViewModel
import jp.co.fentavia.utils.helper.DateTimeHelper

class NotificationVM : BaseRepoViewModel<NotificationRepo, NotificationUV>() {
    override fun createRepo(): NotificationRepo {
        return NotificationRepo()
    }

    fun backPress(){
        // The tap sound plays even when no UI callback is attached.
        soundClass.playTapSound()
        uiCallback?.onFragmentBackPressed()
    }

    @Suppress("UNCHECKED_CAST")
    fun fetchNotifications(binding: DialogNotificationBinding) {
        // If repo is null, nothing is requested and no callback fires.
        repo?.getNotifications(object : BaseRepoCallback<NotificationGetList> {
            override fun showMessage(message: String?) {
                showError(message)
            }

            override fun apiRequesting(showLoading: Boolean) {
                this@NotificationVM.showLoading(showLoading)
            }

            override fun apiResponse(data: NotificationGetList?) {
                // A null list ends the chain, so nothing is marked as read.
                data ?: return
                saveReadNotification(binding, data)
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    private fun saveReadNotification(binding: DialogNotificationBinding,notificationsGetList: NotificationGetList) {
        repo?.saveReadNotification(object : BaseRepoCallback<NotificationSaveRead> {
            override fun showMessage(message: String?) {
                showError(message)
            }

            override fun apiRequesting(showLoading: Boolean) {
                this@NotificationVM.showLoading(showLoading)
            }

            override fun apiResponse(data: NotificationSaveRead?) {
                // The list is shown only after the save-read call returns data.
                data ?: return
                val notifications = mutableListOf<Notification>()
                notificationsGetList.forEach {
                    val notification = Notification(
                        id = it.newsId,
                        title = it.newsTitle,
                        description = it.newsText,
                        dateTime = DateTimeHelper.stringToDate(it.newsDate,"yyyy-MM-dd HH:mm:ss"),
                        imageUrl = it.newsImage.takeIf { item -> item.isNotBlank() },
                        notificationUrl = it.newsLink.takeIf { item -> item.isNotBlank() }
                    )
                    notifications.add(notification)
                }
                (binding.rvNotification.adapter as NotificationAdapter).submitList(notifications)
                NotificationCenter.default.post(binding.root.context,NotificationType.newsReadSaveComplete)
            }
        })
    }
}
