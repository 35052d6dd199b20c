package jp.co.fentavia.module.api

import jp.co.fentavia.domain.repository.user.UserRepo
import jp.co.fentavia.domain.repository.user.refresh.TokenRefreshDTO

/**
 * Gets new tokens for the refresh token; RefreshTokenCallback stores them and calls success.
 */
class APIManagerForRefreshToken {
    companion object {
        val shared = APIManagerForRefreshToken()
    }

    fun refresh(refreshToken: String, timeOut: () -> Unit, success: () -> Unit = RefreshEmptyAction) {
        UserRepo().refreshToken(TokenRefreshDTO(refreshToken), RefreshTokenCallback(timeOut, success))
    }
}
