/*
 * Gives subclasses a MaintenanceService, built from the shared MaintainRetrofitService as each
 * instance is constructed.
 */
package jp.co.fentavia.ui.screens.maintain

import jp.co.fentavia.domain.api.base.BaseApiError

abstract class MaintenanceApi : BaseApiError() {

    protected val maintenanceService: MaintenanceService =
        MaintainRetrofitService.get().createService(MaintenanceService::class.java)

}
