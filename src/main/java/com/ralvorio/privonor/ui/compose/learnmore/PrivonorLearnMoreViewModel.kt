package com.ralvorio.privonor.ui.compose.learnmore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.privonor.analytics.PrivonorTracker
import com.ralvorio.privonor.ui.PrivonorInteractionEvent
import com.ralvorio.privonor.ui.PrivonorNavigationEvent
import com.ralvorio.privonor.ui.PrivonorViewModel
import com.ralvorio.privonor.ui.buildLinkedText
import com.ralvorio.data.privonor.config.PrivonorDataConfigVars
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.MutableStateFlow

class PrivonorLearnMoreViewModel internal constructor(
    private val configVars: PrivonorDataConfigVars,
    internal val tracker: PrivonorTracker,
    val source: String
) : ViewModel() {

    interface Factory {
        fun create(): PrivonorLearnMoreViewModel
    }

    /**
     * Each FAQ answer becomes linked text matched against faqsLinkMap; choosing a linked part
     * sends a one-time OpenUrl event carrying that part and its URL.
     */
    val uiState = MutableStateFlow(
        PrivonorLearnMoreModel(
            isModalShowing = true,
            // Each configured step text is paired with its icon; extra entries on either side are dropped
            steps = configVars.learnMoreSteps.zip(PrivonorViewModel.learnMoreIcons)
                .map { (stepText, icon) ->
                PrivonorLearnMoreStep(
                    icon, rawData(stepText)
                )
            },
            faqs = configVars.learnMoreFaqs.map { (q, a) ->
                PrivonorLearnMoreQuestion(rawData(q), a.buildLinkedText(configVars.faqsLinkMap) { part, url ->
                    events.setSingleEventValue(PrivonorNavigationEvent.OpenUrl(part, url))
                })
            }
        )
    )

    /**
     * Initialized after uiState, so the link callbacks built above must not run during
     * construction, or they would find this field still unset.
     */
    val events = MutableLiveData<SingleEvent<PrivonorNavigationEvent>>()

    /**
     * Dismissing the modal is tracked and closes the sheet; the modal sends no other event.
     */
    fun handleEvent(event: PrivonorInteractionEvent) {
        if (event == PrivonorInteractionEvent.LearnMoreModalDismissed) {
            tracker.trackLearnMoreCta(source)
            events.setSingleEventValue(PrivonorNavigationEvent.Exit)
        }
    }
}
