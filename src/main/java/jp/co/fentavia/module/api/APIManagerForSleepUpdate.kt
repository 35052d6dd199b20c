/*
 * Posts a SleepUpdateDTO through a new SleepRepo on each call and hands the caller's callback on
 * unchanged; shared holds a ready instance.
 */
package jp.co.fentavia.module.api

import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.sleep.SleepUpdateDTO
import jp.co.fentavia.domain.repository.sleep.SleepRepo
import org.json.JSONObject

class APIManagerForSleepUpdate {
    companion object {
        val shared = APIManagerForSleepUpdate()
    }

    fun post(dto: SleepUpdateDTO, callback: BaseRepoCallback<JSONObject>) {
        SleepRepo().postSleepUpdate(dto, callback)
    }
}
