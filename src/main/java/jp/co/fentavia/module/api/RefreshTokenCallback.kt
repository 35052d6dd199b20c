/*
 * Handles a token refresh response by saving both new tokens, rebuilding the Retrofit service with
 * the new access token and then reporting success.
 */
package jp.co.fentavia.module.api

import jp.co.fentavia.domain.api.RetrofitService
import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.user.refresh.TokenRefresh
import jp.co.fentavia.utils.helper.AppPreferences

internal class RefreshTokenCallback(val timeOut: () -> Unit, val refreshSuccessful: () -> Unit) :
    BaseRepoCallback<TokenRefresh> {

    override fun apiResponse(data: TokenRefresh?) {
        // On a null response nothing is saved and refreshSuccessful never runs.
        if (data == null) return
        val AccessToken = data.access
        val RefreshToken = data.refresh

        val preferences = AppPreferences.get()
        preferences.storeValue("ACCOUNT_ACCESS_TOKEN",AccessToken)
        preferences.storeValue("ACCOUNT_REFRESH_TOKEN",RefreshToken)

        // Re-initialising before refreshSuccessful means work it triggers already uses the new
        // access token; timeOut is passed on unchanged.
        RetrofitService.get().init(AccessToken,timeOut)

        refreshSuccessful()
    }

    override fun showMessage(message: String?) {

    }


}
