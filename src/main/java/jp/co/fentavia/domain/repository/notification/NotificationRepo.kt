/*
 * Wraps three notification service calls. Each method enqueues its call asynchronously and passes
 * the response to the caller's callback through getApiCallback from BaseRepo.
 */
package jp.co.fentavia.domain.repository.notification

import jp.co.fentavia.domain.repository.base.BaseRepo
import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.notification.get_list.NotificationGetList
import jp.co.fentavia.domain.repository.notification.get_notice.NotificationGetNotice
import jp.co.fentavia.domain.repository.notification.save_read.NotificationSaveRead

class NotificationRepo : BaseRepo() {
    fun getNotifications(callback: BaseRepoCallback<NotificationGetList>) {
        getNotificationServices().getNotifications().enqueue(getApiCallback(callback))
    }

    fun getNotice(callback: BaseRepoCallback<NotificationGetNotice>) {
        getNotificationServices().getNotice().enqueue(getApiCallback(callback))
    }

    /**
     * saveRead takes no argument, so this request names no particular notification to mark as
     * read.
     */
    fun saveReadNotification(callback: BaseRepoCallback<NotificationSaveRead>) {
        getNotificationServices().saveRead().enqueue(getApiCallback(callback))
    }
}
