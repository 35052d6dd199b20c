// Stand-in for com.google.android.gms.ads.rewarded (play-services-ads is not usable here): a
// rewarded ad that loads at once (or fails to, while a test sets loadError) and, when shown,
// reports itself shown, the reward earned and itself dismissed, each on the main looper.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener

class RewardItem(val amount: Int, val type: String)

abstract class RewardedAdLoadCallback {
    open fun onAdLoaded(ad: RewardedAd) {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

class RewardedAd private constructor() {

    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
        Handler(Looper.getMainLooper()).post {
            fullScreenContentCallback?.onAdShowedFullScreenContent()
            listener.onUserEarnedReward(RewardItem(1, "reward"))
            fullScreenContentCallback?.onAdDismissedFullScreenContent()
        }
    }

    companion object {
        /** When set, loads fail with this error instead (no ad to show). */
        @JvmStatic
        var loadError: LoadAdError? = null

        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: RewardedAdLoadCallback) {
            val error = loadError
            Handler(Looper.getMainLooper()).post {
                if (error != null) loadCallback.onAdFailedToLoad(error) else loadCallback.onAdLoaded(RewardedAd())
            }
        }
    }
}
