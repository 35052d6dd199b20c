/*
 * Posts a SleepCreateDTO through a new SleepRepo on each call and hands the caller's callback on
 * unchanged; shared holds a ready instance.
 */
package jp.co.fentavia.module.api

import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.sleep.SleepCreateDTO
import jp.co.fentavia.domain.repository.sleep.SleepRepo
import org.json.JSONObject

class APIManagerForSleepCreate {
    companion object {
        val shared = APIManagerForSleepCreate()
    }

    fun post(dto: SleepCreateDTO, callback: BaseRepoCallback<JSONObject>) {
        SleepRepo().postSleepCreate(dto, callback)
    }
}
