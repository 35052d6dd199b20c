package jp.co.fentavia.ui.screens.maintain

import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.base.apiCallback
import retrofit2.Callback

/**
 * Superclass of the maintenance repository: the maintenance service and the callback that hands
 * its answer to a BaseRepoCallback, as BaseRepo does for the app's server.
 */
abstract class BaseMaintainRepo : MaintenanceApi() {
    fun <T> getApiCallback(callback: BaseRepoCallback<T>): Callback<T?> = apiCallback(callback)
}
