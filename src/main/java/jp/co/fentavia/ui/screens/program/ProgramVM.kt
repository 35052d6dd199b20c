/*
 * Drives the program screen: it loads the user's points, the program list and the conversation
 * list, and runs a rewarded-video flow. fetchData starts the program and conversation requests
 * independently. A successful conversation response also starts checkAdsAvailable. That call hands
 * the UI a handler that loads and shows a rewarded ad, saves the reward on the server, shows a
 * completion dialog and adds the points to the shared MainVM.userPoint. Every UI call goes through
 * the nullable uiCallback, so results that arrive while no callback is set are dropped.
 */
package jp.co.fentavia.ui.screens.program

import android.app.Activity
import android.view.View

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

import androidx.databinding.DataBindingUtil

import jp.co.fentavia.R
import jp.co.fentavia.databinding.DialogCompleteVideoBinding
import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.conversation.ConversationRepo
import jp.co.fentavia.domain.repository.conversation.get_talk_list.ConversationGetTalkList
import jp.co.fentavia.domain.repository.conversation.get_talk_list.ConversationGetTalkList.ConversationGetTalkListItem
import jp.co.fentavia.domain.repository.point.PointRepo
import jp.co.fentavia.domain.repository.point.get_point.PointGet
import jp.co.fentavia.domain.repository.program.ProgramRepo
import jp.co.fentavia.domain.repository.program.get_program_list.ProgramGetList
import jp.co.fentavia.domain.repository.program.get_program_list.ProgramGetList.ProgramTitle
import jp.co.fentavia.domain.repository.video.VideoRepo
import jp.co.fentavia.domain.repository.video.VideoRewardBaseResponse
import jp.co.fentavia.domain.repository.video.VideoSaveRewardDTO
import jp.co.fentavia.ui.base.dialog.AppFunctionDialog
import jp.co.fentavia.ui.base.viewmodel.BaseRepoViewModel
import jp.co.fentavia.ui.screens.main.MainVM

class ProgramVM : BaseRepoViewModel<ProgramRepo, ProgramUV>() {

    override fun createRepo(): ProgramRepo = ProgramRepo()

    fun backPress() {
        uiCallback?.onFragmentBackPressed()
    }

    /**
     * Refreshes the shared point total from the server. A null response leaves the current value
     * untouched, and failures and messages go through the base callback and showError.
     */
    fun fetchPoint(){
        PointRepo().getPoint(object : BaseRepoCallback<PointGet> {

            override fun apiRequesting(isRequesting: Boolean) {
                super.apiRequesting(isRequesting)
            }

            override fun apiFailure() {
                super.apiFailure()
            }

            override fun showMessage(message: String?) {
                showError(message)
            }

            override fun apiResponse(data: PointGet?) {
                if(data == null) return
                // Writes only when the value is unset or differs, so an unchanged total is never
                // set again. For example, 120 stored and 120 received means no write.
                if(MainVM.userPoint.value == null || MainVM.userPoint.value != data.userPoint){
                    MainVM.userPoint.value = data.userPoint
                }
            }

        })

    }

    /**
     * The two requests run independently, so programs and conversations may reach the UI in either
     * order.
     */
    fun fetchData(activity: Activity){
        fetchPrograms()
        fetchConversations(activity)
    }

    private fun fetchPrograms(){
        repo?.getProgramList(object : BaseRepoCallback<ProgramGetList> {

            override fun apiRequesting(isRequesting: Boolean) {
                super.apiRequesting(isRequesting)
            }

            override fun apiFailure() {
                super.apiFailure()
            }

            override fun showMessage(message: String?) {
                showError(message)
            }

            // The response is keyed by integer id. The ids are sorted ascending so display order
            // follows the id rather than map iteration order. For example, keys {5, 1, 3} give the
            // items for 1, 3 and 5.
            override fun apiResponse(data: ProgramGetList?) {
                data?: return
                val programDataList:ArrayList<ProgramTitle> = arrayListOf()
                val idList = arrayListOf<Int>().apply {
                    for(key in data.keys){
                        this.add(key)
                    }
                }
                idList.sort()
                for(id in idList){
                    // Each id was taken from data.keys, so the lookup finds an entry for it.
                    programDataList.add(data[id]!!)
                }
                uiCallback?.showPrograms(programDataList)
            }
        })
    }

