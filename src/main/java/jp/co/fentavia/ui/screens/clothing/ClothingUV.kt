/*
 * Declares the calls ClothingVM makes back into the clothing screen: back navigation, the dress
 * list with its active id, messages, and a status refresh after a purchase.
 */
package jp.co.fentavia.ui.screens.clothing

import jp.co.fentavia.domain.repository.dress.get_dress_list.DressList
import jp.co.fentavia.ui.base.BaseUserView

interface ClothingUV : BaseUserView {
    fun onFragmentBackPressed()
    fun showDress(dressList: List<DressList.Dresser>, idDressChanged: String)
    fun showMessage(message: String?, title: String? = null)
    fun reloadAfterPurchase(productId: String)
}
