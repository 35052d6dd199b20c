/*
 * Posts a SleepReedDTO through a new SleepRepo on each call and hands the caller's callback on
 * unchanged; shared holds a ready instance.
 */
package jp.co.fentavia.module.api

import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.sleep.SleepReedDTO
import jp.co.fentavia.domain.repository.sleep.SleepRepo
import org.json.JSONObject

class APIManagerForSleepReed {
    companion object {
        val shared = APIManagerForSleepReed()
    }

    fun post(dto: SleepReedDTO, callback: BaseRepoCallback<JSONObject>) {
        SleepRepo().postSleepReed(dto, callback)
    }
}
