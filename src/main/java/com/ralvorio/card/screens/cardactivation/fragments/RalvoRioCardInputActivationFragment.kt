/*
 * Shows the card activation input step as a Compose screen inside a fragment and passes that
 * screen's one-off events to the activity-scoped activation view model. The input view model
 * supplies the state the screen draws and takes its interactions and screen-view tracking. Its
 * events flow is collected in onViewCreated while the fragment's view lives. Each of the three
 * event kinds turns into one call on the shared activation view model.
 */
package com.ralvorio.card.screens.cardactivation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralvorio.card.di.getInjector
import com.ralvorio.card.screens.cardactivation.compose.CardActivationInputScreen
import com.ralvorio.card.viewmodels.RalvoRioCardActivationViewModel
import com.ralvorio.card.viewmodels.RalvoRioCardInputActivationEvent
import com.ralvorio.card.viewmodels.RalvoRioCardInputActivationViewModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ui.models.viewmodel.viewModels
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RalvoRioCardInputActivationFragment : Fragment() {
    companion object {}

    // Built through the screen's injected factory with the card token the activity put in the arguments (the
    // viewModels helper's handle holds no arguments)
    private val inputViewModelLazy = viewModels<RalvoRioCardInputActivationViewModel> { _ ->
        getInjector().ralvoRioCardInputActivationViewModel.create(arguments?.getString("KEY_CARD_TOKEN").orEmpty())
    }
    /**
     * Scoped to the hosting activity, so every fragment in that activity gets the same instance,
     * and events from this step reach it.
     */
    private val activationViewModelLazy = activityViewModels<RalvoRioCardActivationViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentComposeUtils.composeView(this) {
            DS.DesignSystemTheme {
                // The state is collected only while the lifecycle is at least STARTED, so a
                // backgrounded screen stops receiving updates.
                val state by inputViewModelLazy.value.state.collectAsStateWithLifecycle()

                CardActivationInputScreen(
                    state = state,
                    onInteraction = inputViewModelLazy.value::onInteraction,
                    onTrackScreenView = inputViewModelLazy.value::onTrackScreenView,
                )
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        getInjector().inject(this)

        // Tied to the view's lifecycle, so the collection is cancelled when the view is destroyed
        // and a recreated view starts one fresh collector.
        viewLifecycleOwner.lifecycleScope.launch {
            inputViewModelLazy.value.events.collectLatest {
                when (it) {
                    RalvoRioCardInputActivationEvent.ActivationSuccess -> {
                        activationViewModelLazy.value.onActivationSuccess()
                    }

                    is RalvoRioCardInputActivationEvent.BackPressed -> {
                        // BackPressed is matched by type, and whatever it carries is ignored here.
                        activationViewModelLazy.value.onDismissPressed()
                    }

                    RalvoRioCardInputActivationEvent.NavigateToMaxFailureScreen -> {
                        activationViewModelLazy.value.onNavigateToMaxFailureScreen()
                    }
                }
            }
        }
    }
}
