/*
 * Registers a user ID with the server through a new UserRepo. When a non-null UserRegister comes
 * back, it stores the access token, the refresh token and the user id in AppPreferences, then
 * initialises RetrofitService with that same access token.
 */
package jp.co.fentavia.module.api

import jp.co.fentavia.domain.api.RetrofitService
import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.user.UserRepo
import jp.co.fentavia.domain.repository.user.register.UserRegister
import jp.co.fentavia.domain.repository.user.register.UserRegisterDTO
import jp.co.fentavia.utils.helper.AppPreferences

/**
 * Registers the signed-in Firebase user with the server and keeps the tokens it issues.
 */
class APIManagerForRegisterUser {
    companion object {
        val shared = APIManagerForRegisterUser()
    }

    fun register(userID: String, timeOut: () -> Unit) {
        // Only the Firebase id is sent; the device token goes as null.
        UserRepo().registerUser(UserRegisterDTO(firebaseId = userID, deviceToken = null), object : BaseRepoCallback<UserRegister> {
            override fun apiResponse(data: UserRegister?) {
                // A null response stores nothing and leaves RetrofitService as it was.
                data ?: return
                val preferences = AppPreferences.get()
                preferences.storeValue("ACCOUNT_ACCESS_TOKEN", data.access)
                preferences.storeValue("ACCOUNT_REFRESH_TOKEN", data.refresh)
                preferences.storeValue("emolUserId", data.userId)
                // Runs after the tokens are stored, so RetrofitService and the preferences hold
                // the same access token; timeOut is handed on, not called here.
                RetrofitService.get().init(data.access, timeOut)
            }
        })
    }
}
