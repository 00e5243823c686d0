/*
 * Runs the card upgrade confirmation step. It exposes UI state built from the user's linked bank
 * data. When createCardAccountV2 is called, it first emits a loading event and then sends the
 * account creation request in a coroutine. On success it publishes a signup event, stores the
 * creation time, fires two funnel analytics events, looks up the expected card arrival date and
 * picks a fee status. It then writes these into the state and emits the navigation event. Each
 * call ends with either ShowError or GoToCardOnTheWay.
 */
package com.ralvorio.card.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.card.screens.cardontheway.CardUpgradeFlowState
import com.ralvorio.card.screens.flows.upgradeflow.CardUpgradeFlowEvent
import com.ralvorio.card.screens.termsandconditions.state.CardFeeStatus
import com.ralvorio.card.tracker.upgradeflow.CardOnTheWayTracker
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.extensions.mutableStateIn
import com.ralvorio.core.time.DateUtils
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.card.models.CardTermsOfService
import com.ralvorio.data.card.models.CreateCardAccountRequestV2
import com.ralvorio.data.card.models.UserSettingsV2
import com.ralvorio.data.card.repos.card.CardRepository
import com.ralvorio.data.card.sharedprefs.CardSharedPrefs
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getRalvorioAccountModel
import com.ralvorio.data.home.model.RalvorioAccountApiModel
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.network.card.model.CreateCardAccountDetailsV2
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.Instant
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CardUpgradeFlowViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val cardRepo: CardRepository,
    private val homeRepository: HomeRepository,
    private val ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
    private val cardOnTheWayTracker: CardOnTheWayTracker,
    private val cardSharedPrefs: CardSharedPrefs,
    private val rumTracker: ContextRumTraceManager,
    private val appEventRepository: AppEventRepository,
    private val cardFunnelAnalytics: RalvoRioCardFunnelAnalytics,
    private val trackingManager: TrackingManager
) : ViewModel() {

    /**
     * Lets the caller supply the SavedStateHandle at creation while every other constructor
     * dependency comes from the injection graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): CardUpgradeFlowViewModel
    }

    /**
     * Screen events are posted here wrapped in SingleEvent; events exposes this same LiveData
     * instance.
     */
    internal val singleEvents = MutableLiveData<SingleEvent<CardUpgradeFlowEvent>>()
    val events = singleEvents

    /**
     * Only a UserBankState.Data emission yields its data payload; any other state maps to null.
     */
    private val userBankFlow = homeRepository.userFinance.map { (it as? UserBankState.Data)?.data }

    /**
     * Null bank data becomes empty strings for name and last four, and CardUpgradeFlowState() is
     * the value until userBankFlow first emits. createCardAccountV2 later overwrites fields
     * through update.
     */
    private val mutableUiState = userBankFlow.map {
        CardUpgradeFlowState(
            bankName = it?.bankName ?: "",
            bankLastFour = it?.bankAccountLastFour ?: ""
        )
    }.mutableStateIn(viewModelScope, CardUpgradeFlowState())
    val uiState = mutableUiState

    /**
     * termsAccepted fills the first two user settings flags and also decides the fee status shown
     * afterwards.
     */
    fun createCardAccountV2(termsAccepted: Boolean) {
        rumTracker.stopTraceWithAttributes(
            "card_onboarding_confirmation_loading",
            mapOf()
        )
        // This event is posted before the coroutine starts, so the loading screen is requested
        // while the network call is still pending.
        singleEvents.setSingleEventValue(CardUpgradeFlowEvent.ShowLoadingScreen)

        viewModelScope.launch {
            // The first two flags both take termsAccepted; the third is always false.
            val userSettings = UserSettingsV2(
                termsAccepted,
                termsAccepted,
                false
            )

            // The same five terms are sent on every call, whatever termsAccepted is.
            val termsOfService = listOf(
                CardTermsOfService.CardholderandSecurity,
                CardTermsOfService.ElectronicCommunicationsConsent,
                CardTermsOfService.PreauthorizedEtfAuthorization,
                CardTermsOfService.EvolvePrivacyPolicy,
                CardTermsOfService.UnifiedAutoPay
            )

            val request = CreateCardAccountRequestV2(
                termsOfService = termsOfService,
                userSettings = userSettings,
                acceptedTermsVersion = 1
            )

            val result = cardRepo.createCardAccountV3(request)

            // Any non-success result emits ShowError and ends the coroutine. The UI state is not
            // updated and no navigation event is sent.
            if (result !is Try.Success) {
                singleEvents.setSingleEventValue(CardUpgradeFlowEvent.ShowError)
                return@launch
            } else {
                // These side effects run only after a successful creation, and before the arrival
                // date lookup.
                appEventRepository.publishEvent(AppEvent.RalvoRioCardSignupCompleted)
                // Store the timestamp when the account was successfully created
                cardSharedPrefs.setAccountCreationTimestamp(Instant.now())

                // Fire analytics events
                trackingManager.trackElementInteraction(
                    "Card Account Created",
                    "Card Upgrade Flow",
                    cardFunnelAnalytics.buildProperties(RalvoRioCardFunnelAnalytics.FunnelStep.CreatedDDAccount)
                )
                trackingManager.trackElementInteraction(
                    "Card Assigned",
                    "Card Upgrade Flow",
                    cardFunnelAnalytics.buildProperties(RalvoRioCardFunnelAnalytics.FunnelStep.CardAssignedToUser)
                )
            }

            // This is null when the account lookup is not a Result.Success or has no arrival date.
            // A failed lookup does not stop the flow.
            val expectedCardArrivalDate =
                (ralvorioAccountApiDataSource.getRalvorioAccountModel() as? Result.Success<RalvorioAccountApiModel>)
                    ?.data?.cardExpectedArrivalDate
                    ?.let { DateUtils.parseZonedDateTime(it) }
                    ?.let { DateUtils.formatDate(it) }

            // Past the early return, result is smart-cast to Try.Success, and its value is cast to
            // CreateCardAccountDetailsV2 to read the waiver flag.
            val isRalvorioCardFeeWaived = (result.value as CreateCardAccountDetailsV2).isFeeWaived

            // Checked in order. With termsAccepted true the status is NotCharged, even when the
            // fee is waived. With it false and isFeeWaived false the status is Charged, and with
            // isFeeWaived true it is Waived.
            val cardFeeStatus = when {
                termsAccepted -> CardFeeStatus.NotCharged
                !isRalvorioCardFeeWaived -> CardFeeStatus.Charged
                isRalvorioCardFeeWaived -> CardFeeStatus.Waived
                else -> CardFeeStatus.NotCharged
            }


            // Keeps the current bank name and last four and replaces the fee status and arrival
            // date.
            mutableUiState.update { oldValue ->
                CardUpgradeFlowState(
                    bankName = oldValue.bankName,
                    bankLastFour = oldValue.bankLastFour,
                    cardFeeStatus = cardFeeStatus,
                    expectedArrivalDate = expectedCardArrivalDate
                )
            }

            // Sent only after the state update, so the next screen can read the new fee status and
            // date.
            singleEvents.setSingleEventValue(CardUpgradeFlowEvent.GoToCardOnTheWay)
        }
    }
}
