/*
 * Supplies the handlers for the screen shown when a verification email did not arrive.
 * updateHeader puts the response's email, highlighted within a string resource, into the header,
 * or clears the header when there is no response. Each click handler first records a
 * user-interaction event naming the tapped element on the segment tracker. It then either returns
 * to the submit step through the fragment's view model or opens a help article in a custom tab.
 */
package com.ralvorio.earnings.workemailverification.ui

import android.view.View
import com.ralvorio.earnings.workemailverification.data.WorkEmailResponseModel
import com.ralvorio.earnings.workemailverification.data.highlightEmail
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserInteractedWithElementParameters
import com.ralvorio.tracking.models.WorkEmailVerificationNotReceivedParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.tools.analytics.segment.segmentTrackerName

class WorkEmailReceiveFailedCallback(
    private val fragment: WorkEmailReceiveFailedFragment
) {
    /**
     * A null model sets the text to null rather than leaving older text; with no header view the
     * call does nothing.
     */
    val updateHeader = { responseModel: WorkEmailResponseModel? ->
        fragment.headerText?.apply {
            text = if (responseModel != null) {
                highlightEmail(
                    fragment.requireContext().getColor(2131099771),
                    fragment.getString(2131957033),
                    responseModel.email
                )
            } else {
                null
            }
        }
        Unit
    }
    /**
     * The tap is tracked before navigating; GotoSubmit with no arguments is the same event
     * navigate falls back to when given null.
     */
    val onReenterClicked = { _: View ->
        fragment.trackingManager.trackEvent(AnalyticsEvent.UserInteractedWithElement.value, UserInteractedWithElementParameters(
                elementName = WorkEmailVerificationNotReceivedParameters
                    .WorkEmailVerificationNotReceivedElementName
                    .ReenterMinusButton
                    .value
            ).toMap(), listOf(TrackerNames.segmentTrackerName))

        with(
            fragment.viewModel
        ) {
            navigate(
                navigationEvent = WorkEmailVerificationNavigationEvent.GotoSubmit()
            )
        }
        Unit
    }
    /**
     * Tracks the tap, then opens a fixed help article, launched from the fragment's activity;
     * requireActivity throws if the fragment is detached.
     */
    val onNotForMeClicked = { _: View ->
        fragment.trackingManager.trackEvent(AnalyticsEvent.UserInteractedWithElement.value, UserInteractedWithElementParameters(
                elementName = WorkEmailVerificationNotReceivedParameters
                    .WorkEmailVerificationNotReceivedElementName
                    .NotMinusForMinusMeMinusButton
                    .value
            ).toMap(), listOf(TrackerNames.segmentTrackerName))

        CustomTabsLauncher.launch(
            "https://help.app.example/hc/en-us/articles/360049611113",
            fragment.requireActivity()
        )
        Unit
    }
}
