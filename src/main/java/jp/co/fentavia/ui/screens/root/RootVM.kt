/*
 * Runs the root screen's logic. It sets up the API client with the stored access token, and later
 * checks the login bonus to pick which bonus screen to open. All UI work goes through uiCallback,
 * and each call is skipped while no view is attached.
 */
package jp.co.fentavia.ui.screens.root

import androidx.lifecycle.MutableLiveData
import jp.co.fentavia.domain.api.RetrofitService
import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.point.PointRepo
import jp.co.fentavia.domain.repository.point.get_bonus.PointGetBonus
import jp.co.fentavia.ui.base.viewmodel.BaseRepoViewModel
import jp.co.fentavia.utils.helper.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ルート画面のViewModel。
 */
class RootVM: BaseRepoViewModel<PointRepo, RootUV>() {

    /**
     * Stays false until a non-null login bonus response arrives.
     */
    val appReady = MutableLiveData(false)

    override fun createRepo(): PointRepo {
        return PointRepo()
    }

    /**
     * ショップを開く。
     */
    fun openShop() {
        uiCallback?.goToShop()
    }

    /**
     * グラフを開く。
     */
    fun openGraph() {
        uiCallback?.goToGraph()
    }

    /**
     * 初期化する。
     */
    fun init() {

        //APIServiceの初期化
        val token = AppPreferences.get().getString("ACCOUNT_ACCESS_TOKEN")
        // With no stored token, RetrofitService is not set up here and no timeout handler is
        // registered.
        if (token.isNotEmpty()) {
            RetrofitService.get().init(token) {
                // The timeout handler may run off the main thread, so it switches to Main before
                // touching the UI.
                CoroutineScope(Dispatchers.Main).launch {
                    uiCallback?.apiTimeOut()
                }
            }
        }
    }

    /**
     * ログインボーナスを読み込む。
     */
    fun readLoginBonus() {
        repo?.getLoginBonus(object : BaseRepoCallback<PointGetBonus> {
            override fun apiResponse(data: PointGetBonus?) {
                data ?: return

                // Set before the loop, so the app counts as ready even when every bonus is already
                // claimed.
                appReady.value = true

                // Only the first unclaimed entry decides. Given [login bonus claimed, birthday
                // unclaimed], the birthday screen opens with the whole list.
                data.forEach {
                    val title = it.title
                    val loggedin = it.loggedin
                    if (!loggedin) {
                        // Needs an exact title match, so any other title counts as a birthday
                        // bonus.
                        if (title == "ログインボーナス") {
                            uiCallback?.goToBonusFragment(data, false)
                        } else {
                            // ログインボーナス以外は誕生日ボーナスとして扱う
                            uiCallback?.goToBonusFragment(data, true)
                        }
                        // Stops after one navigation, so a single response never opens two bonus
                        // screens.
                        return
                    }
                }
            }

            // Messages from the repository are dropped, so this request shows no error to the
            // user.
            override fun showMessage(message: String?) {}

        })
    }
}
