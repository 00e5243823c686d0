/*
 * Hosts a Compose landing screen whose state and interaction handling come from a landing view
 * model, while an activity-scoped view model carries events to the wider flow. The composed view
 * collects uiState and sends each interaction back to the landing view model. When the view is
 * created, the fragment starts observing the view model's events on the view lifecycle and then
 * asks for a status refresh. A result launcher, registered when the fragment is constructed,
 * reacts to a completed sign-up by publishing an app-wide event and a shield event.
 */
package com.ralvorio.balanceshieldv4.landing.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ralvorio.balanceshieldv4.BalanceShieldV4ViewModel
import com.ralvorio.balanceshieldv4.data.BalanceShieldV4Event
import com.ralvorio.balanceshieldv4.landing.BashV4LandingViewModel
import com.ralvorio.balanceshieldv4.landing.ui.compose.BashV4LandingScreen
import com.ralvorio.core.Result
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.routing.IntentResult
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ui.models.viewmodel.activityViewModels
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.livedata.setSingleEventValue

class BashV4LandingFragment : Fragment() {

    // The landing view model comes from the balance shield component.
    private val viewModel by viewModels { BashV4LandingFragmentCallback(this, 0)(null) as BashV4LandingViewModel }
    internal val balanceShieldViewModel by activityViewModels<BalanceShieldV4ViewModel>()

    companion object {
        fun newInstance() = BashV4LandingFragment()
    }

    /**
     * Registered as a property initializer because AndroidX only allows result launchers to be
     * registered before the fragment is created; registering later throws. Nothing happens unless
     * the cash-out link sign-up completed, whatever the result code.
     */
    internal val activityLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback<ActivityResult> { activityResult ->
            val hasSignedUp = activityResult.data?.let {
                // A result with no data intent, as a cancelled activity usually returns, skips
                // parsing, so hasSignedUp falls back to false.
                IntentResult.ProductOnboardingResult.fromIntent(it)
            }?.hasCompletedSignUp ?: false
            if (hasSignedUp) {
                // The app-wide event is published before the screen's one-shot event.
                viewModel.appEventRepository.publishEvent(AppEvent.CashOutSignupCompleted)
                balanceShieldViewModel._events.setSingleEventValue(BalanceShieldV4Event.ShowCashOutLinkMigrationComplete)
            }
        },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentComposeUtils.composeView(this) {
            DS.DesignSystemTheme {
                themedSurface {
                    // collectAsState recomposes the screen on each new state emitted by uiState.
                    val uiState by viewModel.uiState.collectAsState()
                    BashV4LandingScreen(uiState = uiState, onInteractionEvent = viewModel::onInteractionEvent)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        with(viewModel) {
            (uiState.value as? Result.Success)?.data?.let(::trackOverviewScreen)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each landing event is handled by the fragment's callback.
        val onEvent = BashV4LandingFragmentCallback(this, 1)
        // The observer is attached before the refresh call, so events raised by the refresh find
        // it already in place.
        viewModel.eventsLiveData.observeOnOwner(viewLifecycleOwner) { onEvent(it) }

        // Runs on every view creation, so returning from the back stack with a new view refreshes
        // the status again.
        viewModel.refreshBalanceShieldStatus()
    }

}
