package jp.co.fentavia.module.api

import jp.co.fentavia.domain.repository.analytics.AnalyticsRepo
import jp.co.fentavia.domain.repository.analytics.UsageTimeDTO
import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import org.json.JSONObject

/**
 * Records a usage-time event; unauthorized runs when the access token is refused (401).
 */
class APIManagerForSaveUsageTime {
    companion object {
        val shared = APIManagerForSaveUsageTime()
    }

    fun post(dto: UsageTimeDTO, callback: BaseRepoCallback<JSONObject>, unauthorized: () -> Unit = UsageTimeEmptyAction) {
        AnalyticsRepo().postSaveUsageTime(dto, callback, unauthorized)
    }
}
