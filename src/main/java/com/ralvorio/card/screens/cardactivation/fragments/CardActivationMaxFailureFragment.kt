/*
 * Shows the card-activation max-failure screen in Compose and routes its button events out to the
 * activity. Screen events become interactions on a fragment-scoped view model. That view model
 * answers on its event flow, and the fragment passes each event to an activity-scoped view model.
 * So the decision of what to do happens in the view model, while this fragment only translates and
 * forwards.
 */
package com.ralvorio.card.screens.cardactivation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ralvorio.card.di.getInjector
import com.ralvorio.card.screens.cardactivation.compose.CardActivationMaxFailureScreen
import com.ralvorio.card.screens.cardactivation.compose.Event
import com.ralvorio.card.screens.cardactivation.compose.interactions.CardActivationMaxFailureInteraction
import com.ralvorio.card.viewmodels.CardActivationMaxFailureEvent
import com.ralvorio.card.viewmodels.CardActivationMaxFailureViewModel
import com.ralvorio.card.viewmodels.RalvoRioCardActivationViewModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ui.models.viewmodel.viewModels
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CardActivationMaxFailureFragment : Fragment() {

    /**
     * Scoped to this fragment; the instance comes from the injector rather than a default factory.
     */
    private val cardActivationViewModel: CardActivationMaxFailureViewModel by viewModels { handle ->
        getInjector().cardActivationMaxFailureViewModel
    }

    /**
     * Activity-scoped, so it is shared with the hosting activity and any other fragment that asks
     * for it.
     */
    private val ralvoRioViewModel: RalvoRioCardActivationViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentComposeUtils.setComposeContent(this) {
            DS.DesignSystemTheme {
                CardActivationMaxFailureScreen(
                    onInteraction = { event ->
                        cardActivationViewModel.onInteraction(
                            when (event) {
                                Event.ContactSupportButtonClicked -> CardActivationMaxFailureInteraction.ContactSupportPressed
                                Event.CloseButtonClicked -> CardActivationMaxFailureInteraction.DismissPressed
                            }
                        )
                    },
                    onTrackScreenView = cardActivationViewModel::onTrackScreenView
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after the view exists, so injection happens after the Compose content has been set
        // up.
        getInjector().inject(this)

        // Tied to the view lifecycle, so collection stops when the view is destroyed and restarts
        // with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels handling of an earlier event if a newer one arrives first.
            cardActivationViewModel.eventFlow.collectLatest { event ->
                when (event) {
                    CardActivationMaxFailureEvent.ContactSupportPressed -> {
                        ralvoRioViewModel.onContactSupportPressed()
                    }

                    CardActivationMaxFailureEvent.DismissPressed -> {
                        ralvoRioViewModel.onDismissPressed()
                    }
                }
            }
        }
    }

    companion object
}
