/*
 * Posts a login-bonus save for a campaign id through PointRepo and forwards close taps to the
 * bound BonusUV. Save errors reach the user only as messages via showError, and a successful
 * response is ignored.
 */
package jp.co.fentavia.ui.screens.bonus

import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.point.PointRepo
import jp.co.fentavia.domain.repository.point.save_bonus.PointSaveBonus
import jp.co.fentavia.domain.repository.point.save_bonus.PointSaveBonusDTO
import jp.co.fentavia.enume.model.soundClass
import jp.co.fentavia.ui.base.viewmodel.BaseRepoViewModel

class BonusVM : BaseRepoViewModel<PointRepo, BonusUV>() {

    override fun createRepo(): PointRepo = PointRepo()

    fun saveBonus(campaignId: String) {

        // When repo is null the request is skipped and no callback fires.
        repo?.saveLoginBonus(PointSaveBonusDTO(campaignId), object : BaseRepoCallback<PointSaveBonus> {
            override fun apiRequesting(isApiInProgress: Boolean) {
                super.apiRequesting(isApiInProgress)
            }

            override fun apiFailure() {
                super.apiFailure()
            }

            override fun showMessage(message: String?) {
                showError(message)
            }

            override fun apiResponse(data: PointSaveBonus?) {
            }
        })
    }

    fun backPressed() {
        // The tap sound plays even when no uiCallback is attached; the screen closes only if one
        // is.
        soundClass.playTapSound()
        uiCallback?.onFragmentBackPressed()
    }
}
