/*
 * When BaseFragment calls initAction, this fragment requests fine and coarse location. On a grant,
 * the subclass hook runs first. The fragment then registers itself as the listener with every
 * enabled provider and keeps the manager so onDestroyView can stop the updates. On denial, only
 * the subclass's onPermissionDenied runs.
 */
package jp.co.fentavia.ui.base.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationListener
import android.location.LocationManager
import androidx.databinding.ViewDataBinding
import jp.co.fentavia.ui.base.activity.BaseActivity
import jp.co.fentavia.ui.base.viewmodel.BaseViewModel

/**
 * A fragment that asks for the location permission in initAction and then gets location fixes
 * through its LocationListener methods.
 */
abstract class BaseLocationFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseFragment<T, VM>(), LocationListener {

    private var locationManager: LocationManager? = null

    override fun initAction() {
        requestPermission(
            "",
            listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            object : BaseActivity.RequestPermissionCallback {
                override fun onPermissionGranted() {
                    onLocationPermissionGranted()
                    startLocationUpdates()
                }

                override fun onPermissionDenied() {
                    // Qualified so it reaches the fragment's open method rather than the callback
                    // object's own member of the same name.
                    this@BaseLocationFragment.onPermissionDenied()
                }
            })
    }

    open fun onPermissionDenied() {}

    open fun onLocationPermissionGranted() {}

    /**
     * Every enabled provider reports fixes, at most once a minute or per 10 m moved.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        val manager = fragmentContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationManager = manager
        // getProviders(true) lists only the providers enabled now; a provider switched on later is
        // not registered.
        manager.getProviders(true).forEach {
            manager.requestLocationUpdates(it, 60_000L, 10f, this)
        }
    }

    override fun onDestroyView() {
        // Null when permission was never granted, so there is then nothing to remove.
        locationManager?.removeUpdates(this)
        super.onDestroyView()
    }
}
