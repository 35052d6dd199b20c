/*
 * Loads the movie categories and the rewarded-video state for the Roku TV screen, and runs the
 * rewarded-ad flow. fetchData sends two repository requests at once and does not wait for either.
 * The movie response is turned into MovieCategoryModel rows for the fragment's list adapter. The
 * reward response sets up the video ad view and its click listener. Each click loads and shows a
 * Google Mobile Ads rewarded ad, and when the reward is earned the points are saved and a
 * completion dialog shows them. The fragment binding and the activity are captured by these
 * callbacks and are used whenever the responses arrive.
 */
package jp.co.fentavia.ui.screens.roku_tv

import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import jp.co.fentavia.R
import jp.co.fentavia.databinding.DialogCompleteVideoBinding
import jp.co.fentavia.databinding.FragmentRokuTvBinding
import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.video.VideoRepo
import jp.co.fentavia.domain.repository.video.VideoRewardBaseResponse
import jp.co.fentavia.domain.repository.video.VideoSaveRewardDTO
import jp.co.fentavia.domain.repository.video.tv.MovieCategory
import jp.co.fentavia.enume.model.soundClass
import jp.co.fentavia.ui.base.dialog.AppFunctionDialog
import jp.co.fentavia.ui.base.viewmodel.BaseRepoViewModel

/**
 * Uses VideoRepo as the repository of the base view model and RokuTVUV as the type of its
 * uiCallback.
 */
class RokuTVVM: BaseRepoViewModel<VideoRepo,RokuTVUV>() {

    /**
     * Plays the tap sound, then asks the UI to handle back navigation; the failure dialog of the
     * movie request also calls it to leave the screen.
     */
    fun backPress(){
        soundClass.playTapSound()
        uiCallback?.onFragmentBackPressed()
    }

    override fun createRepo(): VideoRepo {
        return VideoRepo()
    }

    /**
     * The two requests can finish in either order. rvRokuTv must already hold a
     * MovieCategoryAdapter, or the cast in the movie response throws.
     */
    fun fetchData(binding: FragmentRokuTvBinding, activity: Activity){
        getMovieList(binding)
        checkAdsAvailable(binding,activity)
    }

    /**
     * If repo is null nothing is requested, so no loading, list or error is shown.
     */
    private fun getMovieList(binding: FragmentRokuTvBinding){
        repo?.getMovieList(object : BaseRepoCallback<HashMap<String, MovieCategory>>{
            override fun apiRequesting(requesting: Boolean) {
                showLoading(requesting)
            }

            override fun apiResponse(data: HashMap<String, MovieCategory>?) {
                // A null body leaves the list as it was and shows no error.
                if (data==null) return
                val movieCategoryList = arrayListOf<MovieCategoryModel>()
                // Each map value becomes one row in the map's iteration order, not in key order.
                // For example, two categories with 3 and 2 movies give a list of two models
                // holding 3 and 2 MovieModel items.
                data.values.forEach{ category->
                    movieCategoryList.add(
                        MovieCategoryModel(
                            category.categoryTitle,
                            category.movieList.values.map {
                                MovieModel(
                                    it.title,
                                    it.thumbnail,
                                    it.time,
                                    it.movieFile,
                                    it.no
                                )
                            }
                        )
                    )
                }
                (binding.rvRokuTv.adapter as MovieCategoryAdapter).submitList(movieCategoryList)
            }

            override fun apiFailure() {
                super.apiFailure()
                // The button's callback runs backPress, so failing to load closes the screen
                // instead of offering a retry.
                uiCallback?.showResultMessage(
                    "データ通信環境の良いところで\n再度画面を開いてください",
                    "データの取得に失敗しました",
                    "前の画面に戻る",
                ){
                    backPress()
                }
            }

            // Left empty, so server messages for the movie list are not shown.
            override fun showMessage(message: String?) {

            }
        })
    }

