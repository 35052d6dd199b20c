/*
 * Callbacks that let the settings view model open the picker, show alerts, go back, and read the
 * name, birthday, honorific and gender inputs.
 */
package jp.co.fentavia.ui.screens.setting.setting1

import jp.co.fentavia.ui.base.BaseUserView

interface Setting1UV : BaseUserView{
    fun showDatePicker()
    fun userName(): String
    fun getBirthdayText(): String?
    fun showAlertMessage(message: String, title: String)
    fun getUserHonorific(): String
    fun getGenderHonorific(): String
    fun onFragmentBackPressed()
}
