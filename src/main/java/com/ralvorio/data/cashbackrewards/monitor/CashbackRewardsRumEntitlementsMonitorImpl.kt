/*
 * Sends each cashback rewards stage to RumTraceManager as a named trace under one parent source. A
 * start method opens a trace with no attributes. A result method stops the same trace name with
 * attributes describing the outcome, and a cancel method adds a trace event under that name. The
 * trace name is the only thing tying a start to its stop, so each result or cancel method must use
 * the same constant as its start. The class holds no state beyond the manager.
 */
package com.ralvorio.data.cashbackrewards.monitor

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.cashbackrewards.model.LocationSource
import com.ralvorio.platform.services.rum.RumTraceManager

class CashbackRewardsRumEntitlementsMonitorImpl(
    private val rumTraceManager: RumTraceManager,
) : CashbackRewardsRumEntitlementsMonitor {

    override fun startLocationFetchTrace() {
        rumTraceManager.startTraceWithAttributes(
            source = RUM_PARENT_TRACE_NAME,
            traceName = RUM_OFFERS_LOCATION_FETCH_EVENT_NAME,
            attributes = emptyMap(),
        )
    }

    override fun trackLocationFetchResult(
        source: LocationSource,
        locationPermissionLevel: String?,
        enabled: Boolean,
        error: Throwable?,
    ) {
        // The source is sent as its enum name. The error message falls back to the exception's
        // class simple name, and it is null when there is no error.
        rumTraceManager.stopTraceWithAttributes(
            source = RUM_PARENT_TRACE_NAME,
            traceName = RUM_OFFERS_LOCATION_FETCH_EVENT_NAME,
            attributes = mapOf(
                RUM_ATTRIBUTE_LOCATION_SOURCE to source.name,
                RUM_ATTRIBUTE_LOCATION_PERMISSION_LEVEL to locationPermissionLevel,
                RUM_ATTRIBUTE_LOCATION_SETTINGS_ENABLED to enabled,
                RUM_ATTRIBUTE_ERROR_MESSAGE to (error?.message ?: error?.javaClass?.simpleName),
            )
        )
    }

    /**
     * Records a trace event under the location-fetch name rather than stopping the trace with
     * attributes. Every cancel method here follows this same pattern.
     */
    override fun cancelLocationFetchTrace() {
        rumTraceManager.addTraceEvent(
            source = RUM_PARENT_TRACE_NAME,
            name = RUM_OFFERS_LOCATION_FETCH_EVENT_NAME
        )
    }

    override fun startOffersFetchTrace() {
        rumTraceManager.startTraceWithAttributes(
            source = RUM_PARENT_TRACE_NAME,
            traceName = RUM_OFFERS_OFFERS_FETCH_EVENT_NAME,
            attributes = emptyMap(),
        )
    }

    /**
     * A network result is marked is_cached false and also carries the search radius.
     */
    override fun trackOffersFetchedFromNetwork(
        offersCount: Int,
        radiusMeters: Int,
    ) {
        rumTraceManager.stopTraceWithAttributes(
            source = RUM_PARENT_TRACE_NAME,
            traceName = RUM_OFFERS_OFFERS_FETCH_EVENT_NAME,
            attributes = mapOf(
                RUM_ATTRIBUTE_STATUS to STATUS_SUCCESS,
                RUM_ATTRIBUTE_IS_CACHED to false,
                RUM_ATTRIBUTE_LOCATION_RADIUS_METERS to radiusMeters,
                RUM_ATTRIBUTE_OFFERS_COUNT to offersCount
            )
        )
    }

    /**
     * A cache result is marked is_cached true and has no radius key at all.
     */
    override fun trackOffersFetchedFromCache(cachedOffersCount: Int) {
        rumTraceManager.stopTraceWithAttributes(
            source = RUM_PARENT_TRACE_NAME,
            traceName = RUM_OFFERS_OFFERS_FETCH_EVENT_NAME,
            attributes = mapOf(
                RUM_ATTRIBUTE_STATUS to STATUS_SUCCESS,
                RUM_ATTRIBUTE_IS_CACHED to true,
                RUM_ATTRIBUTE_OFFERS_COUNT to cachedOffersCount
            )
        )
    }

    /**
     * The permission level is sent under the reason key. The error text uses the message, then the
     * class name, and is null when no error is given.
     */
    override fun trackOffersFetchFailure(error: RalvorioException?, locationPermissionLevel: String?) {
        rumTraceManager.stopTraceWithAttributes(
            source = RUM_PARENT_TRACE_NAME,
            traceName = RUM_OFFERS_OFFERS_FETCH_EVENT_NAME,
            attributes = mapOf(
                RUM_ATTRIBUTE_STATUS to STATUS_FAILURE,
                RUM_ATTRIBUTE_FAILURE_REASON to locationPermissionLevel,
                RUM_ATTRIBUTE_ERROR_MESSAGE to (error?.message ?: error?.javaClass?.simpleName)
            )
        )
    }

    override fun cancelOffersFetchTrace() {
        rumTraceManager.addTraceEvent(
            source = RUM_PARENT_TRACE_NAME,
            name = RUM_OFFERS_OFFERS_FETCH_EVENT_NAME
        )
    }

    override fun startCardLoadingTrace() {
        rumTraceManager.startTraceWithAttributes(
            source = RUM_PARENT_TRACE_NAME,
            traceName = RUM_SIDE_HUSTLE_CARD_LOADING_EVENT_NAME,
            attributes = emptyMap(),
        )
    }

    override fun trackSideHustleCardLoaded() {
        rumTraceManager.stopTraceWithAttributes(
            source = RUM_PARENT_TRACE_NAME,
            traceName = RUM_SIDE_HUSTLE_CARD_LOADING_EVENT_NAME,
            attributes = mapOf(RUM_ATTRIBUTE_STATUS to STATUS_SUCCESS),
        )
    }

    /**
     * Unlike the other failure methods, this one does not fall back to the class name. A missing
     * message, or a null error, is sent as UNKNOWN_ERROR.
     */
    override fun trackSideHustleCardFailure(locationPermissionLevel: String?, error: Throwable?) {
        rumTraceManager.stopTraceWithAttributes(
            source = RUM_PARENT_TRACE_NAME,
            traceName = RUM_SIDE_HUSTLE_CARD_LOADING_EVENT_NAME,
            attributes = mapOf(
                RUM_ATTRIBUTE_STATUS to STATUS_FAILURE,
                RUM_ATTRIBUTE_FAILURE_REASON to locationPermissionLevel,
                RUM_ATTRIBUTE_ERROR_MESSAGE to (error?.message ?: "UNKNOWN_ERROR")
            )
        )
    }

    override fun cancelCardLoadingTrace() {
        rumTraceManager.addTraceEvent(
            source = RUM_PARENT_TRACE_NAME,
            name = RUM_SIDE_HUSTLE_CARD_LOADING_EVENT_NAME
        )
    }

    override fun startOffersCardLoadingTrace() {
        rumTraceManager.startTraceWithAttributes(
            source = RUM_PARENT_TRACE_NAME,
            traceName = RUM_SEE_OFFERS_CARD_LOADING_EVENT_NAME,
            attributes = emptyMap(),
        )
    }

    override fun trackOffersCardLoadingSuccess(
        radiusMeters: Int?,
        locationSource: LocationSource,
        locationPermissionLevel: String,
        offersSource: String?,
        offersCount: Int,
        searchOutcome: String?,
        upsellReason: String?
    ) {
        // A mutable map is used so that optional keys can be added afterwards. The offers source
        // and card_state (taken from searchOutcome) are always present, even with null values.
        val attributes = mutableMapOf<String, Any?>(
            RUM_ATTRIBUTE_STATUS to STATUS_SUCCESS,
            RUM_ATTRIBUTE_LOCATION_PERMISSION_LEVEL to locationPermissionLevel,
            RUM_ATTRIBUTE_LOCATION_SOURCE to locationSource.name,
            RUM_ATTRIBUTE_OFFERS_SOURCE to offersSource,
            RUM_ATTRIBUTE_OFFERS_COUNT to offersCount,
            RUM_ATTRIBUTE_CARD_STATE to searchOutcome,
        )
        // A null radius leaves out the location_radius_meters key entirely, rather than sending
        // the key with a null value.
        if (radiusMeters != null) {
            attributes[RUM_ATTRIBUTE_LOCATION_RADIUS_METERS] = radiusMeters
        }

        // The upsell reason is sent as card_empty_reason only when one is given.
        if (upsellReason != null) {
            attributes[RUM_ATTRIBUTE_CARD_EMPTY_REASON] = upsellReason
        }

        rumTraceManager.stopTraceWithAttributes(
            source = RUM_PARENT_TRACE_NAME,
            traceName = RUM_SEE_OFFERS_CARD_LOADING_EVENT_NAME,
            attributes = attributes
        )
    }

    override fun trackOffersCardLoadingFailure(
        locationPermissionLevel: String?,
        error: Throwable?
    ) {
        // The error text falls back from message to class name to UNKNOWN_ERROR. The last step
        // applies only when error is null, because a non-null error always has a class name.
        rumTraceManager.stopTraceWithAttributes(
            source = RUM_PARENT_TRACE_NAME,
            traceName = RUM_SEE_OFFERS_CARD_LOADING_EVENT_NAME,
            attributes = mapOf(
                RUM_ATTRIBUTE_STATUS to STATUS_FAILURE,
                RUM_ATTRIBUTE_FAILURE_REASON to locationPermissionLevel,
                RUM_ATTRIBUTE_ERROR_MESSAGE to (error?.message ?: error?.javaClass?.simpleName ?: "UNKNOWN_ERROR")
            )
        )
    }

    override fun cancelOffersCardLoadingTrace() {
        rumTraceManager.addTraceEvent(
            source = RUM_PARENT_TRACE_NAME,
            name = RUM_SEE_OFFERS_CARD_LOADING_EVENT_NAME
        )
    }

    /**
     * A null error stops the side hustle card trace as a success. Any other error stops it as a
     * failure, with HIDDEN sent as the reason in place of a permission level.
     */
    override fun trackCardLoadingOutcome(error: Throwable?) {
        if (error == null) {
            trackSideHustleCardLoaded()
        } else {
            trackSideHustleCardFailure("HIDDEN", error)
        }
    }

    /**
     * These strings are the names reported to the trace manager. Changing one renames what is
     * reported, and a start and its stop must keep using the same constant.
     */
    companion object {
        const val RUM_PARENT_TRACE_NAME = "cashback_rewards"

        /**
         * Used by the offers card methods; the next constant is used by the side hustle card
         * methods.
         */
        const val RUM_SEE_OFFERS_CARD_LOADING_EVENT_NAME = "offers_side_hustle_card_loading"
        const val RUM_SIDE_HUSTLE_CARD_LOADING_EVENT_NAME = "side_hustle_card_loading"
        const val RUM_OFFERS_LOCATION_FETCH_EVENT_NAME = "offers_side_hustle_card_location_fetch"
        const val RUM_OFFERS_OFFERS_FETCH_EVENT_NAME = "offers_side_hustle_card_offers_fetch"

        const val RUM_ATTRIBUTE_STATUS = "status"
        const val RUM_ATTRIBUTE_FAILURE_REASON = "reason"
        const val RUM_ATTRIBUTE_ERROR_MESSAGE = "error_message"

        const val RUM_ATTRIBUTE_LOCATION_PERMISSION_LEVEL = "location_permission_level"
        const val RUM_ATTRIBUTE_LOCATION_SOURCE = "location_source"
        const val RUM_ATTRIBUTE_LOCATION_SETTINGS_ENABLED = "location_settings_enabled"
        const val RUM_ATTRIBUTE_LOCATION_RADIUS_METERS = "location_radius_meters"

        const val RUM_ATTRIBUTE_IS_CACHED = "is_cached"
        const val RUM_ATTRIBUTE_OFFERS_COUNT = "offers_count"
        const val RUM_ATTRIBUTE_OFFERS_SOURCE = "offers_source"
        const val RUM_ATTRIBUTE_CARD_STATE = "card_state"
        const val RUM_ATTRIBUTE_CARD_EMPTY_REASON = "card_empty_reason"

        /**
         * Values of the status attribute, set by every result method.
         */
        const val STATUS_SUCCESS = "success"
        const val STATUS_FAILURE = "failure"
    }
}
