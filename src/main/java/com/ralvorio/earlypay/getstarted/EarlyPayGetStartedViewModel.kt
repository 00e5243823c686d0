/*
 * Builds the explainer screen's copy from early-pay config vars once, in init, and publishes it
 * through a StateFlow. A loading trace is wrapped around that step. Opening and closing the two
 * bottom sheets goes through the same state and also records a tracked interaction. One-shot
 * navigation, meaning continue and open-URL, goes out separately as SingleEvent values on
 * LiveData, which the fragment handler's onEvent acts on. Interaction events from the UI are
 * routed through onInteractionEvent.
 */
package com.ralvorio.earlypay.getstarted

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.earlypay.EarlyPayConfigVars
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars
import com.ralvorio.ddupgrade.models.EarlyPayRumModelConstants
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.ui.util.centsToDollarsText
import com.ralvorio.ui.util.livedata.SingleEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EarlyPayGetStartedViewModel(
    private val earlyPayConfigVars: EarlyPayConfigVars,
    private val externalDocuments: ExternalDocumentConfigVars,
    internal val trackingManager: TrackingManager,
    private val contextRumTraceManager: ContextRumTraceManager,
    internal val earlyPayFunnelAnalytics: EarlyPayFunnelAnalytics
) : ViewModel() {

    /**
     * LiveData holds only the latest value, so a second event posted before delivery replaces the
     * first; setting value must happen on the main thread.
     */
    private val mutableEvents = MutableLiveData<SingleEvent<EarlyPayGetStartedEvent>>()
    val events: LiveData<SingleEvent<EarlyPayGetStartedEvent>> = mutableEvents

    /**
     * Starts from the all-empty default state, which init overwrites before the view model is
     * handed out.
     */
    private val mutableState = MutableStateFlow(EarlyPayGetStartedViewState())
    val state: StateFlow<EarlyPayGetStartedViewState> = mutableState

    init {
        // The loading trace covers filling the screen copy from the config vars.
        val traceTag = mapOf<String, Any>()
        contextRumTraceManager.startTraceWithAttributes(
            LOADING_TRACE_NAME,
            attributes = traceTag
        )
        // update runs synchronously here, so the first collector already sees the filled copy;
        // every "{ep_fee}" in the step-three text is replaced, and text without it is left
        // unchanged.
        mutableState.update { viewState ->
            viewState.copy(
                pageTitle = earlyPayConfigVars.explainerPageTitle,
                pageSubtitle = earlyPayConfigVars.explainerPageSubtitle,
                stepOneTitle = earlyPayConfigVars.explainerStepOneTitle,
                stepOneDescription = earlyPayConfigVars.explainerStepOneDescription,
                stepTwoTitle = earlyPayConfigVars.explainerStepTwoTitle,
                stepTwoDescription = earlyPayConfigVars.explainerStepTwoDescription,
                stepThreeTitle = earlyPayConfigVars.explainerStepThreeTitle,
                // The fee placeholder in the step three copy gets the formatted fee.
                stepThreeDescription = earlyPayConfigVars.explainerStepThreeDescription.replace(
                    "{ep_fee}",
                    centsToDollarsText(earlyPayConfigVars.explainerEarlyPayFeeInCents, showCents = true)
                ),
                stepThreeClickableText = earlyPayConfigVars.explainerStepThreeClickableText,
                howItWorksBottomSheetTitle = earlyPayConfigVars.explainerHowItWorksBottomSheetTitle,
                howItWorksBottomSheetDescription = earlyPayConfigVars.explainerHowItWorksBottomSheetDescription,
                viewDisclosuresBottomSheetTitle = earlyPayConfigVars.explainerViewDisclosuresBottomSheetTitle,
                viewDisclosuresBottomSheetDescription =
                    earlyPayConfigVars.explainerViewDisclosuresBottomSheetDescription,
                ctaTitle = earlyPayConfigVars.ctaTitle
            )
        }
        // Stopping right after the synchronous update means the trace covers only building the
        // copy.
        contextRumTraceManager.stopTraceWithAttributes(
            LOADING_TRACE_NAME,
            attributes = traceTag
        )
    }

    /**
     * The interaction is tracked under "how it works" on every call, including dismissal with
     * false.
     */
    fun setHowItWorksBottomSheetVisibility(visibility: Boolean) {
        trackingManager.trackElementInteractionWithDefaults(
            "how it works", "Early Pay Explainer"
        )
        // Runs in viewModelScope, so the state change is dropped if the view model is cleared
        // first.
        viewModelScope.launch {
            mutableState.update { viewState ->
                viewState.copy(showHowItWorksSheet = visibility)
            }
        }
    }

    /**
     * Same pattern as the how-it-works sheet, tracked under "view disclosures" for both opening
     * and closing.
     */
    fun setDisclosuresBottomSheetVisibility(visibility: Boolean) {
        trackingManager.trackElementInteractionWithDefaults(
            "view disclosures", "Early Pay Explainer"
        )
        viewModelScope.launch {
            mutableState.update { viewState ->
                viewState.copy(showViewDisclosuresSheet = visibility)
            }
        }
    }

    /**
     * The handler turns OnContinue into a fragment result for the early-pay flow.
     */
    fun onContinuePressed() {
        mutableEvents.value = SingleEvent(EarlyPayGetStartedEvent.OnContinue)
    }

    /**
     * Opens and closes the two sheets; the lead legal link goes out as a url to open.
     */
    fun onInteractionEvent(event: EarlyPayGetStartedInteractionEvent) {
        // Each sheet has a show and a dismiss case feeding one visibility setter, so the flag
        // follows the latest event.
        when (event) {
            EarlyPayGetStartedInteractionEvent.HOW_IT_WORKS -> setHowItWorksBottomSheetVisibility(true)
            EarlyPayGetStartedInteractionEvent.DISMISS_HOW_IT_WORKS -> setHowItWorksBottomSheetVisibility(false)
            EarlyPayGetStartedInteractionEvent.VIEW_DISCLOSURES -> setDisclosuresBottomSheetVisibility(true)
            EarlyPayGetStartedInteractionEvent.DISMISS_VIEW_DISCLOSURES -> setDisclosuresBottomSheetVisibility(false)
            // The URL sent here is the same one Links.termsUrl returns.
            EarlyPayGetStartedInteractionEvent.LEAD_LEGAL_CLICKED ->
                mutableEvents.value = SingleEvent(EarlyPayGetStartedEvent.OnOpenUrl(externalDocuments.leadBankAccountTermsUrl))
            // The CTA has no effect here; continuing goes through onContinuePressed instead.
            EarlyPayGetStartedInteractionEvent.CTA_CLICKED -> Unit
        }
    }

    /** The lead bank's legal documents the screen's links open. */
    internal val links = Links()

    /**
     * Each getter reads externalDocuments at call time rather than caching the URL.
     */
    inner class Links {
        fun termsUrl(): String = externalDocuments.leadBankAccountTermsUrl
        fun privacyUrl(): String = externalDocuments.leadBankPrivacyPolicyUrl
        fun electronicConsentUrl(): String = externalDocuments.leadBankCommunicationUrl
    }

    companion object {
        /**
         * The same name is used for start and stop, so the two calls pair up under one trace.
         */
        private val LOADING_TRACE_NAME = "${EarlyPayRumModelConstants.getBaseModelName()}_loading"
    }
}
