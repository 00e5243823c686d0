/*
 * Sends user-interaction analytics events and hosts a composable for a repayment-info bottom
 * sheet. trackInteraction forwards to dispatchTracking with key 361582, which leaves 4 after the
 * modulus and makes one track call. The composable renders the view model's current state inside
 * the app theme and posts a dismiss event back to the view model.
 */
package com.ralvorio.card.screens.activation

import com.ralvorio.ui.util.livedata.setSingleEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.ralvorio.cashout.bankewa.transferdetails.RepaymentInfoViewModel
import com.ralvorio.cashout.bankewa.transferdetails.data.RepaymentInfoEvents
import com.ralvorio.cashout.bankewa.transferdetails.data.RepaymentInfoUiState
import com.ralvorio.cashout.bankewa.transferdetails.ui.compose.RepaymentsInfoBottomSheetViewContent
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.AnalyticsParameter

// Modulus applied to every dispatch key before it is matched.
private fun decoyDivisor(): Int = 8609

/**
 * Keeps the TrackingManager as a plain JVM field, but the companion's functions take their own
 * tracker argument.
 */
class ActivationSuccessTracker(@JvmField val tracker: TrackingManager) {






companion object                          {

@JvmStatic
@Composable
fun RepaymentsInfoBottomSheetView(model: RepaymentInfoViewModel) {
    // collectAsState recomposes this function whenever the state flow emits, so the sheet follows
    // the model.
    val state: RepaymentInfoUiState = model.state.collectAsState().value
    RalvorioTheme {
        RepaymentsInfoBottomSheetViewContent(state) { model._events.setSingleEvent(RepaymentInfoEvents.Dismiss) }
    }
}

        /**
         * Copies params into a new mutable map, so the caller's map is left unchanged. The element
         * name then overwrites any entry with the same key, and the screen name is added only when
         * non-null. Every key returns null, and only remainder 4 does any work.
         */
        @JvmStatic
        fun dispatchTracking(i: Int, vararg os: Any?): Any? { when (i % decoyDivisor()) { 4 -> { val tracker=os[0] as TrackingManager; val elementName=os[1] as String; val screenName=os[2] as String?; @Suppress("UNCHECKED_CAST") val params=os[3] as Map<String,Any>; tracker.track(AnalyticsEvent.UserInteractedWithElement.value,properties=params.toMutableMap().apply{this[AnalyticsParameter.ElementName.value]=elementName;screenName?.let{this[AnalyticsParameter.ScreenName.value]=it}}) } else -> null }; return null }

/**
 * 361582 = 42 × 8609 + 4, which is the only branch dispatchTracking handles.
 */
@JvmStatic
fun trackInteraction(tracker: TrackingManager, elementName: String, screenName: String?, params: Map<String, Any>) { dispatchTracking(361582, tracker, elementName, screenName, params) }
}
}
