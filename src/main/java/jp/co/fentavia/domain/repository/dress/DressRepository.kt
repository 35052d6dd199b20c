/*
 * Sends the dress API requests through the services that BaseRepo provides, and reports each
 * result to the caller's BaseRepoCallback. Each method first calls apiRequesting on the callback
 * and only then enqueues the request. The reply comes back later through the wrapper that
 * getApiCallback builds, so the caller must wait on the callback instead of a return value.
 */
package jp.co.fentavia.domain.repository.dress

import jp.co.fentavia.domain.repository.base.BaseRepo
import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.dress.dress_setting.DressSetting
import jp.co.fentavia.domain.repository.dress.dress_setting.DressSettingDTO
import jp.co.fentavia.domain.repository.dress.get_dress_list.DressList
import jp.co.fentavia.domain.repository.dress.purchase_dress.PurchaseDress
import jp.co.fentavia.domain.repository.dress.purchase_dress.PurchaseDressDTO

class DressRepository : BaseRepo() {

    fun getDressList(callback: BaseRepoCallback<DressList>) {
        // Only the list fetch passes false to apiRequesting; purchase and setting pass true.
        callback.apiRequesting(false)
        getDressServices().getDressList().enqueue(getApiCallback(callback))
    }

    fun purchaseDress(body: PurchaseDressDTO, callback: BaseRepoCallback<PurchaseDress>) {
        callback.apiRequesting(true)
        getDressServices().purchaseDress(body).enqueue(getApiCallback(callback))
    }

    fun dressSetting(token: String, body: DressSettingDTO, callback: BaseRepoCallback<DressSetting>) {
        callback.apiRequesting(true)
        // Unlike the other two requests, this one sends a token along with the body.
        getDressServices().dressSetting(token, body).enqueue(getApiCallback(callback))
    }
}
