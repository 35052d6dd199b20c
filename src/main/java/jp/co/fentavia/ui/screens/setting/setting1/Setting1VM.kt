/*
 * Handles the back and save actions of the settings screen. On save it checks the name, turns the
 * birthday text into "yyyy-MM-dd", and sends the name, honorific, gender and birthday in one
 * update request. It goes back only after a non-null response arrives. It reaches the screen only
 * through uiCallback.
 */
package jp.co.fentavia.ui.screens.setting.setting1

import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.user.update.UserUpdateDTO
import jp.co.fentavia.enume.model.soundClass
import jp.co.fentavia.module.api.APIManagerForUpdateUser
import jp.co.fentavia.ui.base.viewmodel.BaseUiViewModel
import jp.co.fentavia.utils.helper.DateTimeHelper
import org.json.JSONObject

class Setting1VM : BaseUiViewModel<Setting1UV>() {
    /**
     * The fragment writes picked and loaded birthdays in this pattern, and onSave parses them with
     * it.
     */
    val birthdayFormat: String = "yyyy年M月d日"

    fun backPress() {
        soundClass.playTapSound()
        uiCallback?.onFragmentBackPressed()
    }

    fun onSave() {
        soundClass.playTapSound()
        // If uiCallback is null, the let block is skipped and the elvis branch goes back instead.
        uiCallback?.userName()?.let { name ->
            val checker: HashMap<String, Any> = userNameErrorCheck(name)
            if (checker["error"] as Boolean) {
                uiCallback?.showAlertMessage(checker["errorText"] as String, "入力エラー")
            } else {
                // This stays empty when no birthday was chosen.
                var birthday: String = ""
                uiCallback?.getBirthdayText()?.let {
                    // For example, "1990年5月3日" becomes "1990-05-03".
                    birthday = DateTimeHelper.changeFormat(
                        uiCallback?.getBirthdayText(),
                        birthdayFormat,
                        "yyyy-MM-dd"
                    )
                }
                APIManagerForUpdateUser.shared.updateUser(
                    UserUpdateDTO(
                        userNameSub = uiCallback?.getUserHonorific()!!,
                        userGender = uiCallback?.getGenderHonorific()!!,
                        userName = name,
                        birthday = birthday
                    ),
                    object : BaseRepoCallback<JSONObject> {
                        override fun apiResponse(data: JSONObject?) {
                            // A null response leaves the screen open, with no message.
                            if (data == null) return
                            backPress()
                        }
                    }
                )
            }
        } ?: backPress()
    }

    /**
     * Returns "error" as a Boolean and "errorText" as a String. A 10-character name passes, and 11
     * characters fail with the alert text.
     */
    private fun userNameErrorCheck(
        userName: String
    ): HashMap<String, Any> {
        val rtn: HashMap<String, Any> = hashMapOf()
        when {
            (userName.length > 10) -> {
                rtn["error"] = true
                rtn["errorText"] = "入力できる呼び名は10文字までです。"
            }
            else -> {
                rtn["error"] = false
                rtn["errorText"] = ""
            }
        }
        return rtn
    }

    fun onBirthdayPressed() {
        uiCallback?.showDatePicker()
    }

}
