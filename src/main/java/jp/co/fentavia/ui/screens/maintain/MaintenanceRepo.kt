/*
 * Sends the maintenance check without blocking, and enqueue hands the answer to the callback
 * wrapped by getApiCallback.
 */
package jp.co.fentavia.ui.screens.maintain

import jp.co.fentavia.domain.repository.base.BaseRepoCallback

class MaintenanceRepo : BaseMaintainRepo() {
    fun getMaintenanceMode(callback: BaseRepoCallback<Maintenance>) {
        maintenanceService.getMaintenanceMode().enqueue(getApiCallback(callback))
    }
}
