/*
 * Turns one entry of a PointGetBonus into daily Bonus rows, shows them in the grid adapter and
 * asks the view model to save the campaign. A birthday screen uses the first entry; any other
 * screen uses the last. The button either opens a new login-bonus screen or goes back, depending
 * on the birthday flag and the entry count.
 */
package jp.co.fentavia.ui.screens.bonus

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import jp.co.fentavia.R
import jp.co.fentavia.databinding.FragmentBonusBinding
import jp.co.fentavia.domain.repository.point.get_bonus.PointGetBonus
import jp.co.fentavia.ui.base.fragment.BaseFragment

class BonusFragment(
    private val pointGetBonus: PointGetBonus,
    private val isBirthdayBonus: Boolean = false
) : BaseFragment<FragmentBonusBinding, BonusVM>(), BonusUV {

    /**
     * Picked at construction, outside the try block in initData.
     */
    private var currentBonusItem: PointGetBonus.PointGetBonusItem =
        if (isBirthdayBonus) pointGetBonus.first() else pointGetBonus.last()

    override fun layoutRes(): Int = R.layout.fragment_bonus

    override fun viewModelClass(): Class<BonusVM> = BonusVM::class.java

    override fun initViewModel(viewModel: BonusVM) {
        viewModel.init(this)
        binding.vm = viewModel
    }

    override fun initAction() {

    }

    override fun initView() {
        // Sends the save for the shown campaign once the view is set up. The response is not used
        // here.
        viewModel.saveBonus(currentBonusItem.campaignId)
    }

    override fun initData() {
        try {
            val bonusList = arrayListOf<Bonus>()
            var day = 0
            // Each point string becomes one day, numbered from 0. With todayCount = 2, days 0 and
            // 1 are achieved, day 2 is selected, and later days are neither.
            currentBonusItem.point.forEach {
                // toInt() throws on a non-numeric string. The catch below swallows it, leaving the
                // grid and bindings unset.
                val bonusCoin = it.toInt()
                bonusList.add(
                    Bonus(
                        dayNo = day,
                        bonusCoin = bonusCoin,
                        selected = day == currentBonusItem.todayCount,
                        achieved = day < currentBonusItem.todayCount,
                        isBirthdayBonus = isBirthdayBonus
                    )
                )
                day++
            }
            binding.apply {
                // rvBonus must already use a GridLayoutManager, or this cast throws and is
                // swallowed too.
                rvBonus.adapter = BonusAdapter(rvBonus.layoutManager as GridLayoutManager)
                (rvBonus.adapter as BonusAdapter).submitList(bonusList)
                isBirthdayBonus = this@BonusFragment.isBirthdayBonus
                bonus = currentBonusItem

                onBtnClickListener = View.OnClickListener {
                    // The birthday screen leads on to the login bonus only when another entry
                    // exists.
                    if (this@BonusFragment.isBirthdayBonus && pointGetBonus.size > 1) {
                        goToLoginBonus()
                    } else {
                        onFragmentBackPressed()
                    }
                }
            }
        } catch (ignored: Exception) {

        }
    }

    override fun goToLoginBonus() {
        navigator.clearHistory()
        // The new screen has isBirthdayBonus left false, so it shows the last entry of the same
        // pointGetBonus.
        navigator.goTo(BonusFragment(pointGetBonus))
    }
}
