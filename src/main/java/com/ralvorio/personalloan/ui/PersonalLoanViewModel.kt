/*
 * Drives the personal loan landing screen. It fetches a web view URL for a campaign, builds the
 * landing state from config values, and turns user interactions into tracking calls, modal
 * visibility and one-shot navigation events. Modal visibility lives in two boolean flows kept
 * apart from the fetched state, and state combines all three, so each flag change or fetch result
 * yields a new screen state. A fetch runs at creation and again when the agreement modal's CTA is
 * pressed; only the second fetch opens the URL, and only if it loaded.
 */
package com.ralvorio.personalloan.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.personalloan.PersonalLoanConfigVars
import com.ralvorio.personalloan.analytics.PersonalLoanButtonContext
import com.ralvorio.personalloan.analytics.PersonalLoanTracker
import com.ralvorio.personalloan.datasource.PersonalLoanDatasource
import com.ralvorio.personalloan.monitor.PersonalLoanMonitor
import com.ralvorio.personalloan.ui.compose.modal.PersonalLoanAgreementModel
import com.ralvorio.personalloan.ui.compose.modal.PersonalLoanLegalModel
import com.ralvorio.personalloan.utils.UrlState
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PersonalLoanViewModel @AssistedInject constructor(
    @Assisted private val campaign: String,
    @Assisted private val tracker: PersonalLoanTracker,
    private val personalLoanDatasource: PersonalLoanDatasource,
    private val personalLoanConfigVars: PersonalLoanConfigVars,
    private val monitor: PersonalLoanMonitor
) : ViewModel() {
    /**
     * Agreement modal visibility, merged into Landing by getNewState rather than stored in
     * stateFlow; legalChecked below works the same way for the legal modal.
     */
    private val agreementChecked = MutableStateFlow(false)
    private val legalChecked = MutableStateFlow(false)
    /**
     * Only fetchWebViewUrl writes this. It moves from Loading to Landing once, and afterwards
     * replaces only the URL state.
     */
    private val stateFlow = MutableStateFlow<PersonalLoanState>(PersonalLoanState.Loading)
    /**
     * Started eagerly, so the combination runs from construction even with no collector. While
     * stateFlow is Loading, the output is Loading.
     */
    val state = combine(
        stateFlow,
        agreementChecked,
        legalChecked,
        ::getNewState
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = PersonalLoanState.Loading
    )

    @AssistedFactory
    fun interface Factory {
        // PersonalLoanActivityCallback calls this with a tracker and the hyphenated funnel name,
        // which become the constructor's assisted tracker and campaign.
        fun create(
            tracker: PersonalLoanTracker,
            campaign: String
        ): PersonalLoanViewModel
    }

    /**
     * Each event is wrapped in SingleEvent. These are the events that PersonalLoanActivityCallback
     * handles in mode 0.
     */
    val navigationEvent = MutableLiveData<SingleEvent<PersonalLoanNavigationEvent>>()

    init {
        // cancelLandingPageLoad runs before the first fetch starts. The matching
        // recordLandingPageLoad is reached only when that fetch builds Landing.
        monitor.cancelLandingPageLoad(campaign)
        // The first fetch only fills the state and never opens the URL.
        viewModelScope.launch { fetchWebViewUrl(campaign, false) }
    }

    override fun onCleared() {
        super.onCleared()
        monitor.discardTraces()
    }

    private fun getNewState(
        currentState: PersonalLoanState,
        agreementChecked: Boolean,
        legalChecked: Boolean
    ): PersonalLoanState {
        // Flags set while the state is still Loading are not lost: combine keeps their latest
        // values and applies them as soon as Landing arrives.
        return when (currentState) {
            is PersonalLoanState.Landing -> {
                // The flows' values override the isModalShowing values stored in stateFlow, so the
                // false values written when Landing is built are replaced on every emission.
                currentState.copy(
                    personalLoanAgreementModel = currentState.personalLoanAgreementModel.copy(
                        isModalShowing = agreementChecked
                    ),
                    personalLoanLegalModel = PersonalLoanLegalModel(
                        isModalShowing = legalChecked,
                        legalDisclaimer = currentState.personalLoanLegalModel.legalDisclaimer,
                        marketplacePersonalLoanNmlsUrl = currentState.personalLoanLegalModel.marketplacePersonalLoanNmlsUrl,
                        marketplacePersonalLoanNmlsLinkText = currentState.personalLoanLegalModel.marketplacePersonalLoanNmlsLinkText
                    )
                )
            }

            else -> currentState
        }
    }

    /**
     * Screen events: the landing CTA shows the agreement modal, its CTA fetches the partner URL and
     * opens it, the legal links open their configured pages.
     */
    fun handleInteractionEvents(event: PersonalLoanInteractionEvent) {
        when (event) {
            PersonalLoanInteractionEvent.ContinueCtaClicked -> {
                tracker.trackLandingPageCtaClicked(PersonalLoanButtonContext.CONTINUE)
                // Opens the agreement modal; the combined state re-emits with its isModalShowing
                // set to true.
                agreementChecked.value = true
            }
            PersonalLoanInteractionEvent.ModalContinueCtaClicked -> {
                tracker.trackTransferredPageCtaClicked(PersonalLoanButtonContext.CONTINUE)
                // The modal closes at once, and then a fresh URL is fetched. The URL opens only if
                // the result is UrlState.Loaded; otherwise the user stays on the landing page,
                // with the new URL state stored.
                agreementChecked.value = false
                viewModelScope.launch { fetchWebViewUrl(campaign, true) }
            }
            PersonalLoanInteractionEvent.TermsOfServiceClicked -> {
                tracker.trackDisclosuresCtaClicked(PersonalLoanButtonContext.TERMS)
                openUrl(personalLoanConfigVars.marketplacePersonalLoanTermsOfServiceUrl)
            }
            PersonalLoanInteractionEvent.PrivacyPolicyClicked -> {
                tracker.trackDisclosuresCtaClicked(PersonalLoanButtonContext.POLICY)
                openUrl(personalLoanConfigVars.marketplacePersonalLoanPrivacyPolicyUrl)
            }
            PersonalLoanInteractionEvent.ViewDisclosuresClicked -> {
                tracker.trackLandingPageCtaClicked(PersonalLoanButtonContext.VIEW_DISCLOSURES)
                tracker.trackDisclosuresViewed()
                // Shows the legal modal until LegalModalDismissed sets the flag back to false.
                legalChecked.value = true
            }
            is PersonalLoanInteractionEvent.NMLSLinkClicked -> openUrl(event.url)
            PersonalLoanInteractionEvent.LegalModalDismissed -> legalChecked.value = false
            PersonalLoanInteractionEvent.AgreementModalDismissed -> agreementChecked.value = false
            PersonalLoanInteractionEvent.ClosePageRequested -> {
                tracker.trackLandingPageCtaClicked(PersonalLoanButtonContext.CLOSE)
                // The activity callback answers ClosePage by finishing with RESULT_OK.
                navigationEvent.setSingleEventValue(PersonalLoanNavigationEvent.ClosePage)
            }
            // The modal's credit-check and fee texts have no page of their own to open.
            PersonalLoanInteractionEvent.ShowPersonalLoanCreditCheck,
            PersonalLoanInteractionEvent.ShowPersonalLoanFee -> Unit
        }
    }

    private fun openUrl(url: String) {
        // Every URL opened from this screen carries monitor.featureName as its second value,
        // whichever event triggered it.
        navigationEvent.setSingleEventValue(PersonalLoanNavigationEvent.OpenUrl(url, monitor.featureName))
    }

    private suspend fun fetchWebViewUrl(campaign: String, shouldOpenUrl: Boolean) {
        // Suspends the launching coroutine until the datasource returns. The result is stored
        // whether it loaded or not.
        val urlState = personalLoanDatasource.fetchWebViewUrl(campaign)

        stateFlow.update { currentState ->
            when (currentState) {
                is PersonalLoanState.Landing -> {
                    // Once Landing exists, a later fetch replaces only the agreement model's URL
                    // state and keeps the texts and the legal model.
                    currentState.copy(
                        personalLoanAgreementModel = currentState.personalLoanAgreementModel.copy(
                            urlState = urlState
                        )
                    )
                }
                else -> {
                    // Tracking and monitor recording happen only on the step out of Loading, where
                    // Landing is built from the config values.
                    tracker.trackLandingPageViewed()
                    monitor.recordLandingPageLoad(campaign, urlState)
                    PersonalLoanState.Landing(
                        viewTexts = PersonalLoanState.Landing.ViewTexts(
                            title = personalLoanConfigVars.marketplacePersonalLoanLandingTitle,
                            description = personalLoanConfigVars.marketplacePersonalLoanLandingDesc,
                            benefits = personalLoanConfigVars.marketplacePersonalLoanLandingBenefits,
                            continueCta = personalLoanConfigVars.marketplacePersonalLoanLandingContinueCta
                        ),
                        personalLoanAgreementModel = PersonalLoanAgreementModel(
                            isModalShowing = false,
                            description = personalLoanConfigVars.marketplacePersonalLoanLandingModalDesc,
                            urlState = urlState
                        ),
                        personalLoanLegalModel = PersonalLoanLegalModel(
                            isModalShowing = false,
                            legalDisclaimer = personalLoanConfigVars.marketplacePersonalLoanLandingLegal,
                            marketplacePersonalLoanNmlsUrl = personalLoanConfigVars.marketplacePersonalLoanNmlsUrl,
                            marketplacePersonalLoanNmlsLinkText = personalLoanConfigVars.marketplacePersonalLoanNmlsLinkText
                        )
                    )
                }
            }
        }

        // Navigation happens after the state write, so the stored URL state already matches the
        // URL being opened. A result that did not load opens nothing, even when shouldOpenUrl is
        // true.
        if (shouldOpenUrl && urlState is UrlState.Loaded) {
            navigationEvent.setSingleEventValue(
                PersonalLoanNavigationEvent.OpenUrl(urlState.url, monitor.featureName)
            )
        }
    }
}
