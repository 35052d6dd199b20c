/*
 * Moves account data onto this device using a takeover code. A tap checks that a code was entered
 * and asks for confirmation. The code is then looked up in the database. If the code has a
 * non-empty uid and is unused, feel, general chat, chat and user data are transferred in a chain,
 * with each step started from the previous one's callback. The chain ends with a repository
 * takeover request. On success the code is marked used, the new tokens are saved and the Retrofit
 * client is re-initialised. Loading is shown before the lookup and hidden on every outcome the
 * code handles.
 */
package jp.co.fentavia.ui.screens.setting.setting3.dialog1

import jp.co.fentavia.data.firebase.EmolFirebase
import jp.co.fentavia.databinding.DialogSetting3FirstBinding
import jp.co.fentavia.domain.api.RetrofitService
import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.setting.SettingRepo
import jp.co.fentavia.domain.repository.setting.take_over.SettingTakeOver
import jp.co.fentavia.domain.repository.setting.take_over.SettingTakeOverDTO
import jp.co.fentavia.enume.model.soundClass
import jp.co.fentavia.ui.base.dialog.AppAlertDialog
import jp.co.fentavia.ui.base.viewmodel.BaseRepoViewModel
import jp.co.fentavia.utils.helper.AppPreferences

class Setting3FirstDialogVM: BaseRepoViewModel<SettingRepo, Setting3FirstDialogUV>() {
    lateinit var uiBinding:DialogSetting3FirstBinding
    fun backPress() {
        uiCallback?.onFragmentBackPressed()
    }

    fun onBtnClick(){
        soundClass.playTapSound()
        val code = uiCallback?.getCode()
        // Both a null code (for example when no UI callback is attached) and an empty string count
        // as missing input. Only a non-empty code reaches the confirmation dialog.
        if(code.isNullOrEmpty()) {
            uiCallback?.showMessageResult(
                "引き継ぎコードを入力してください",
                "入力エラー"
            )
        } else {
            uiCallback?.showMessageResult(
                "データを引き継ぐと現在のデータは上書きされます。",
                "データを引き継ぎます",
                "引き継ぐ",
                "キャンセル",
                object : AppAlertDialog.AlertDialogOnClickListener {
                    override fun onPositiveClick() {
                        // This listener is only created in the else branch, where code is known to
                        // be non-null, which the assertion relies on.
                        dataTakeOver(code!!)
                    }
                }
            )
        }
    }
    private fun dataTakeOver(cord:String) {
        uiCallback?.showLoading(true)
        // The first lambda receives the issue record as a map. The second runs when the lookup
        // fails, which is reported to the user as a wrong code.
        EmolFirebase.dataBase.GetIssueData(cord, {data ->
            val uid = data["uid"] as String
            // An empty uid is treated as a general takeover failure rather than an input error.
            if (uid != "") {
                val used = data["useFlg"] as Boolean
                // A used flag blocks reuse, so each code can complete a takeover at most once.
                if(!used) {
                    // Move feel, general chat, chat and user data in turn, then take over the account
                    EmolFirebase.dataBase.TransitionFeelData(uid) {
                        EmolFirebase.dataBase.TransitionGeneralChatData(uid) {
                            EmolFirebase.dataBase.TransitionChatData(uid) {
                                EmolFirebase.dataBase.TransitionUserData(uid) {
                                    repo?.takeOver(
                                        SettingTakeOverDTO(uid),
                                        object : BaseRepoCallback<SettingTakeOver?> {
                                            override fun apiResponse(data: SettingTakeOver?) {
                                                // The code is marked used only after the server
                                                // accepts the takeover, so an attempt that fails
                                                // before this point leaves the code available to
                                                // retry.
                                                EmolFirebase.dataBase.UpdateIssueCordUsed(cord)
                                                uiCallback?.showLoading(false)
                                                uiCallback?.showMessageResult(
                                                    null,
                                                    "データを引き継ぎました",
                                                    onClickListener = object :
                                                        AppAlertDialog.AlertDialogOnClickListener {
                                                        override fun onPositiveClick() {
                                                            // Closes the dialog once the user acknowledges the
                                                            // success message.
                                                            backPress()
                                                        }

                                                    }
                                                )
                                                // The returned access and refresh tokens are saved
                                                // first and then the access token is handed to the
                                                // Retrofit service, so later requests run as the
                                                // taken-over account.
                                                val preference = AppPreferences.get()
                                                preference.storeValue(
                                                    "ACCOUNT_ACCESS_TOKEN",
                                                    data?.access
                                                )
                                                preference.storeValue(
                                                    "ACCOUNT_REFRESH_TOKEN",
                                                    data?.refresh
                                                )
                                                RetrofitService.get().init(data?.access)
                                            }

                                            override fun apiFailure() {
                                                errorTakeOver()

                                            }
                                        }
                                    )
                                }
                            }
                        }
                    }
                } else {
                    uiCallback?.showLoading(false)
                    uiCallback?.showMessageResult(
                        "この引き継ぎコードは既に使用されています。新しく引き継ぎコードを発行してください。",
                        "エラー",
                    )
                }
            } else {
                errorTakeOver()
            }
        },
        {
            uiCallback?.showLoading(false)
            uiCallback?.showMessageResult(
                "引き継ぎコードが間違っています",
                "入力エラー",
            )
        })
    }
    /**
     * Shared by the empty-uid case and the repository failure callback. It hides loading and shows
     * a generic error.
     */
    fun errorTakeOver() {
        uiCallback?.showLoading(false)
        uiCallback?.showMessageResult(
            "引き継ぎに失敗しました",
            "エラー",
        )
    }
    override fun createRepo(): SettingRepo {
        return SettingRepo()
    }
}
