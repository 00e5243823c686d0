/*
 * A callable click handler for the in-flight cash out screen, bound to one fragment, one
 * transfer-out state and an action code, and run against that fragment's members. The close branch
 * notifies the view model, then tells the nearest CashOutSuccessListener that the cash out has
 * completed, then tracks the close. The other branch logs a button-press analytics event and then
 * asks the fragment's permissions helper for a permission.
 */
package com.ralvorio.cashout.cashouthangtight

import com.ralvorio.cashout.cashoutsuccess.CashOutSuccessListener
import com.ralvorio.cashout.redesign.shared.TransferOutState
import com.ralvorio.tools.analytics.putCashOutLinkProperties
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters

// action 0 closes the in-flight screen; any other value handles the "Enable Notifications" button
class CashOutHangTightButtonAction(
    private val fragment: CashOutHangTightFragment,
    private val state: TransferOutState,
    private val action: Int
) : () -> Unit {

    /**
     * The with(fragment) scope is why viewModel, dto, fullscreenCashoutTracker and
     * permissionsHelper resolve without a qualifier.
     */
    override fun invoke() {
        with(fragment) {
            when (action) {
                0 -> {
                    viewModel.onCloseButtonClicked()
                    // The parent fragment is preferred over the activity; if neither implements
                    // the listener, no completion callback fires, but the close is still tracked.
                    val receiver = (parentFragment as? CashOutSuccessListener)
                        ?: (activity as? CashOutSuccessListener)
                    receiver?.onCashOutSuccessCompleted()
                    fullscreenCashoutTracker.trackCashoutCloseButton(
                        dto,
                        state,
                        UserPressedCashoutExperienceButtonParameters.ScreenName.CashoutSuccess.value,
                        screenContext = "in flight"
                    )
                }
                else -> {
                    val tracker = fullscreenCashoutTracker
                    // The map is built by hand, so the in-flight labels and isPendingMode, taken
                    // from state.isPending, must be kept in step with the close branch here.
                    val properties = mutableMapOf<String, Any?>(
                        "screenName" to UserPressedCashoutExperienceButtonParameters.ScreenName.CashoutSuccess.value,
                        "screenContext" to "in flight",
                        "buttonName" to "Enable Notifications",
                        "isPendingMode" to state.isPending
                    )
                    // Link properties are merged into the same map before it is sent, so the event
                    // carries them too.
                    properties.putCashOutLinkProperties(tracker.cashOutLinkContext)
                    tracker.trackingManager.trackEvent(
                        AnalyticsEvent.UserPressedCashoutExperienceButton.value,
                        properties
                    )
                    permissionsHelper.request(
                        requireActivity(),
                        childFragmentManager,
                        false
                    )
                }
            }
        }
    }
}
