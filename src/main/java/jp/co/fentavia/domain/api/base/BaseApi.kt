/*
 * Gives API classes a shared set of service objects, one per service interface, each obtained
 * through RetrofitService when an instance is built. Subclasses call the services through
 * protected fields. Because this class extends BaseApiError, subclasses can also turn failed
 * responses into text with getErrMessage.
 */
package jp.co.fentavia.domain.api.base

import jp.co.fentavia.domain.api.RetrofitService
import jp.co.fentavia.domain.api.services.AnalyticsServices
import jp.co.fentavia.domain.api.services.ChatServices
import jp.co.fentavia.domain.api.services.ConversationServices
import jp.co.fentavia.domain.api.services.DressServices
import jp.co.fentavia.domain.api.services.NotificationServices
import jp.co.fentavia.domain.api.services.PointServices
import jp.co.fentavia.domain.api.services.ProgramServices
import jp.co.fentavia.domain.api.services.SettingServices
import jp.co.fentavia.domain.api.services.SleepServices
import jp.co.fentavia.domain.api.services.StampServices
import jp.co.fentavia.domain.api.services.TopServices
import jp.co.fentavia.domain.api.services.UserServices
import jp.co.fentavia.domain.api.services.VideoServices

/**
 * Each time a subclass instance is constructed, all thirteen fields below are initialized in
 * declaration order. So each instance makes thirteen RetrofitService.get().createService calls,
 * and an exception from any of them fails the constructor.
 */
abstract class BaseApi : BaseApiError() {
    @JvmField protected val userServices :UserServices = RetrofitService.get().createService(UserServices::class.java)
    @JvmField protected val pointServices : PointServices = RetrofitService.get().createService(PointServices::class.java)
    @JvmField protected val topServices : TopServices = RetrofitService.get().createService(TopServices::class.java)
    @JvmField protected val sleepServices : SleepServices = RetrofitService.get().createService(SleepServices::class.java)
    @JvmField protected val analyticsServices : AnalyticsServices = RetrofitService.get().createService(AnalyticsServices::class.java)
    @JvmField protected val notificationServices : NotificationServices = RetrofitService.get().createService(NotificationServices::class.java)
    @JvmField protected val programServices : ProgramServices = RetrofitService.get().createService(ProgramServices::class.java)
    @JvmField protected val conversationServices : ConversationServices = RetrofitService.get().createService(ConversationServices::class.java)
    @JvmField protected val videoServices : VideoServices = RetrofitService.get().createService(VideoServices::class.java)
    @JvmField protected val settingServices : SettingServices = RetrofitService.get().createService(SettingServices::class.java)
    @JvmField protected val chatServices : ChatServices = RetrofitService.get().createService(ChatServices::class.java)
    @JvmField protected val stampServices : StampServices = RetrofitService.get().createService(StampServices::class.java)
    @JvmField protected val dressServices : DressServices = RetrofitService.get().createService(DressServices::class.java)
}