    /**
     * The ad view gets its data and click listener only from a non-null reward response; without
     * one, tapping it does nothing.
     */
    private fun checkAdsAvailable(binding: FragmentRokuTvBinding,activity: Activity){
        repo?.getVideoRewardData(object : BaseRepoCallback<VideoRewardBaseResponse>{
            override fun apiFailure() {
                super.apiFailure()
            }

            override fun apiRequesting(requesting: Boolean) {
                super.apiRequesting(requesting)
            }

            override fun apiResponse(data: VideoRewardBaseResponse?) {
                if (data==null) return
                binding.videoAds.setAds(data)
                // Each tap starts a new ad load with its own rewardAd variable, so repeated taps
                // can load several ads at once.
                binding.videoAds.setClickListener {
                    soundClass.playTapSound()
                    var rewardAd: RewardedAd? = null
                    // The loading indicator is hidden again in both onAdLoaded and
                    // onAdFailedToLoad.
                    showLoading(true)
                    RewardedAd.load(
                        activity,
                        activity.resources.getString(R.string.ad_type),
                        AdRequest.Builder().build(),
                        object : RewardedAdLoadCallback() {
                            override fun onAdLoaded(ad: RewardedAd) {
                                rewardAd = ad
                                // The full-screen callback is set before show so that show
                                // failures and dismissals are caught.
                                rewardAd?.fullScreenContentCallback =
                                    object : FullScreenContentCallback() {
                                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                            super.onAdFailedToShowFullScreenContent(adError)
                                            showError(adError.message)
                                        }

                                        override fun onAdDismissedFullScreenContent() {
                                            super.onAdDismissedFullScreenContent()
                                            rewardAd = null
                                        }
                                    }

                                // The point value saved below is data.point from the outer reward
                                // response captured by this listener, and the earned reward item
                                // is not used.
                                showLoading(false)
                                // Once the user earns the reward, save the points and show the result dialog
                                rewardAd?.show(activity) { item ->
                                    repo?.saveRewardData(
                                        VideoSaveRewardDTO(
                                            data.point
                                        ),
                                        object : BaseRepoCallback<VideoRewardBaseResponse> {
                                            override fun apiFailure() {
                                                super.apiFailure()
                                            }

                                            override fun apiRequesting(requesting: Boolean) {
                                                super.apiRequesting(requesting)
                                            }

                                            // This data hides the outer response. It refreshes the
                                            // ad view, and its point is the value shown in the
                                            // dialog.
                                            override fun apiResponse(data: VideoRewardBaseResponse?) {
                                                if (data == null) return
                                                binding.videoAds.setAds(data)

                                                // This local binding hides the fragment binding, so
                                                // from here binding means the dialog layout.
                                                val binding =
                                                    DataBindingUtil.inflate<DialogCompleteVideoBinding>(
                                                        activity.layoutInflater,
                                                        R.layout.dialog_complete_video,
                                                        null,
                                                        false
                                                    )

                                                val customDialog = AppFunctionDialog.get();
                                                // The dialog takes 70% of the width and 40% of the
                                                // height. The point is bound after it is created,
                                                // and it is shown only if showCustomLayout returned
                                                // one.
                                                val dialog = customDialog.showCustomLayout(
                                                    binding,
                                                    widthPercent = 0.7,
                                                    heightPercent = 0.4
                                                );
                                                binding.point = data.point
                                                dialog?.show();
                                            }

                                            // Unlike the other two requests, messages from saving
                                            // the reward are shown as errors.
                                            override fun showMessage(message: String?) {
                                                showError(message)
                                            }
                                        })

                                }
                            }

                            // Clears the ad, stops loading and alerts the user; the listener stays
                            // in place, so another tap tries again.
                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                rewardAd = null
                                showLoading(false)
                                uiCallback?.showVideoNotLoadedAlert(
                                    "しばらくしてから再度お試しください",
                                    "CMの表示ができません",
                                    "OK"
                                )
                            }
                        }
                    )
                }
            }

            // Left empty, so server messages for the reward data are not shown.
            override fun showMessage(message: String?) {

            }
        })
    }
}
