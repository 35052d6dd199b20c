/*
 * Backs the point-purchase screen. It forwards button and back presses to the UI callback, loads
 * the user's point balance into the shared MainVM.userPoint, and starts the store purchase flow
 * through the BillingRepo kept in billingRepo. After the store reports a purchase,
 * BillingDataSource calls the suspend methods in turn. purchasePoint registers the points with the
 * server, acknowledge confirms the purchase token, and cancelPurchasePoint undoes the registration
 * if the acknowledgement fails. Each of these methods turns any exception into null, so callers
 * only need to check for null.
 */
package jp.co.fentavia.ui.screens.setting.purchase

import android.app.Activity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.point.PointRepo
import jp.co.fentavia.domain.repository.point.acknowledge.PointAcknowledge
import jp.co.fentavia.domain.repository.point.acknowledge.PointAcknowledgeDTO
import jp.co.fentavia.domain.repository.point.cancel_purchase.PointCancelPurchase
import jp.co.fentavia.domain.repository.point.cancel_purchase.PointCancelPurchaseDTO
import jp.co.fentavia.domain.repository.point.get_point.PointGet
import jp.co.fentavia.domain.repository.point.purchase_point.PointPurchase
import jp.co.fentavia.domain.repository.point.purchase_point.PointPurchaseDTO
import jp.co.fentavia.ui.base.APIError
import jp.co.fentavia.ui.base.viewmodel.BaseRepoViewModel
import jp.co.fentavia.ui.screens.main.MainVM
import jp.co.fentavia.ui.screens.setting.purchase.billing.BillingRepo

class PurchaseVM: BaseRepoViewModel<PointRepo, PurchaseUV>() {

    /**
     * Empty until a BillingRepo is set from outside. showPurchasePointFlow does nothing while it
     * is empty, and getBillingLifecycleObserver throws while it is empty.
     */
    var billingRepo : MutableLiveData<BillingRepo> = MutableLiveData()

    fun backPress() {
        uiCallback?.onFragmentBackPressed()
    }

    fun onLeftBtnClick() {
        uiCallback?.onLeftBtnClick()
    }

    fun onRightBtnClick() {
        uiCallback?.onRightBtnClick()
    }

    override fun createRepo(): PointRepo {
        return PointRepo()
    }

    /**
     * The one-argument form passes APIError.unknown in place of a title.
     */
    fun showAlertMessage(message: String?) {
        uiCallback?.showError(message, APIError.unknown)
    }

    fun showAlertMessage(message: String?, title: String?) {
        uiCallback?.showError(message, title)
    }

    /**
     * The !! throws NullPointerException if billingRepo has no value yet, so set billingRepo
     * before registering the observer.
     */
    fun getBillingLifecycleObserver(): LifecycleObserver? {
        return billingRepo.value!!.billingLifecycleObserver
    }

    /**
     * A failure shows a generic error. A null response is ignored and keeps the current balance.
     */
    fun fetchUserPoint() {
        repo?.getPoint(object : BaseRepoCallback<PointGet> {
            override fun apiFailure() {
                uiCallback?.showError(null, APIError.unknown)
            }

            override fun apiResponse(data: PointGet?) {
                if (data == null) {
                    return
                }
                val newPoint = data.userPoint
                // Writes only when the value is missing or has changed, so observers of
                // MainVM.userPoint are not notified again with the same number.
                if (MainVM.userPoint.value == null || newPoint != MainVM.userPoint.value) {
                    MainVM.userPoint.value = data.userPoint
                }

            }
        })
    }

    /**
     * Only pointType reaches the store purchase flow. The purchase result comes back later through
     * BillingDataSource.onPurchasesUpdated, not through this call.
     */
    fun showPurchasePointFlow(pointType: String, point: Int, activity: Activity) {
        billingRepo.value?.buySku(activity, pointType)
    }

    /**
     * Returns null when repo is null or the server call throws. processPurchaseList treats null as
     * a failure and shows an alert.
     */
    suspend fun purchasePoint(pointType: String, point: Int): PointPurchase? {
        try {
            val dto = PointPurchaseDTO(pointType, point)
            return repo?.purchasePoint(dto)
        } catch (e: Exception) {
            return null
        }
    }

    suspend fun cancelPurchasePoint(historyId: String?): PointCancelPurchase? {
        // A null historyId skips the server call and returns null.
        if (historyId == null) return null
        try {
            val dto = PointCancelPurchaseDTO(historyId)
            return repo?.cancelPurchasePoint(dto)
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Sends the app package name from MainVM together with the product ID and purchase token.
     */
    suspend fun acknowledge(purchaseToken: String, productId: String): PointAcknowledge? {
        try {
            val dto = PointAcknowledgeDTO(
                MainVM.packageName, productId, purchaseToken
            )
            return repo?.acknowledge(dto)
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * BillingDataSource.updateCurrentPoint calls this on the main looper, right after it has
     * written the same value to MainVM.userPoint.
     */
    fun setUserPoint(userPoint: Int) {
        uiCallback?.updatePoint(userPoint)
    }

}
