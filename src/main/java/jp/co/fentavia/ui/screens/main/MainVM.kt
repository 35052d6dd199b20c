/*
 * Holds the main screen's state and the user's point balance. fetchPoint asks the PointRepo made
 * by createRepo for the points and publishes them to userPoint. userPoint lives in the companion,
 * so every MainVM and its observers share one value.
 */
package jp.co.fentavia.ui.screens.main

import android.content.Context
import androidx.lifecycle.MutableLiveData
import java.util.Date
import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.point.PointRepo
import jp.co.fentavia.domain.repository.point.get_point.PointGet
import jp.co.fentavia.ui.base.viewmodel.BaseRepoViewModel

class MainVM : BaseRepoViewModel<PointRepo, MainUV>() {
    companion object {
        @JvmStatic
        val userPoint: MutableLiveData<Int> = MutableLiveData(0)

        @JvmStatic
        var packageName: String = ""
    }

    var currFeel: String = "none"
    var currFeelKey: String = ""
    var currFeelDate: Date = Date()
    var resetFeel: Boolean = true
    var loadProgramChat: Boolean = false

    override fun createRepo(): PointRepo {
        return PointRepo()
    }

    fun fetchPoint() {
        repo?.getPoint(object : BaseRepoCallback<PointGet> {
            override fun apiResponse(data: PointGet?) {
                // A null answer leaves the previous balance in place.
                if (data == null) {
                    return
                }
                userPoint.value = data.userPoint
            }

            override fun showMessage(message: String?) {
                showError(message)
            }
        })
    }

    fun getPackageName(applicationContext: Context) {
        // Stored in the companion, so the last call sets the value for all instances.
        packageName = applicationContext.applicationContext.packageName
    }

    fun showApiTimeout() {
        uiCallback?.showApiTimeout()
    }
}
