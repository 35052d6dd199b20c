/*
 * Runs the maintenance check through MaintenanceRepo and publishes the answer twice. The whole
 * answer goes into this instance's maintenance LiveData. Each field also goes into companion
 * LiveData that any code can read without this view model.
 */
package jp.co.fentavia.ui.screens.maintain

import androidx.lifecycle.MutableLiveData
import jp.co.fentavia.domain.repository.base.BaseRepoCallback

class MaintenanceVM : BaseMaintainRepoViewModel<MaintenanceRepo,MaintenanceUV>() {

    /**
     * These values outlive each view model and stay empty strings until an answer arrives.
     */
    companion object {
        var maintenance_mode: MutableLiveData<String> = MutableLiveData("")
        var start_date: MutableLiveData<String> = MutableLiveData("")
        var finish_date: MutableLiveData<String> = MutableLiveData("")
        var text: MutableLiveData<String> = MutableLiveData("")
    }

    val maintenance: MutableLiveData<Maintenance> = MutableLiveData()

    override fun createRepo(): MaintenanceRepo {
        return MaintenanceRepo()
    }

    fun checkMaintenanceMode() {
        repo?.getMaintenanceMode(object : BaseRepoCallback<Maintenance> {
            override fun apiResponse(data: Maintenance?) {
                // A null answer leaves every value as it was.
                if (data == null) return
                maintenance.value = data
                text.value = data.text
                maintenance_mode.value = data.mode
                start_date.value = data.start_date
                finish_date.value = data.finish_date
            }
        })
    }
}
