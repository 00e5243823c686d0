package com.ralvorio.balanceshieldv4.valueprop.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.balanceshieldv4.BalanceShieldV4ViewModel
import com.ralvorio.balanceshieldv4.data.BalanceShieldV4Event
import com.ralvorio.balanceshieldv4.valueprop.ui.BashV4ValuePropAnalyticsTracker
import com.ralvorio.ui.util.livedata.setSingleEvent

@Composable
fun BashV4ValueProp(
    viewModel: BalanceShieldV4ViewModel,
) {
    // Keyed on viewModel, so the same callback instance survives recomposition and is rebuilt only
    // when a different view model is passed.
    val onConfirm: () -> Unit = remember(viewModel) {
        {
            BashV4ValuePropAnalyticsTracker.trackEvent(
                viewModel.bashV4ValuePropAnalyticsTracker,
                "Confirm"
            )
            // The "Confirm" tracking call runs before the landing-page event is emitted.
            viewModel._events.setSingleEvent(BalanceShieldV4Event.LaunchLandingPage)
        }
    }
    val onClose: () -> Unit = remember(viewModel) {
        {
            BashV4ValuePropAnalyticsTracker.trackEvent(
                viewModel.bashV4ValuePropAnalyticsTracker,
                "Dismiss"
            )
            // The "Dismiss" tracking call runs before the close-flow event is emitted.
            viewModel._events.setSingleEvent(BalanceShieldV4Event.CloseFlow)
        }
    }

    BashV4ValuePropContent(
        onConfirm,
        onClose
    )
}
