/*
 * Chooses the invitation code to show. It reuses the user's stored code when the backend reports
 * that code as unused. Otherwise it generates a new 16-character code, saves it to both stores,
 * and displays it. Results reach the screen only through uiCallback, so they are dropped if no
 * callback is set.
 */
package jp.co.fentavia.ui.screens.setting.setting3.dialog2

import jp.co.fentavia.data.firebase.EmolFirebase
import jp.co.fentavia.enume.model.randomString
import jp.co.fentavia.enume.model.userData
import jp.co.fentavia.ui.base.viewmodel.BaseUiViewModel

class Setting3SecondDialogVM : BaseUiViewModel<Setting3SecondDialogUV>() {
    // data
    private var issueCord:String = ""

    // 戻るボタン
    fun backPress() {
        uiCallback?.onFragmentBackPressed()
    }

    // ボタン
    fun onBtnClick() {
        uiCallback?.copyInvitationId()
    }

    // 招待ID初期化
    fun initIssueCord(){
        // UserDataから自分のidを取得
        if(userData["issueCord"]!=null){
            // Reaching this cast needs a non-null value; the String cast throws if the stored
            // value has another type.
            val userIssueCord = userData["issueCord"] as String
            if(userIssueCord != ""){
                // 発行データを取得
                EmolFirebase.dataBase.GetIssueData(userIssueCord,{ issueData ->
                    val useFlg = issueData["useFlg"]
                    // When the fetched data has no useFlg, neither branch runs, so no code is set
                    // or shown.
                    if(useFlg!=null){
                        // 使用済の場合
                        if(useFlg as Boolean){
                            // 新しいissueCordを発行
                            issueCordSave()
                        }else{
                            // 未使用なら既存のIDをそのまま使用
                            issueCord = userIssueCord
                            uiCallback?.setIssueCord(issueCord)
                        }
                    }
                },{
                    // Failure callback of the fetch: a new code is generated instead.
                    issueCordSave()
                })
            }else{
                issueCordSave()
            }
        }else{
            issueCordSave()
        }
    }

    // issueCord作成
    private fun issueCordSave(){
        // The code is written to both stores and shown right away, without waiting for either
        // write to finish.
        issueCord = randomString(16)
        // ①plsに保存
        EmolFirebase.dataBase.InsertIssueCord(issueCord)
        // ②userdataに保存
        EmolFirebase.dataBase.InsertUserIssueCord(issueCord)
        // 画面に表示
        uiCallback?.setIssueCord(issueCord)
    }
}
