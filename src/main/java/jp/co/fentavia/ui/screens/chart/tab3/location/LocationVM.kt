/*
 * Handles the back and delete actions of the location detail screen. deleteFeelHistory only asks
 * the view to show an alert, and deleteHistoryDetail does the removal through EmolFirebase,
 * closing and reloading the view when the delete completes. It also stops the feel timer if the
 * deleted record is the current feel.
 */
package jp.co.fentavia.ui.screens.chart.tab3.location

import jp.co.fentavia.data.firebase.EmolFirebase
import jp.co.fentavia.enume.model.feelTimerClass
import jp.co.fentavia.enume.model.soundClass
import jp.co.fentavia.ui.base.viewmodel.BaseUiViewModel
import jp.co.fentavia.ui.screens.chart.tab3.FeelDetail

class LocationVM : BaseUiViewModel<LocationUV>() {

    fun backPress() {
        soundClass.playTapSound()
        uiCallback?.onFragmentBackPressed()
    }

    fun deleteFeelHistory() {
        uiCallback?.showDeleteAlert()
    }

    fun deleteHistoryDetail(feelDetail: FeelDetail) {
        val nowFeelData = EmolFirebase.dataBase.nowFeelData

        // A record with an empty id skips the database call, so the view is neither closed nor
        // reloaded.
        if (feelDetail.id != "") {
            EmolFirebase.dataBase.DeleteHistoryDetail(feelDetail.date, feelDetail.id) {
                uiCallback?.onFragmentBackPressed()
                uiCallback?.reloadData()
            }
        }

        // Elvis binds tighter than ==, so a missing "key" compares as "". This check runs right
        // after the delete is started, without waiting for it to finish.
        if (nowFeelData["key"] ?: "" == feelDetail.id) {
            feelTimerClass.stopFeel()
        }
    }
}
