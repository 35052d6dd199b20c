package jp.co.fentavia.viewcontroller.news

import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.notification.NotificationRepo
import jp.co.fentavia.domain.repository.notification.get_notice.NotificationGetNotice
import jp.co.fentavia.uikit.UIView

/**
 * The news mark on the home toolbar: shown while the server reports unread news.
 */
class NewsNoticeClass {
    fun newsNoticeCheck(mark: UIView) {
        NotificationRepo().getNotice(object : BaseRepoCallback<NotificationGetNotice> {
            override fun apiResponse(data: NotificationGetNotice?) {
                data ?: return
                mark.alpha = if (data.notice > 0) 1.0f else 0.0f
            }
        })
    }
}
