package jp.co.fentavia.domain.api.services

import jp.co.fentavia.domain.repository.user.refresh.TokenRefresh
import jp.co.fentavia.domain.repository.user.refresh.TokenRefreshDTO
import jp.co.fentavia.domain.repository.user.register.UserRegister
import jp.co.fentavia.domain.repository.user.register.UserRegisterDTO
import jp.co.fentavia.domain.repository.user.update.UserUpdateDTO

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 *
 *
 * ユーザーに付随する interface
 *
 */
@JvmSuppressWildcards
interface UserServices {
    // ユーザー登録
    @POST("user/")
    fun registerUser(@Body bodyRequest: UserRegisterDTO): Call<UserRegister>

    // ユーザーアップデート
    @POST("user/update/")
    fun updateUser(@Body bodyRequest: UserUpdateDTO): Call<ResponseBody>

    // トークン更新
    @POST("user/refresh/")
    fun refreshToken(@Body bodyRequest: TokenRefreshDTO): Call<TokenRefresh>
}
