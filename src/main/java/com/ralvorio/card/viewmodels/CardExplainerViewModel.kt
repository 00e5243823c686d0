/*
 * Turns taps on the card explainer screen into events, each wrapped in a SingleEvent and posted
 * through LiveData. It logs an analytics interaction for the close and CTA taps. onAction is the
 * entry point. The screen can also call trackCta directly, which logs under a separate name with a
 * context property.
 */
package com.ralvorio.card.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.card.screens.cardexplainer.CardExplainerEvent
import com.ralvorio.card.screens.cardexplainer.compose.InteractionEvent
import com.ralvorio.card.tracker.upgradeflow.CardExplainerTracker
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import javax.inject.Inject

class CardExplainerViewModel
@Inject
constructor(
    internal val tracker: CardExplainerTracker,
) : ViewModel() {
  private val mutableState = MutableLiveData<Unit>()
  val state = mutableState

  // This is public and mutable, so code outside the view model can post to it as well.
  val events = MutableLiveData<SingleEvent<CardExplainerEvent>>()

  // The name is interpolated, so "Dismiss" gives "UpgradeFlow Intro Card Dismiss Button" and
  // "Next" gives "UpgradeFlow Intro Card Next Button".
  fun trackButtonClick(buttonName: String) {
    tracker.trackingManager.trackElementInteractionWithDefaults(
        "UpgradeFlow Intro Card $buttonName Button",
    )
  }

  /**
   * Close and the CTA are tracked before their event is posted; the other taps only post.
   */
  fun onAction(action: InteractionEvent) {
    when (action) {
      InteractionEvent.CloseValuePropScreen -> {
        trackButtonClick("Dismiss")
        events.setSingleEventValue(CardExplainerEvent.OnCloseClicked)
      }
      InteractionEvent.CTAClicked -> {
        trackButtonClick("Next")
        events.setSingleEventValue(CardExplainerEvent.OnGetStartedClicked)
      }
      InteractionEvent.FaqClicked -> events.setSingleEventValue(CardExplainerEvent.OnSupportClicked)
      InteractionEvent.CreditUnionClick -> events.setSingleEventValue(CardExplainerEvent.DisplayDisclosuresBottomSheet)
      InteractionEvent.BlackPhoneClick -> events.setSingleEventValue(CardExplainerEvent.DisplayHowItWorksBottomSheet)
    }
  }

  // onAction never calls this. For a source of "footer", it logs "UpgradeFlow Intro Card CTA" with
  // buttonContext set to "footer".
  fun trackCta(source: String) {
    tracker.trackingManager.trackElementInteractionWithDefaults(
        "UpgradeFlow Intro Card CTA",
        properties = mapOf(
            "buttonContext" to source
        ),
    )
  }
}
