/*
 * Handles taps on the card activation max-failure screen. Each interaction is logged as an element
 * interaction, then re-emitted as the matching CardActivationMaxFailureEvent on eventFlow for the
 * screen to act on. Screen views are logged separately through onTrackScreenView, under the same
 * screen name.
 */
package com.ralvorio.card.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.card.screens.cardactivation.compose.interactions.CardActivationMaxFailureInteraction
import com.ralvorio.card.tracker.CardActivationContactSupportTracker
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CardActivationMaxFailureViewModel(
    private val tracker: CardActivationContactSupportTracker,
) : ViewModel() {

    /**
     * With no replay and no extra buffer, an event emitted while nothing collects is dropped, and
     * emit suspends until every active collector has received it.
     */
    private val events = MutableSharedFlow<CardActivationMaxFailureEvent>()
    val eventFlow: SharedFlow<CardActivationMaxFailureEvent> = events.asSharedFlow()

    fun onInteraction(interaction: CardActivationMaxFailureInteraction) {
        val elementName = when (interaction) {
            is CardActivationMaxFailureInteraction.ContactSupportPressed -> ContactIdentity.CONTACT_BUTTON
            is CardActivationMaxFailureInteraction.DismissPressed -> ContactIdentity.DISMISS
        }
        // Tracking runs synchronously, before the event emission is launched.
        tracker.trackingManager.trackElementInteractionWithDefaults(
            elementName = elementName,
            screenName = "Card Activation Contact Support",
        )

        when (interaction) {
            is CardActivationMaxFailureInteraction.ContactSupportPressed -> {
                // The emission is launched because emit suspends and onInteraction is not a
                // suspend function.
                viewModelScope.launch { events.emit(CardActivationMaxFailureEvent.ContactSupportPressed) }
            }
            is CardActivationMaxFailureInteraction.DismissPressed -> {
                viewModelScope.launch { events.emit(CardActivationMaxFailureEvent.DismissPressed) }
            }
        }
    }

    fun onTrackScreenView() {
        tracker.trackingManager.trackScreenViewWithDefaults(screenName = "Card Activation Contact Support")
    }

    /**
     * Element names reported to analytics for each interaction.
     */
    private object ContactIdentity {
        const val CONTACT_BUTTON = "Contact Button"
        const val DISMISS = "Dismiss"
    }
}
