/*
 * Drives the direct deposit explainer screen. The screen's state flow comes straight from the
 * injected repository. Link taps become external document URLs, which are passed to the base
 * class's agreement handler. Every other interaction falls through to the base class, and clearing
 * the view model stops any fetch job the repository still holds.
 */
package com.ralvorio.onboarding.card.dd

import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.onboarding.card.shared.ExplainerBaseViewModel
import com.ralvorio.onboarding.card.shared.ExplainerInteractionEvent
import com.ralvorio.onboarding.card.shared.ExplainerRepository
import com.ralvorio.onboarding.card.shared.ExplainerViewState
import com.ralvorio.onboarding.card.shared.LinkedId
import com.ralvorio.platform.services.analytics.TrackingManager
import kotlinx.coroutines.flow.StateFlow

class DDExplainerViewModel(
    private val connectDDExplainerRepository: ExplainerRepository,
    trackingManager: TrackingManager,
    private val externalDocuments: ExternalDocumentConfigVars,
    internal val multiProductConfigVars: MultiProductConfigVars
) : ExplainerBaseViewModel<ExplainerViewState>(connectDDExplainerRepository, trackingManager) {
    /**
     * The repository's own flow is exposed unchanged, so the screen shows whatever the repository
     * publishes.
     */
    override val flowState: StateFlow<ExplainerViewState> = connectDDExplainerRepository.viewState

    override val screenName = "DD Explainer"

    override fun onInteractionEvent(event: ExplainerInteractionEvent) {
        // Only link taps are handled here, and each LinkedId picks its own document URL; for
        // example, TransferAuthorization opens transferOutAuthorizationUrl.
        if (event is ExplainerInteractionEvent.OnLinkedClicked) {
            when (event.id) {
                LinkedId.EarlyPayFaq -> super.onAgreementClicked(externalDocuments.earlyPayFAQ)
                LinkedId.FdicDepositInsurance -> super.onAgreementClicked(externalDocuments.fdicDepositInsuranceLink)
                LinkedId.TransferAuthorization -> super.onAgreementClicked(externalDocuments.transferOutAuthorizationUrl)
            }
        } else {
            super.onInteractionEvent(event)
        }
    }

    /**
     * Base cleanup runs first; the as? cast below gives null for any other repository type, and
     * then no job is touched.
     */
    override fun onCleared() {
        super.onCleared()
        // Stop any pending fetch started by the repository
        (repository as? DDExplainerRepositoryImpl)?.let { impl ->
            impl.fetchJob?.cancel()
            // Clearing the field after cancel drops the reference to the stopped job.
            impl.fetchJob = null
        }
    }
}
