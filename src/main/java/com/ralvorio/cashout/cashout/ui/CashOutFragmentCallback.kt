/*
 * Runs one of three fragment callbacks through a single function object, picking the branch by the
 * integer given at construction and casting the untyped argument to the type that branch needs.
 * The two UI branches return Unit and the third returns the created wheel view model, so a caller
 * that passes the wrong argument type for its branch gets a ClassCastException.
 */
package com.ralvorio.cashout.cashout.ui

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.cashout.OnExitCashOutFlowListener
import com.ralvorio.cashout.R
import com.ralvorio.cashout.data.CashOutFlowMode
import com.ralvorio.cashout.di.injector
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tools.analytics.segment.segmentTrackerName
import com.ralvorio.tools.analytics.trackWithLoggingParams
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters
import com.ralvorio.ui.util.AHStatusBarUtil

/**
 * Callbacks used by [CashOutFragment], chosen by [callbackType]:
 * 0 applies the view state colors, 1 handles the back press and any other value creates the wheel view model.
 */
class CashOutFragmentCallback(
    private val fragment: CashOutFragment,
    private val callbackType: Int,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        return when (callbackType) {
            0 -> {
                // The cast fails if this branch receives anything other than a CashOutViewState.
                val state = value as com.ralvorio.cashout.CashOutViewState
                fragment.binding.tipDial.setTicMarkColor(state.viewColors.dialTicMarcColor)
                fragment.binding.tipDial.setInnerArcColor(state.viewColors.innerArcColor)
                fragment.binding.tipDial.setDashColor(state.viewColors.dashColor)
                // The status bar colour does not come from the state: it is set to bg_home every
                // time a state arrives.
                AHStatusBarUtil.setStatusBarColor(
                    fragment.requireActivity(),
                    R.color.bg_home,
                    true
                )
                Unit
            }
            1 -> {
                val onBackPressedCallback = value as OnBackPressedCallback
                // The back press is reported only to the segment tracker, and this happens before
                // the flow is exited.
                TrackingManagers.getTrackingManager().trackWithLoggingParams(
                    AnalyticsEvent.UserPressedCashoutExperienceButton,
                    UserPressedCashoutExperienceButtonParameters(
                        screenName = UserPressedCashoutExperienceButtonParameters.ScreenName.CashoutWheel,
                        buttonName = UserPressedCashoutExperienceButtonParameters.ButtonName.Back
                    ),
                    trackers = listOf(TrackerNames.segmentTrackerName))

                // Stop this callback from handling further back presses
                onBackPressedCallback.isEnabled = false
                (fragment.activity as? OnExitCashOutFlowListener)?.onExit()
                // This posts to the root view's message queue, so the enabler runs after the
                // current back press and onExit have finished rather than during them.
                fragment.binding.root.post(BackPressedEnabler(onBackPressedCallback))
                Unit
            }
            else -> {
                val savedStateHandle = value as SavedStateHandle
                // The flow mode alone picks the factory, and both factories get the same handle
                // and flow data.
                if (fragment.cashOutDto.mode is CashOutFlowMode.BankedEwaCashOut) {
                    fragment.injector.bankedEwaCashOutWheelViewModelFactory.create(
                        savedStateHandle,
                        fragment.cashOutFlowData,
                    )
                } else {
                    fragment.injector.regularCashOutWheelViewModelFactory.create(
                        savedStateHandle,
                        fragment.cashOutFlowData,
                    )
                }
            }
        }
    }
}
