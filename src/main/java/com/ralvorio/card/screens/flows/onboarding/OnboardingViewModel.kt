/*
 * Runs the card onboarding flow. It builds and sends the create-account request, then turns the
 * result into OnboardingEvent values that the screen observes through event, each wrapped by
 * setSingleEvent. Account creation first shows the custom loading, then waits for both the request
 * and a minimum display time. It then hides the loading and emits one result event. The agreement
 * and disclaimer methods save a re-entry location in CardSharedPrefs before they ask the screen to
 * open that page.
 */
package com.ralvorio.card.screens.flows.onboarding

import com.ralvorio.ui.util.livedata.setSingleEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.card.screens.flows.onboarding.OnboardingEvent.CardCreationHardFail
import com.ralvorio.card.screens.flows.onboarding.OnboardingEvent.CardCreationSoftFail
import com.ralvorio.card.screens.flows.onboarding.OnboardingEvent.CardCreationSuccess
import com.ralvorio.card.screens.flows.onboarding.OnboardingEvent.CreateCardAccountError
import com.ralvorio.card.screens.flows.onboarding.OnboardingEvent.HideCustomLoading
import com.ralvorio.card.screens.flows.onboarding.OnboardingEvent.ShowCustomLoading
import com.ralvorio.card.screens.flows.onboarding.OnboardingEvent.ShowOnboardingAgreements
import com.ralvorio.card.screens.flows.onboarding.OnboardingEvent.ShowOnboardingDisclaimer
import com.ralvorio.core.Try
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.card.models.CardTermsOfService.AutoPay
import com.ralvorio.data.card.models.CardTermsOfService.CardholderandSecurity
import com.ralvorio.data.card.models.CardTermsOfService.RalvorioPrivacyPolicy
import com.ralvorio.data.card.models.CardTermsOfService.ElectronicCommunicationsConsent
import com.ralvorio.data.card.models.CardTermsOfService.EvolvePrivacyPolicy
import com.ralvorio.data.card.models.CardTermsOfService.PreauthorizedEtfAuthorization
import com.ralvorio.data.card.models.CreateCardAccountRequest
import com.ralvorio.data.card.models.UserSettings
import com.ralvorio.data.card.repos.card.CardRepository
import com.ralvorio.data.card.repos.settings.SettingsRepository
import com.ralvorio.data.card.sharedprefs.CardSharedPrefs
import com.ralvorio.network.card.model.CreateCardAccountDetails.KycStatus
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnboardingViewModel(
    private val settingsRepository: SettingsRepository,
    private val cardRepo: CardRepository,
    internal val cardSharedPrefs: CardSharedPrefs,
    internal val userModelPrefs: UserModelPrefs
) : ViewModel() {

    /**
     * These values are written as the onboarding re-entry location by the two show methods below.
     */
    companion object {
        private const val ONBOARDING_REENTRY_VIEW_AGREEMENTS = "agreements"
        private const val ONBOARDING_REENTRY_VIEW_DISCLAIMER = "disclaimer"
    }

    /**
     * It is internal, so code in the same module can emit events; screens observe the read-only
     * event.
     */
    internal val _event = MutableLiveData<SingleEvent<OnboardingEvent>>()
    val event: LiveData<SingleEvent<OnboardingEvent>> = _event

    /** Creates the card account and emits an event for the result. */
    fun onOnboardingCheckOutMainButtonClicked(enableAutoPay: Boolean) {
        // This is emitted before the coroutine launches, so the loading is requested before any
        // network work begins.
        _event.setSingleEvent(ShowCustomLoading)
        viewModelScope.launch {
            // Custom loading should show for at least 4s.
            // Instead of delaying *after* the account has been created, kick it off beforehand
            // and only proceed once both it and account creation are complete.
            val minLoadingTime = async { delay(4000) }

            // The five base agreements always go into the request, and AutoPay is added only on
            // opt-in, so enableAutoPay=true gives six entries.
            val termsOfService = mutableListOf(
                CardholderandSecurity,
                ElectronicCommunicationsConsent,
                PreauthorizedEtfAuthorization,
                EvolvePrivacyPolicy,
                RalvorioPrivacyPolicy
            )

            if (enableAutoPay) {
                termsOfService.add(AutoPay)
            }
            // The first flag follows the auto-pay choice, and the second is always true here.
            val settings = UserSettings(enableAutoPay, true)
            val body = CreateCardAccountRequest(termsOfService, settings)

            // The result is a Try, and the when below handles both its success and failure cases.
            val result = cardRepo.createCardAccount(body)

            // If the request took 1s, this waits about 3s more; if it took 6s, it returns at once.
            minLoadingTime.await()

            // The loading is hidden on both success and failure, before the result event, so the
            // overlay is gone when the screen reacts.
            _event.setSingleEvent(HideCustomLoading)
            when (result) {
                is Try.Success -> {
                    val event = result.value.run {
                        // The KYC status picks the event: PASS means success, FAIL a soft failure
                        // and HARDFAIL a hard failure. Because this when is used as a value, it
                        // must cover every status, so a new status needs its own branch here.
                        when (kycStatus) {
                            KycStatus.PASS -> CardCreationSuccess
                            KycStatus.FAIL -> CardCreationSoftFail
                            KycStatus.HARDFAIL -> CardCreationHardFail
                        }
                    }
                    _event.setSingleEvent(event)
                }
                is Try.Failure -> {
                    // This passes the repository's exception to the screen.
                    _event.setSingleEvent(CreateCardAccountError(result.exception))
                }
            }
        }
    }

    fun showOnboardingAgreements() {
        // The location is saved before the event is emitted, so the preference matches the page
        // being opened.
        cardSharedPrefs.setUserOnboardingReentryLocation(ONBOARDING_REENTRY_VIEW_AGREEMENTS)
        _event.setSingleEvent(ShowOnboardingAgreements)
    }

    fun showOnboardingDisclaimer() {
        // This follows the same order as the agreements method, with the disclaimer location.
        cardSharedPrefs.setUserOnboardingReentryLocation(ONBOARDING_REENTRY_VIEW_DISCLAIMER)
        _event.setSingleEvent(ShowOnboardingDisclaimer)
    }
}
