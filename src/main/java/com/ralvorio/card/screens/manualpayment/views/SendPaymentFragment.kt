/*
 * Hosts the send-payment Compose screen inside a fragment, with its view model created by the
 * injector from a saved state handle. onCreateView renders the screen from the view model's state
 * LiveData. onViewCreated forwards each view model event to SendPaymentEventHandler. onResume logs
 * a screen view whose variation label comes from hasInsufficientFunds.
 */
package com.ralvorio.card.screens.manualpayment.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.compose.runtime.livedata.observeAsState
import com.ralvorio.card.screens.manualpayment.compose.SendYourPaymentScreen
import com.ralvorio.card.viewmodels.SendPaymentViewModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.card.di.getInjector

/**
 * hasInsufficientFunds is passed to the screen and selects the tracked variation label. It is kept
 * in the arguments, so a fragment the framework re-creates with no arguments to its constructor
 * still has it.
 */
class SendPaymentFragment() : Fragment() {

    constructor(hasInsufficientFunds: Boolean) : this() {
        arguments = bundleOf("hasInsufficientFunds" to hasInsufficientFunds)
    }

    /**
     * requireArguments throws if the fragment has no arguments at all. If the bundle lacks the
     * key, getBoolean returns false, which gives the "Unhealthy bank connection" label.
     */
    private val hasInsufficientFunds: Boolean get() = requireArguments().getBoolean("hasInsufficientFunds")

    val viewModel: SendPaymentViewModel by viewModels { savedStateHandle ->
        getInjector().sendPaymentViewModel.create(savedStateHandle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentComposeUtils.setContent(this) {
            DS.DesignSystemTheme {
                val state = viewModel.state.observeAsState()
                // Nothing is rendered until the LiveData holds a value, because observeAsState
                // starts from its current value, which may be null.
                state.value?.let {
                    // Each callback builds a new ActionHandler with its own index, 0 to 5, and
                    // runs it once for each press.
                    SendYourPaymentScreen(
                        state = it,
                        isCompleted = false,
                        onBackPressed = { ActionHandler(this, 0).invoke() },
                        onClosePressed = { ActionHandler(this, 1).invoke() },
                        onAccountCopyClicked = { ActionHandler(this, 2).invoke() },
                        onRoutingCopyClicked = { ActionHandler(this, 3).invoke() },
                        onPartnerBankCopyClicked = { ActionHandler(this, 4).invoke() },
                        dismissToast = { ActionHandler(this, 5).invoke() }
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // with brings the tracker's trackingManager into scope.
        with(viewModel.tracker) {
            trackingManager.trackScreenViewWithDefaults(
                "Acme Card Manual Pay Flow Send Payment From External Bank",
                mapOf(
                    "variation" to if (hasInsufficientFunds) "Low bank balance" else "Unhealthy bank connection"
                ),
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed. A
        // re-created view subscribes again without leaving earlier observers behind.
        viewModel.events.observe(viewLifecycleOwner) { sendPaymentEvent ->
            SendPaymentEventHandler(this, 0).invoke(sendPaymentEvent)
        }
    }

    companion object
}