    private fun fetchConversations(activity: Activity){
        ConversationRepo().getTalkList(object : BaseRepoCallback<ConversationGetTalkList> {

            override fun apiRequesting(isRequesting: Boolean) {
                super.apiRequesting(isRequesting)
            }

            override fun apiFailure() {
                super.apiFailure()
            }

            override fun showMessage(message: String?) {
                showError(message)
            }

            override fun apiResponse(data: ConversationGetTalkList?) {
                data ?: return
                // The reward check starts on every successful conversation fetch, before the list
                // is built. Its own response arrives separately and updates the reward data
                // through updateRewardData.
                checkAdsAvailable(activity)
                // The reward entry is later inserted at index 2, or at the end when the list is
                // shorter than two conversations.
                val list:ArrayList<ConversationGetTalkListItem> = arrayListOf()
                val idList = arrayListOf<Int>().apply {
                    for(key in data.keys){
                        this.add(key)
                    }
                }
                idList.sort()
                for(key in idList){
                    list.add(data[key]!!)
                }
                // Video reward entry shown as the third item, or last when fewer items exist
                list.add(minOf(2, list.size), ConversationGetTalkListItem(null, null, null, VideoRewardBaseResponse(0,"no", "success", "15 mins")))
                uiCallback?.showConversation(list)
                // The bottom sheet is requested only after the conversation list has been handed
                // to the UI.
                uiCallback?.showBottomSheetAfterFetched()
            }

        })
    }

    private fun checkAdsAvailable(activity: Activity){
        val videoRepo = VideoRepo()
        videoRepo.getVideoRewardData(object : BaseRepoCallback<VideoRewardBaseResponse> {

            override fun apiRequesting(isRequesting: Boolean) {
                super.apiRequesting(isRequesting)
            }

            override fun apiFailure() {
                super.apiFailure()
            }

            override fun showMessage(message: String?) {
                showError(message)
            }

            override fun apiResponse(data: VideoRewardBaseResponse?) {
                data ?: return
                // The lambda runs whenever the UI invokes it with a view. Each run loads a new ad,
                // so repeated invocations each trigger their own load.
                uiCallback?.updateRewardData(data) { twoButtonView ->
                    uiCallback?.showLoading(true)
                    // The ad reference is local to one invocation. It is cleared when that ad is
                    // dismissed or fails to load.
                    var rewardAd: RewardedAd? = null
                    // The ad unit id is read from a string resource, and a default AdRequest is
                    // used.
                    RewardedAd.load(activity, activity.resources.getString(R.string.ad_type), AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
                        override fun onAdLoaded(ad: RewardedAd) {
                            rewardAd = ad
                            rewardAd?.fullScreenContentCallback = getFullScreenContentCallback(twoButtonView) { rewardAd = null }
                            // The reward listener runs only when the user earns the reward. At
                            // that point the point value from the outer reward response is sent to
                            // the server.
                            rewardAd?.show(activity) {
                                videoRepo.saveRewardData(VideoSaveRewardDTO(data.point), object : BaseRepoCallback<VideoRewardBaseResponse> {

                                    override fun apiRequesting(isRequesting: Boolean) {
                                        super.apiRequesting(isRequesting)
                                    }

                                    override fun apiFailure() {
                                        super.apiFailure()
                                    }

                                    override fun showMessage(message: String?) {
                                        showError(message)
                                    }

                                    // This `data` is the save response and shadows the outer
                                    // reward data. The dialog and the point total below use its
                                    // point value.
                                    override fun apiResponse(data: VideoRewardBaseResponse?) {
                                        data ?: return
                                        uiCallback?.updateRewardData(data)
                                        DataBindingUtil.inflate<DialogCompleteVideoBinding>(
                                                activity.layoutInflater,
                                                R.layout.dialog_complete_video,
                                                null,
                                                false
                                        ).apply {
                                            // The dialog is built from the inflated binding, and
                                            // the binding's point is set before the dialog is
                                            // shown.
                                            val dialog = AppFunctionDialog.get().showCustomLayout(this, 0.7, 0.4)
                                            this@apply.point = data.point
                                            // Adds the saved points to the shared total, for
                                            // example 100 plus 15 gives 115. If no total has been
                                            // loaded yet, the value stays null.
                                            MainVM.userPoint.value = MainVM.userPoint.value?.plus(data.point)
                                            dialog?.show()
                                        }
                                    }
                                })
                            }
                        }

                        // When the ad fails to load, the loading indicator is hidden and the UI
                        // shows its not-loaded alert instead of the ad.
                        override fun onAdFailedToLoad(error: LoadAdError) {
                            uiCallback?.showLoading(false)
                            rewardAd = null
                            uiCallback?.showVideoNotLoadedAlert()
                        }
                    })
                }
            }

        })
    }

    /**
     * Builds the callback for one shown ad. Showing and failing to show both hide the loading
     * indicator and re-enable the given view. A failure to show also reports the ad error message.
     */
    private fun getFullScreenContentCallback(twoButtonView: View, clearAd: () -> Unit) = object : FullScreenContentCallback() {
        override fun onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent()
            uiCallback?.showLoading(false)
            twoButtonView.isEnabled = true
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            super.onAdFailedToShowFullScreenContent(adError)
            uiCallback?.showLoading(false)
            twoButtonView.isEnabled = true
            showError(adError.message)
        }

        // Dismissal hides loading and calls clearAd, so the invocation stops holding the finished
        // ad.
        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            uiCallback?.showLoading(false)
            clearAd()
        }
    }

}
