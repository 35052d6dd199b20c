/*
 * Loads the dress list and runs purchases through DressRepository, and reports results through the
 * ClothingUV callback. getDressList copies the server's point balance into the shared
 * MainVM.userPoint. It marks each setting item as selected, stores its id under "dressChange",
 * then passes the list and the first setting id to the view. purchase sends the product id. On a
 * "success" status it plays a sound, shows a message, asks the view to mark the item purchased and
 * updates the balance.
 */
package jp.co.fentavia.ui.screens.clothing

import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.dress.DressRepository
import jp.co.fentavia.domain.repository.dress.get_dress_list.DressList
import jp.co.fentavia.domain.repository.dress.get_dress_list.DressUpStatus
import jp.co.fentavia.domain.repository.dress.purchase_dress.PurchaseDress
import jp.co.fentavia.domain.repository.dress.purchase_dress.PurchaseDressDTO
import jp.co.fentavia.enume.model.soundClass
import jp.co.fentavia.ui.base.APIError
import jp.co.fentavia.ui.base.viewmodel.BaseRepoViewModel
import jp.co.fentavia.ui.screens.main.MainVM
import jp.co.fentavia.utils.helper.AppPreferences

class ClothingVM : BaseRepoViewModel<DressRepository, ClothingUV>() {
    override fun createRepo() = DressRepository()

    fun backPressed() {
        uiCallback?.onFragmentBackPressed()
    }

    /// * get cloth item list

    fun getDressList() {
        // Loading is shown before the request and hidden again when the response is null or after
        // the list is built.
        uiCallback?.showLoading(true)
        repo?.getDressList(object : BaseRepoCallback<DressList> {
            override fun apiResponse(data: DressList?) {
                if (data == null) {
                    uiCallback?.showLoading(false)
                    return
                }

                // The shared balance is written only when the server value differs from the one
                // already held.
                if (MainVM.userPoint.value != data.userPoint) {
                    MainVM.userPoint.value = data.userPoint
                }

                val dresserList = data.dresser
                val arrayList = ArrayList<DressList.Dresser>()

                dresserList.forEach { dressItem ->
                    when (dressItem.status) {
                        DressUpStatus.setting -> {
                            // Marking the active dress selected makes its row show as focused when
                            // the list is first displayed.
                            dressItem.isSelected = true

                            /// Save currently selected dress into prefs
                            AppPreferences.getStandard().removeObject("dressChange")
                            // The key is removed and rewritten for each setting item met in the
                            // loop.
                            AppPreferences.getStandard().set(
                                dressItem.id, "dressChange"
                            )
                        }

                        else -> {}
                    }
                    arrayList.add(dressItem)
                }

                // This is an empty string when no item has status setting; showDress then selects
                // nothing.
                val dressIdChanged =
                    dresserList.firstOrNull { it.status == DressUpStatus.setting }?.id ?: ""

                uiCallback?.showLoading(false)
                uiCallback?.showDress(arrayList, dressIdChanged)
            }

            override fun showMessage(message: String?) {
                showError(message)
            }
        })
    }

    fun purchase(productId: String, title: String?) {
        // A null title ends the call before any request is sent.
        title ?: return
        repo?.purchaseDress(
            PurchaseDressDTO(productId),
            object : BaseRepoCallback<PurchaseDress> {
                // The repository reports when the request starts and ends, and that drives the
                // loading indicator.
                override fun apiRequesting(show: Boolean) {
                    showLoading(show)
                }

                override fun showMessage(message: String?) {
                    showError(message)
                }

                override fun apiResponse(data: PurchaseDress?) {
                    // A null response ends the call with no message.
                    data ?: return

                    // Any status other than "success" shows the APIError.domain error instead.
                    if (data.status == "success") {
                        soundClass.playPurchaseFinishSound()
                        uiCallback?.showMessage(null, "『$title』を購入しました")
                        // The row is switched to purchased before the new point balance is stored.
                        uiCallback?.reloadAfterPurchase(productId)
                        MainVM.userPoint.value = data.userPoint

                    } else showError(null, APIError.domain)

                }
            })
    }
}
