/*
 * Screen actions the root ViewModel calls: navigation to shop, graph and bonus screens, and API
 * timeout handling.
 */
package jp.co.fentavia.ui.screens.root

import jp.co.fentavia.domain.repository.point.get_bonus.PointGetBonus
import jp.co.fentavia.ui.base.BaseUserView

interface RootUV : BaseUserView {
    fun goToShop()
    fun goToGraph()
    fun goToCheckBonus()
    /**
     * isBirthdayBonus defaults to false, meaning the login bonus.
     */
    fun goToBonusFragment(pointGetBonus: PointGetBonus, isBirthdayBonus: Boolean = false)
    fun apiTimeOut()
}
