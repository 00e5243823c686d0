/*
 * Sends analytics events for the earnings screens. It keeps a snapshot of earnings, location
 * health and location model data. The inner view classes read that snapshot directly from the
 * outer instance. Callers should pass fresh data through `updateEarnings` before calling
 * `GPSView.trackScreenViewed`; otherwise the status is computed from default-constructed models.
 * The other tracking methods send fixed element names and do not use the snapshot.
 */
package com.ralvorio.earnings.info.tracker

import com.ralvorio.data.earnings.model.LocationModel
import com.ralvorio.data.sensors.model.LocationHealth
import com.ralvorio.earnings.info.R
import com.ralvorio.earnings.info.gps.LocationViewModel
import com.ralvorio.earnings.info.util.EarningsUtils
import com.ralvorio.network.nativeapi.model.SupplementalEarningsResponse
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserInteractedWithElementSignUp
import com.ralvorio.tracking.models.UserViewedEarningsScreenParameters
import com.ralvorio.tracking.utils.toMap

class EarningsTracker {

    private val earningsUtils = EarningsUtils
    /**
     * These snapshot fields are public and mutable. They are normally replaced as a set by
     * `updateEarnings`, but they can also be assigned one at a time.
     */
    var earnings = SupplementalEarningsResponse()
    var locationHealth = LocationHealth()
    var locationModel = LocationModel()
    val earningsView = EarningsView()
    val gpsView = GPSView()
    val workEmailView = WorkEmailView()
    val workEmailManageDialog = WorkEmailManageDialog()
    val workEmailOnboardingView = WorkEmailOnboardingView()

    /**
     * Every parameter has a default. A call with no arguments resets all three snapshot fields to
     * freshly constructed models instead of keeping the old values.
     */
    fun updateEarnings(
        earnings: SupplementalEarningsResponse = SupplementalEarningsResponse(),
        locationModel: LocationModel = LocationModel(),
        locationHealth: LocationHealth = LocationHealth()
    ) {
        // `copy()` stores new instances, so later reassignment of the caller's variables does not
        // change the tracked snapshot.
        this.earnings = earnings.copy()
        this.locationHealth = locationHealth.copy()
        this.locationModel = locationModel.copy()
    }

    inner class EarningsView

    inner class GPSView {

        /**
         * Derives the earning-method status sent with the screen-view event. It uses the same
         * status logic as `LocationViewModel`, fed with the stored snapshot and the
         * location-allowed check from `EarningsUtils`.
         */
        fun trackScreenViewed() {
            val response = LocationViewModel.statusFor(
                earningsUtils.isLocationAllowed(
                    earnings = earnings,
                    locationModel = locationModel,
                ),
                locationHealth,
                locationModel
            )
            // Only the second element of the returned pair is used. It is a string resource id,
            // and it is compared against the known status labels below.
            val statusStringRes = response.second

            // A missing or empty address takes priority over the status. For example, a pending
            // status with a null address reports "add-work-location". Any status id not listed
            // here, including ids added later, reports "deactivated".
            val source = when {
                locationModel.formattedAddress.isNullOrEmpty() -> "add-work-location"
                statusStringRes == R.string.location_earnings_view_model_status_needs_attention_label -> "needs-attention"
                statusStringRes == R.string.location_earnings_view_model_status_pending_label -> "pending"
                statusStringRes == R.string.location_earnings_view_model_status_active_label -> "activated"
                else -> "deactivated"
            }

            TrackingManagers.getTrackingManager().trackEvent(
                event = AnalyticsEvent.UserViewedScreen.value,
                properties = UserViewedEarningsScreenParameters(
                    screenName = "GPS Earnings",
                    earningMethodStatus = source,
                ).toMap(),
            )
        }

        /**
         * This method and the two after it send interaction events with fixed element names. They
         * do not use the snapshot, so they work before `updateEarnings` is ever called.
         */
        fun trackAddWorkLocation() {
            TrackingManagers.getTrackingManager().trackEvent(
                event = AnalyticsEvent.UserInteractedWithElement.value,
                properties = UserInteractedWithElementSignUp(
                    elementName = "earnings-add-work-location",
                ).toMap(),
            )
        }

        fun trackEditWorkLocation() {
            TrackingManagers.getTrackingManager().trackEvent(
                event = AnalyticsEvent.UserInteractedWithElement.value,
                properties = UserInteractedWithElementSignUp(
                    elementName = "earnings-work-location-edit",
                ).toMap(),
            )
        }

        fun trackResolveBrokenSetting() {
            TrackingManagers.getTrackingManager().trackEvent(
                event = AnalyticsEvent.UserInteractedWithElement.value,
                properties = UserInteractedWithElementSignUp(
                    elementName = "earnings-resolve-broken-setting",
                ).toMap(),
            )
        }
    }

    inner class WorkEmailView

    inner class WorkEmailManageDialog {

        fun onEditWorkEmailClicked() {
            TrackingManagers.getTrackingManager().trackEvent(
                event = AnalyticsEvent.UserInteractedWithElement.value,
                properties = UserInteractedWithElementSignUp(
                    elementName = "earnings-work-email-edit",
                ).toMap(),
            )
        }

        fun trackOptOut() {
            TrackingManagers.getTrackingManager().trackEvent(
                event = AnalyticsEvent.UserInteractedWithElement.value,
                properties = UserInteractedWithElementSignUp(
                    elementName = "earnings-work-email-opt-out",
                ).toMap(),
            )
        }
    }

    inner class WorkEmailOnboardingView
}
