/*
 * Shows the card activation success screen in Compose, drawing it from the state flow of a success
 * view model that comes from the injector. A second view model, scoped to the activity through
 * activityViewModels, receives the exit action, so the screen can end a flow that lives beyond
 * this fragment. onCreateView turns the collected state into the screen, and onViewCreated then
 * initializes the success view model and registers the back handler.
 */
package com.ralvorio.card.screens.cardactivation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.card.di.getInjector
import com.ralvorio.card.screens.activation.splitfunnel.RalvoRioCardActivationSuccessViewState
import com.ralvorio.card.screens.cardactivation.compose.RalvoRioCardActivationSuccessScreen
import com.ralvorio.card.viewmodels.RalvoRioCardActivationSuccessViewModel
import com.ralvorio.card.viewmodels.RalvoRioCardActivationViewModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.ui.models.viewmodel.viewModels

class RalvoRioCardActivationSuccessFragment : Fragment() {

    /**
     * The factory lambda ignores its argument and just returns the injector's instance.
     */
    val successViewModel: RalvoRioCardActivationSuccessViewModel by viewModels { _ ->
        getInjector().ralvoRioCardActivationSuccessViewModel
    }
    /**
     * Scoped to the activity, so this is the same instance any other fragment of that activity
     * gets when it asks for this type.
     */
    private val activationViewModel by activityViewModels<RalvoRioCardActivationViewModel>()

    /**
     * The returned view hosts Compose content built by FragmentComposeUtils from this fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentComposeUtils.compose(this) {
        // Each new state the flow emits recomposes the screen.
        val state by successViewModel.state.collectAsState()

        DS.DesignSystemTheme {
            // Done ends the whole activation flow (the activity answers RESULT_OK), and with back
            // swallowed this callback is the only way off the screen. It is tracked first, with
            // the state shown (any other state is tracked with an empty viewState).
            RalvoRioCardActivationSuccessScreen(
                state,
                onDoneClick = {
                    val viewState = when (successViewModel.state.value) {
                        is RalvoRioCardActivationSuccessViewState.NoBalanceWithAutoTransfer -> "No Balance With Auto Transfer"
                        is RalvoRioCardActivationSuccessViewState.NoBalanceWithoutAutoTransfer -> "No Balance Without Auto Transfer"
                        is RalvoRioCardActivationSuccessViewState.HasBalanceWithAutoTransfer -> "Has Balance With Auto Transfer"
                        is RalvoRioCardActivationSuccessViewState.HasBalanceWithoutAutoTransfer -> "Has Balance Without Auto Transfer"
                        else -> ""
                    }
                    successViewModel.tracker.trackingManager.trackElementInteraction(
                        "Done", "Card Activation Success", mapOf("viewState" to viewState))
                    activationViewModel.onExitPressed()
                },
                onTrackScreenView = successViewModel::onTrackScreenView
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so initialize is called again whenever the fragment's
        // view is recreated, for example after coming back from the back stack.
        successViewModel.initialize()

        // Back navigation is swallowed while this screen is shown.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // The callback starts enabled and is tied to viewLifecycleOwner, so it is removed when
            // this view is destroyed and back works again afterwards.
            override fun handleOnBackPressed() {
                return Unit
            }
        })
    }

    companion object
}
