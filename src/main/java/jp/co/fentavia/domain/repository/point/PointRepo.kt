/*
 * Exposes the point endpoints of the service interface returned by getPointServices() to callers.
 * Each method builds a new Retrofit call on every invocation. The callback overloads enqueue that
 * call and pass results through the adapter from getApiCallback. Purchase, cancel and acknowledge
 * also have suspend overloads that await the response body inside a coroutine. Both styles send
 * the same request, so callers choose only how they receive the result.
 */
package jp.co.fentavia.domain.repository.point

import jp.co.fentavia.domain.repository.base.BaseRepo
import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.point.acknowledge.PointAcknowledge
import jp.co.fentavia.domain.repository.point.acknowledge.PointAcknowledgeDTO
import jp.co.fentavia.domain.repository.point.cancel_purchase.PointCancelPurchase
import jp.co.fentavia.domain.repository.point.cancel_purchase.PointCancelPurchaseDTO
import jp.co.fentavia.domain.repository.point.get_bonus.PointGetBonus
import jp.co.fentavia.domain.repository.point.get_point.PointGet
import jp.co.fentavia.domain.repository.point.purchase_point.PointPurchase
import jp.co.fentavia.domain.repository.point.purchase_point.PointPurchaseDTO
import jp.co.fentavia.domain.repository.point.save_bonus.PointSaveBonus
import jp.co.fentavia.domain.repository.point.save_bonus.PointSaveBonusDTO
import retrofit2.await

class PointRepo : BaseRepo() {

    fun getPoint(callback: BaseRepoCallback<PointGet>) {
        // A Retrofit Call can run only once, so each invocation creates a new one and no call is
        // kept in a field.
        val call = getPointServices().getPoint()
        call.enqueue(getApiCallback(callback))
    }

    fun getLoginBonus(callback: BaseRepoCallback<PointGetBonus>) {
        val call = getPointServices().getLoginBonus()
        call.enqueue(getApiCallback(callback))
    }

    fun saveLoginBonus(bodyRequest: PointSaveBonusDTO, callback: BaseRepoCallback<PointSaveBonus>) {
        val call = getPointServices().saveLoginBonus(bodyRequest)
        call.enqueue(getApiCallback(callback))
    }

    /** Purchase point */
    fun purchasePoint(bodyRequest: PointPurchaseDTO, callback: BaseRepoCallback<PointPurchase>) {
        val call = getPointServices().purchasePoint(bodyRequest)
        call.enqueue(getApiCallback(callback))
    }
    /**
     * await() suspends until the response arrives and returns its body. It throws if the request
     * fails or the status is unsuccessful, so callers handle errors with try/catch instead of a
     * callback.
     */
    suspend fun purchasePoint(bodyRequest: PointPurchaseDTO) =
        getPointServices().purchasePoint(bodyRequest).await()

    /** Cancel Purchase point */
    fun cancelPurchasePoint(bodyRequest: PointCancelPurchaseDTO, callback: BaseRepoCallback<PointCancelPurchase>) {
        val call = getPointServices().cancelPurchasePoint(bodyRequest)
        call.enqueue(getApiCallback(callback))
    }
    /**
     * Reaches the same endpoint as the callback overload above, with the await error behaviour
     * described for purchasePoint.
     */
    suspend fun cancelPurchasePoint(bodyRequest: PointCancelPurchaseDTO) =
        getPointServices().cancelPurchasePoint(bodyRequest).await()

    /** Acknowledge purchase */
    fun acknowledge(bodyRequest: PointAcknowledgeDTO, callback: BaseRepoCallback<PointAcknowledge>) {
        val call = getPointServices().acknowledgePurchase(bodyRequest)
        call.enqueue(getApiCallback(callback))
    }
    /**
     * Both acknowledge overloads call acknowledgePurchase, so the request is the same whichever
     * style the caller uses.
     */
    suspend fun acknowledge(bodyRequest: PointAcknowledgeDTO) =
        getPointServices().acknowledgePurchase(bodyRequest).await()
}
