/*
 * Groups the fragment, onboarding and permission trackers for the non-GPS-signals earnings screens
 * into one object. Each tracker is created once for each instance of this class.
 */
package com.ralvorio.earnings.info.tracker

import com.ralvorio.data.earnings.model.LocationModel
import com.ralvorio.data.sensors.model.LocationHealth
import com.ralvorio.earnings.info.util.EarningsUtils
import com.ralvorio.network.nativeapi.model.SupplementalEarningsResponse

class EarningsTrackerWithNonGpsSignals {

    private val earningsUtils = EarningsUtils
    private var earnings = SupplementalEarningsResponse()
    private var locationHealth = LocationHealth()
    private var locationModel = LocationModel()

    /**
     * These trackers are exposed as read-only references. Callers reach each tracker through this
     * holder.
     */
    val fragmentTracker = EarningsWithNonGpsSignalsFragmentTracker()
    val onboardingTracker = NonGpsSignalsOnboardingTracker()
    val permissionTracker = NonGpsSignalsPermissionTracker()
}
