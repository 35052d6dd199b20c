/*
 * Checks that a GPS fix taken when home starts is stored with the next feel record, rounded, and
 * with an address. A Robolectric shadow replaces Geocoder so that every lookup gives the same
 * address. The test grants location permissions, enables the GPS provider and marks the user as
 * already asked. It then waits for the app's location request and only afterwards simulates a fix.
 */
package jp.co.fentavia.home

import android.Manifest
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import jp.co.fentavia.EmolApp
import jp.co.fentavia.home.HomeFlow.db
import jp.co.fentavia.home.HomeFlow.frames
import jp.co.fentavia.home.HomeFlow.uid
import jp.co.fentavia.home.HomeFlow.until
import jp.co.fentavia.utils.helper.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/** Robolectric's geocoder answers per instance; the app makes its own, so this one knows one place. */
@Implements(Geocoder::class)
class OnePlaceGeocoder {
    /**
     * Replaces Geocoder.getFromLocation for every instance; it ignores latitude, longitude and
     * maxResults and always returns this one address.
     */
    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale.JAPAN).apply {
            locality = "千代田区"
            postalCode = "100-0001"
            adminArea = "東京都"
            countryName = "日本"
        })
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OnePlaceGeocoder::class])
class LocationTest {
    @Before
    fun setUp() = HomeFlow.reset()

    @Test
    fun aLocationFixGivesTheFeelRecordItsPlace() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // As a user whom the tutorial has asked for the location.
        AppPreferences.standard.set(true, "locationFirstCheck")
        EmolApp.getInstance().locationFirstCheckFlg = true
        HomeFlow.startHome()
        // A fix simulated before a GPS request is registered would reach no listener, so the test
        // waits for one.
        until { locations.getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty() }
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 35.68123456
            longitude = 139.76712345
        })
        frames(100)
        HomeFlow.pickFeel("relax")
        // now_feel appearing in the db marks the feel as saved; single() then fails if today holds
        // more than one record.
        until { db("users/$uid/now_feel") != null }
        val record = HomeFlow.todaysFeels().values.single() as Map<*, *>
        // Six decimal places, and the address as locality, postal code, prefecture, country.
        assertEquals(35.681235, (record["lat"] as Number).toDouble(), 1e-9)
        assertEquals(139.767123, (record["lng"] as Number).toDouble(), 1e-9)
        assertEquals("千代田区,100-0001,東京都,日本", record["address"])
    }
}
