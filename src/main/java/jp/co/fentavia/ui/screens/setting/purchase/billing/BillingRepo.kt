/*
 * Thin facade over BillingDataSource used from PurchaseVM. It forwards purchase launches, state
 * queries, the purchase refresh and the lifecycle observer. It also keeps its own shared flow of
 * integer message IDs for collectors. On creation it starts collecting consumedPurchases on
 * defaultScope.
 */
package jp.co.fentavia.ui.screens.setting.purchase.billing

import android.app.Activity
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 구매 플로우를 나타내는 레포지토리 클래스
 * [PurchaseVM]은 이 클래스를 사용하여 재화 구입 흐름 관리
 */

class BillingRepo(
    private val billingDataSource: BillingDataSource,
    private val defaultScope: CoroutineScope
) {

    init {
        // Keeps a subscriber on consumedPurchases for as long as defaultScope lives. The received
        // lists are dropped.
        defaultScope.launch {
            billingDataSource.consumedPurchases.collect { }
        }
    }

    fun buySku(activity: Activity, sku: String) {
        billingDataSource.launchBillingFlow(activity, sku)
    }

    fun isPurchased(sku: String): Flow<Boolean> {
        return billingDataSource.isPurchased(sku)
    }

    fun canPurchase(sku: String): Flow<Boolean> {
        return billingDataSource.canPurchase(sku)
    }

    suspend fun refreshPurchases() {
        return billingDataSource.refreshPurchases()
    }

    /**
     * The cast always succeeds, because BillingDataSource implements LifecycleObserver. Adding
     * this observer to a lifecycle makes BillingDataSource.resume run on ON_RESUME.
     */
    val billingLifecycleObserver: LifecycleObserver?
        get() = billingDataSource as LifecycleObserver

    /**
     * 문자열 ID를 전달하는 메시지 [Flow].
     */

    private val gameMessages = MutableSharedFlow<Int>()
    /**
     * Read-only view of gameMessages.
     */
    val messages: Flow<Int>
        get() = gameMessages

    /**
     * gameMessages has no replay or buffer, so IDs sent while nothing collects are lost, and emit
     * suspends until active collectors take the value.
     */
    suspend fun sendMessage(stringId: Int) {
        gameMessages.emit(stringId)
    }

    /**
     * 구매 플로우 진행 상황을 나타냄.
     * [BillingDataSource]에서 가져옴.
     */
    val billingFlowInProcess: Flow<Boolean>
        get() = billingDataSource.billingFlowInProcess

    /**
     * 디버그용: 해당 SKU의 인앱 구매를 소비함.
     */
    fun debugConsumePremium(sku: String) {
        // Starts in a new main-thread scope that is not tied to any lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            billingDataSource.consumeInappPurchase(sku)
        }
    }

    companion object {
        val TAG = BillingRepo::class.simpleName
    }
}
