/*
 * One calendar day of a bonus: its coin amount and progress flags.
 */
package jp.co.fentavia.ui.screens.bonus

data class Bonus(var dayNo: Int, var bonusCoin: Int, var selected: Boolean, var achieved: Boolean, var isBirthdayBonus: Boolean = false)
