/*
 * Sends screen-view and element-interaction analytics for the employer boost flow. Writing a boost
 * count to viewedFlow or a reason to errorFlow tracks the matching screen view and records it as
 * currentScreen, but only while trackingFlow is being collected, since it is a cold flow. Later
 * element interactions are reported against that currentScreen; trackScreen reports a view without
 * changing it.
 */
package com.ralvorio.maxes.employerboost.ui

import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class EmployerBoostTracker(
    val tracker: TrackingManager,
    internal val referralConfigVars: ReferralConfigVars
) {

    /**
     * Null is the idle value and is filtered out; as a StateFlow, setting the same non-null value
     * again emits nothing, so it is not tracked twice.
     */
    internal val errorFlow = MutableStateFlow<String?>(null)
    internal val viewedFlow = MutableStateFlow<Int?>(null)

    var currentScreen: String? = null
    internal var pendingScreen: String? = null
    internal var pendingReason: String? = null

    /**
     * The leading 0 from onStart reaches each collector before any tracking event.
     */
    val trackingFlow = merge<Any>(
        viewedFlow.filterNotNull().onEach { boostCount ->
            currentScreen = "Employer Boost Granter Screen"
            tracker.trackScreenViewWithDefaults(
                screenName = "Employer Boost Granter Screen",
                properties = mapOf("boostCount" to boostCount)
            )
        },
        errorFlow.filterNotNull().onEach { reason ->
            currentScreen = "DCM Error Modal"
            tracker.trackScreenViewWithDefaults(
                screenName = "DCM Error Modal",
                properties = mapOf("reason" to reason)
            )
        }
    ).onStart { emit(0) }

    /**
     * Keeps the shared link and its referral code for the share sheet receiver, which reports them
     * as url and referralCode.
     */
    fun setBoostInfo(link: String, referralCode: String?) {
        pendingReason = link
        pendingScreen = referralCode
    }

    fun trackElementInteraction(elementName: String) {
        tracker.trackElementInteraction(elementName, currentScreen)
    }

    fun trackScreen(screenName: String, vararg properties: Pair<String, Any?>) {
        tracker.trackScreenViewWithDefaults(screenName = screenName, properties = mapOf(*properties))
    }
}
