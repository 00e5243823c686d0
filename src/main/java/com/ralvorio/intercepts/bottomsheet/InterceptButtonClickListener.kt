/*
 * Handles a tap on one of the intercept sheet's buttons, choosing the path by the index it was
 * built with. The close path sends an analytics event and then posts a one-time Dismiss event. The
 * other two paths pass that button's text and action to the view model's onInterceptButtonPressed.
 */
package com.ralvorio.intercepts.bottomsheet

import android.view.View
import com.ralvorio.intercepts.models.AHInterceptObject
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.tools.analytics.segment.getSegmentTrackerName
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.InterceptType
import com.ralvorio.tracking.models.UserPressedInterceptButtonParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.util.livedata.setSingleEventValue

/** Button index: 0 is the close button, 1 the secondary button, anything else the primary button */
class InterceptButtonClickListener(
    private val dialog: InterceptBottomSheetDialog,
    private val intercept: AHInterceptObject,
    private val buttonIndex: Int
): View.OnClickListener {
    override fun onClick(view: View) {
        when (buttonIndex) {
            // The close button only records an analytics event and closes the sheet; no intercept
            // action runs.
            0 -> {
                val model = dialog.viewModel
                val interceptReason = intercept.interceptReason
                val eventName = AnalyticsEvent.UserPressedInterceptButton.value
                val params = UserPressedInterceptButtonParameters(
                    interceptReason,
                    "Close",
                    InterceptType.BottomSheet
                ).toMap()
                // The event is sent only to the Segment tracker.
                val trackers = listOf(TrackerNames.getSegmentTrackerName())
                model.analyticsTracker.trackEvent(eventName, params, trackers)
                // This is a single event, so a Dismiss is handled once, by
                // InterceptSheetEventHandler, and is not replayed.
                model.events.setSingleEventValue(InterceptSheetEvent.Dismiss)
            }
            1 -> {
                dialog.viewModel.onInterceptButtonPressed(
                    text = intercept.secondaryButtonText,
                    action = intercept.secondaryButtonAction
                )
            }
            else -> {
                // Any index other than 0 or 1 falls here, so an unexpected index behaves like the
                // primary button.
                dialog.viewModel.onInterceptButtonPressed(
                    text = intercept.primaryButtonText,
                    action = intercept.primaryButtonAction
                )
            }
        }
    }
}
