/*
 * Declares a GET of check_maintenance.php, parsed by Gson into Maintenance.
 */
package jp.co.fentavia.ui.screens.maintain

import retrofit2.Call
import retrofit2.http.GET

interface MaintenanceService {
    @GET("check_maintenance.php")
    fun getMaintenanceMode(): Call<Maintenance>
}
