/*
 * Drives the deposit-account creation screen. At construction the state is filled with the legal
 * and terms texts and with text-and-URL pairs from the config vars; after that, the screen reads
 * `state` and `events`. Ticking the legal checkbox enables the call-to-action. Continue tracks the
 * tap, sets loading and runs the create use case. It then either publishes an app event plus a
 * DDAAccountCreated event or flags an error. Link taps become OpenUrl events, and dismissError
 * clears the error flag.
 */
package com.ralvorio.cashout.bankewa.onboarding.accountcreation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAOnboardingTracker
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVars
import com.ralvorio.core.Try
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class BankedEWAAccountCreationViewModel(
    bankedEWAConfigVars: BankedEWAConfigVars,
    private val bankedEWACreateDDAUseCase: BankedEWACreateDDAUseCase,
    private val bankedEWAOnboardingTracker: BankedEWAOnboardingTracker,
    private val appEventRepository: AppEventRepository
) : ViewModel() {
    internal val onboardingTracker = bankedEWAOnboardingTracker

    /**
     * Holds the single screen state, and every change goes through update. Each copy therefore
     * starts from the latest value and only touches its own fields.
     */
    private val mutableState = MutableStateFlow(BankedEWAAccountCreationViewState())
    val state = mutableState

    private val singleEvents = MutableLiveData<SingleEvent<BankedEWAAccountCreationEvent>>()
    val events = singleEvents

    /**
     * Runs once per view model, so the config texts are read at creation only.
     */
    init {
        mutableState.update {
            it.copy(
                legalText = bankedEWAConfigVars.accountCreationLegal,
                termsText = bankedEWAConfigVars.accountCreationTerms,
                customerAccountTerms = Pair(bankedEWAConfigVars.customerAccountTerms, bankedEWAConfigVars.customerAccountTermsUrl),
                electronicCommunicationConsent = Pair(
                    bankedEWAConfigVars.electronicCommunicationConsent, bankedEWAConfigVars.electronicCommunicationConsentUrl
                ),
                privacyPolicy = Pair(bankedEWAConfigVars.privacyPolicy, bankedEWAConfigVars.privacyPolicyUrl),
            )
        }
    }

    fun onContinueClicked() {
        bankedEWAOnboardingTracker.trackingManager.trackElementInteraction(
            elementName = "Banked EWA Onboarding Account Creation - continue",
            screenName = "Banked EWA Onboarding Explainer",
            parameters = mapOf("screenContext" to "Transfer Out")
        )
        // Launched in viewModelScope, so the pending create call is cancelled if the view model is
        // cleared.
        viewModelScope.launch {
            mutableState.update { it.copy(isLoading = true) }
            // Suspends until the use case returns a Try, and the branch below depends only on
            // Success versus Failure.
            val result = bankedEWACreateDDAUseCase.execute()
            when (result) {
                is Try.Success -> {
                    // The app-wide event goes out before the screen event. isLoading is left true
                    // on success; only the failure branch resets it.
                    appEventRepository.publishEvent(
                        AppEvent.BankedEwaDepositAccountCreated
                    )
                    singleEvents.setSingleEventValue(
                        BankedEWAAccountCreationEvent.DDAAccountCreated
                    )
                }

                is Try.Failure -> mutableState.update { it.copy(isLoading = false, isError = true) }
            }
        }
    }

    fun onLinkClick(url: String) {
        singleEvents.setSingleEventValue(BankedEWAAccountCreationEvent.OpenUrl(url))
    }

    /**
     * Checkbox state maps straight to the button flag, so unchecking disables it again.
     */
    fun onLegalCheckChanged(checked: Boolean) {
        mutableState.update { it.copy(ctaButtonEnabled = checked) }
    }

    /**
     * Clears only isError, since isLoading was already reset when the failure was recorded.
     */
    fun dismissError() {
        mutableState.update { it.copy(isError = false) }
    }
}
