/*
 * Fetches the stamp list and submits a stamp purchase through getStampServices. Each call first
 * reports to the caller's callback through apiRequesting. It then enqueues the request
 * asynchronously, and the result reaches that same callback through the wrapper built by
 * getApiCallback.
 */
package jp.co.fentavia.domain.repository.stamp

import jp.co.fentavia.domain.repository.base.BaseRepo
import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.stamp.get_stamp_list.Stamps
import jp.co.fentavia.domain.repository.stamp.purchase_stamp.StampPurchase
import jp.co.fentavia.domain.repository.stamp.purchase_stamp.StampPurchaseDTO

class StampRepo : BaseRepo() {

    fun getStamps(callback: BaseRepoCallback<Stamps>) {
        callback.apiRequesting(false)
        getStampServices().getStampList().enqueue(getApiCallback(callback))
    }

    fun purchaseStamp(body: StampPurchaseDTO, callback: BaseRepoCallback<StampPurchase>) {
        // The purchase passes true to apiRequesting, while the list fetch passes false; what the
        // flag changes is decided by the callback.
        callback.apiRequesting(true)
        getStampServices().purchaseStamp(body).enqueue(getApiCallback(callback))
    }
}
