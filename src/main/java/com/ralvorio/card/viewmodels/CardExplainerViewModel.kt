package com.ralvorio.card.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.card.tracker.upgradeflow.CardExplainerTracker
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import javax.inject.Inject

class CardExplainerViewModel
@Inject
constructor(
    internal val tracker: CardExplainerTracker,
) : ViewModel() {
  private val mutableState = MutableLiveData<Unit>()
  val state = mutableState

  // Sends the caller's source as buttonContext on the intro card CTA event.
  fun trackCta(source: String) {
    tracker.trackingManager.trackElementInteractionWithDefaults(
        "UpgradeFlow Intro Card CTA",
        properties = mapOf(
            "buttonContext" to source
        ),
    )
  }
}
