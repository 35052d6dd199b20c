/*
 * Handles the settings screen's back and purchase actions and fetches the user's points through
 * PointRepo. The result is published to the shared MainVM.userPoint.
 */
package jp.co.fentavia.ui.screens.setting

import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.point.PointRepo
import jp.co.fentavia.domain.repository.point.get_point.PointGet
import jp.co.fentavia.enume.model.soundClass
import jp.co.fentavia.ui.base.APIError
import jp.co.fentavia.ui.base.viewmodel.BaseRepoViewModel
import jp.co.fentavia.ui.screens.main.MainVM

class SettingVM : BaseRepoViewModel<PointRepo, SettingUV>() {

    fun backPress() {
        // The tap sound plays before the view is asked to go back.
        soundClass.playTapSound()
        uiCallback?.onFragmentBackPressed()
    }

    fun onPurchaseClick() {
        uiCallback?.goToPurchase()
    }

    override fun createRepo(): PointRepo {
        return PointRepo()
    }

    /**
     * A null response is ignored and a failure shows an unknown error. The shared value is written
     * only when it is unset or different, so a stored 120 against a remote 120 leaves it
     * untouched.
     */
    fun fetchUserPoint() {
        repo?.getPoint(object : BaseRepoCallback<PointGet> {
            override fun apiResponse(data: PointGet?) {
                data ?: return

                val userPointValue = MainVM.userPoint.value
                val remoteUserPoint = data.userPoint
                if (userPointValue == null || userPointValue != remoteUserPoint) {
                    MainVM.userPoint.value = data.userPoint
                }
            }

            override fun apiFailure() {
                showError(null, APIError.unknown)
            }
        })
    }
}
