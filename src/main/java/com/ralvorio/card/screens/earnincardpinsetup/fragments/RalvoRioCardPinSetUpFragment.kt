/*
 * Hosts the ATM PIN entry Compose screen and connects its callbacks to a view model shared with
 * the host activity. Dependencies are injected in onAttach, then onCreateView observes the view
 * model state and redraws the screen on each change, forwarding PIN entry, close, navigation and
 * trace callbacks.
 */
package com.ralvorio.card.screens.earnincardpinsetup.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.card.di.getInjector
import com.ralvorio.card.screens.earnincardpinsetup.RalvoRioCardPinSetUpEvent
import com.ralvorio.card.screens.earnincardpinsetup.compose.AtmPinInputScreen
import com.ralvorio.card.viewmodels.RalvoRioCardPinSetUpViewModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.ui.util.livedata.setSingleEventValue
import javax.inject.Inject

class RalvoRioCardPinSetUpFragment : Fragment() {

    /**
     * Filled in onAttach; the start-trace callback reads it, so injection must happen before the
     * view is created.
     */
    @Inject internal lateinit var rumTracker: ContextRumTraceManager

    /**
     * Scoped to the host activity, so state and events outlive this fragment and are shared with
     * the activity.
     */
    private val viewModel: RalvoRioCardPinSetUpViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentComposeUtils.createView(this) {
        // Until state holds a value, nothing is drawn.
        viewModel.state.observeAsState().value?.let {
            DS.DesignSystemTheme {
                AtmPinInputScreen(
                    it,
                    {
                        // The event is tracked before the one-shot navigation event is posted.
                        viewModel.tracker.track(viewModel.trackingEvent)
                        viewModel.events.setSingleEventValue(
                            RalvoRioCardPinSetUpEvent.NavigateToActivationSuccessScreen
                        )
                    },
                    { pin -> viewModel.onPinEntered(pin) },
                    viewModel::onCloseButtonPressed,
                    {
                        // Stops the trace through the view model's tracker, while the next
                        // callback starts one through this fragment's own injected tracker.
                        viewModel.rumTracker.stopTraceWithAttributes("card_activation_atm_pin_loading", emptyMap())
                    },
                    {
                        rumTracker.startTraceWithAttributes("card_management_change_pin_loading", emptyMap())
                    },
                )
            }
        }
    }

    companion object
}
