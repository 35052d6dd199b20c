/*
 * Sends a UserUpdateDTO through a new UserRepo on each call and hands the caller's callback on
 * unchanged; shared holds a ready instance.
 */
package jp.co.fentavia.module.api

import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.user.UserRepo
import jp.co.fentavia.domain.repository.user.update.UserUpdateDTO
import org.json.JSONObject

class APIManagerForUpdateUser {
    companion object {
        val shared = APIManagerForUpdateUser()
    }

    fun updateUser(dto: UserUpdateDTO, callback: BaseRepoCallback<JSONObject>) {
        UserRepo().updateUser(dto, callback)
    }
}
