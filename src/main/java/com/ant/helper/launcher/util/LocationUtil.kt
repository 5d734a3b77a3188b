/*
 * Keeps one process-wide location listener that turns each fix into a DeviceLocation and passes it
 * to the latest callback inside ThreadHandler.runOnAsync. startListener caches the
 * LocationManager, stores the callback, checks permission and then registers for updates only
 * once. unListener removes the registration and clears the flag, so a later startListener call can
 * register again.
 */
package com.ant.helper.launcher.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import androidx.core.app.ActivityCompat
import com.ant.helper.launcher.common.ThreadHandler
import com.ant.helper.launcher.common.d
import com.ant.helper.launcher.models.DeviceLocation

object LocationUtil {
    const val TAG = "LocationUtil"

    private var locationManager: LocationManager? = null
    private var isListener = false

    /**
     * This is replaced on every startListener call that obtains a LocationManager, even one that
     * then returns early for lack of permission. Only the most recent callback receives fixes.
     */
    private var callback:(DeviceLocation)->Unit = { _ ->

    }

    private val listener = object : LocationListener {
        override fun onLocationChanged(it: Location) {
            ThreadHandler.runOnAsync {
                val deviceLocation = DeviceLocation()

                deviceLocation.latitude = it.latitude
                deviceLocation.longitude = it.longitude
                // createTime is the moment the fix was handled, not the Location's own timestamp.
                deviceLocation.createTime = System.currentTimeMillis()
                callback(deviceLocation)
            }
        }

        override fun onProviderEnabled(provider: String) {}

        override fun onProviderDisabled(provider: String) {}

        @Deprecated("Deprecated in Java")
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    }

    fun unListener(){
        locationManager?.removeUpdates(listener)
        isListener = false
    }

    @SuppressLint("MissingPermission")
    fun startListener(context: Context, callback:(DeviceLocation)->Unit){
        if (locationManager == null) {
            locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            if (locationManager == null) return
        }

        this.callback = callback
        d(TAG, "listener")
        d(TAG, "startLocationListener")

        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            d(TAG, "no location permission")
            return
        }
        // Because of isListener, repeat calls do nothing, so only one registration exists until
        // unListener is called.
        if (this.isListener) return
        this.isListener = true

        // 位置查询策略
        val criteria = Criteria()
        criteria.setAccuracy(Criteria.ACCURACY_FINE)
        criteria.setSpeedRequired(false)
        criteria.setAltitudeRequired(false)
        criteria.setBearingRequired(false)
        criteria.setCostAllowed(true)
        criteria.setPowerRequirement(Criteria.POWER_LOW)
        // Only enabled providers that match the criteria are considered. If none match, the
        // passive provider is used, which only receives fixes that other requests produce.
        val b = locationManager?.getBestProvider(criteria, true) ?: LocationManager.PASSIVE_PROVIDER
        // Updates arrive at most every 10 seconds and only after a move of 10 metres, and they are
        // delivered on the main looper.
        locationManager?.requestLocationUpdates(
            b,
            10000,
            10f,
            listener,
            Looper.getMainLooper()
        )
    }
}
