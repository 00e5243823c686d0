/*
 * Drives the screen where the user picks lightning (instant, with a fee) or regular (standard)
 * transfer speed before cashing out. load builds the view state from repository text with the
 * lightning card preselected. The two selection handlers swap which card shows its selected state,
 * and the cashout button reads that state to choose Instant or Standard. The explanation panel's
 * visibility lives in a separate LiveData that is seeded in init and flipped by
 * onToggleLSFExplanation. Results reach the UI as single events, and a repository flag decides
 * whether cashout and back follow the new flow or the legacy flow built from the DTO.
 */
package com.landemex.features.cashouttip.lightningspeedfee.transfermethod

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landemex.features.cashouttip.lightningspeedfee.LightningSpeedFeeRepository
import com.landemex.models.datamodel.ActivationRequestData
import com.landemex.util.formatMoney
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.ralvorio.network.nativeapi.model.ActivationRequest
import com.ralvorio.core.models.Cents

/**
 * isComingFromCustomTip is read only in the legacy back flow, where it picks the screen to return
 * to.
 */
class LightningSpeedFeeTransferMethodViewModel(
    private val repository: LightningSpeedFeeRepository,
    private val dto: LightningSpeedFeeTransferMethodDto,
    private val isComingFromCustomTip: Boolean
) : ViewModel() {

    private val _viewState = MutableLiveData<LightningSpeedFeeTransferMethodViewState>()
    val viewState: LiveData<LightningSpeedFeeTransferMethodViewState> = _viewState

    private val _explanationEvents = MutableLiveData<SingleEvent<LightningSpeedFeeExplanationEvent>>()
    val explanationEvents: LiveData<SingleEvent<LightningSpeedFeeExplanationEvent>> = _explanationEvents

    private val _events = MutableLiveData<SingleEvent<LightningSpeedFeeTransferEvent>>()
    val events: LiveData<SingleEvent<LightningSpeedFeeTransferEvent>> = _events

    /**
     * Seeds the explanation LiveData with a default-constructed event so onToggleLSFExplanation
     * has a current visibility to flip; without it the toggle would return early.
     */
    init {
        _explanationEvents.setSingleEvent(LightningSpeedFeeExplanationEvent())
    }

    /**
     * Must run before the selection and cashout handlers, because they return without effect while
     * the view state is null. The header's {fee_amount} placeholder is replaced case-sensitively
     * with the repository fee, formatted without cents.
     */
    fun load() {
        _viewState.value = LightningSpeedFeeTransferMethodViewState(
            titleText = repository.getTransferMethodSelectionScreenTitle(),
            lightningSpeedCard = LightningSpeedFeeTransferMethodCard.lightningSpeedCard(
                title = repository.getLightingSpeedFeeTransferMethodHeader().replace(
                    "{fee_amount}",
                    repository.getFeeInCents().formatMoney(showCents = false),
                    ignoreCase = false
                ),
                subTitle = repository.getLightingSpeedFeeTransferMethodSubHeader(),
                selectedStateVisibility = View.VISIBLE
            ),
            regularSpeedCard = LightningSpeedFeeTransferMethodCard.regularSpeedCard(
                title = repository.getRegularTransferMethodHeader(),
                subTitle = repository.getRegularTransferMethodSubHeader(),
                selectedStateVisibility = View.GONE
            ),
            explanationTitle = repository.getLightingSpeedFeeExplanationTitle(),
            explanationContent = repository.getLightingSpeedFeeExplanationBody(),
            buttonText = repository.getTransferSelectionCTAText()
        )
    }

    fun onLightningSpeedTransferSpeedSelected() {
        val lightningSpeedCard = _viewState.value?.lightningSpeedCard ?: return
        val regularSpeedCard = _viewState.value?.regularSpeedCard ?: return
        // If lightning is already selected, return without posting an identical state.
        if (lightningSpeedCard.selectedStateVisibility == View.VISIBLE &&
            regularSpeedCard.selectedStateVisibility == View.GONE) {
            return
        }

        // These two handlers keep the cards mutually exclusive by setting one to VISIBLE and the
        // other to GONE.
        _viewState.value = _viewState.value?.copy(
            lightningSpeedCard = lightningSpeedCard.copy(selectedStateVisibility = View.VISIBLE),
            regularSpeedCard = regularSpeedCard.copy(selectedStateVisibility = View.GONE)
        )
    }

    fun onRegularSpeedTransferSelected() {
        val lightningSpeedCard = _viewState.value?.lightningSpeedCard ?: return
        val regularSpeedCard = _viewState.value?.regularSpeedCard ?: return
        if (lightningSpeedCard.selectedStateVisibility == View.GONE &&
            regularSpeedCard.selectedStateVisibility == View.VISIBLE) {
            return
        }

        _viewState.value = _viewState.value?.copy(
            lightningSpeedCard = lightningSpeedCard.copy(selectedStateVisibility = View.GONE),
            regularSpeedCard = regularSpeedCard.copy(selectedStateVisibility = View.VISIBLE)
        )
    }

    fun onToggleLSFExplanation() {
        // Reads the content of the latest explanation event; if none has been set, the toggle does
        // nothing.
        val explanationVisibility = _explanationEvents.value?.peekContent()?.explanationVisibility ?: return
        // For example, GONE becomes VISIBLE with the icon rotated 180 degrees, and any other
        // visibility collapses to GONE at 0 degrees.
        val event = if (explanationVisibility == View.GONE) {
            LightningSpeedFeeExplanationEvent(explanationVisibility = View.VISIBLE, iconRotation = 180f)
        } else {
            LightningSpeedFeeExplanationEvent(explanationVisibility = View.GONE, iconRotation = 0f)
        }
        _explanationEvents.setSingleEvent(event)
    }

    fun onCashoutButtonClicked() {
        val lightningSpeedCard = _viewState.value?.lightningSpeedCard ?: return
        // The selection is tracked only through card visibility, so VISIBLE on the lightning card
        // means Instant and anything else means Standard.
        val userTransferSpeedPreference: ActivationRequest.UserTransferSpeedPreference = if (lightningSpeedCard.selectedStateVisibility == View.VISIBLE) {
            ActivationRequest.UserTransferSpeedPreference.Instant
        } else {
            ActivationRequest.UserTransferSpeedPreference.Standard
        }

        // In the new flow the screen only reports the chosen speed and the current fee, and it
        // returns before any activation data is built.
        if (repository.isNewCashOutFlowEnabled()) {
            LightningSpeedFeeTransferEvent.TransferMethodSelected(
                userTransferSpeedPreference,
                Cents(repository.getFeeInCents())
            ).apply { _events.setSingleEvent(this) }
            return
        }

        // The legacy flow builds the activation request from the DTO. It maps personCount to
        // pifCurrencyHeadsCount and takes the fee from the repository rather than from the DTO.
        val activationRequestData = ActivationRequestData(
            cashoutAmountInCents = dto.cashoutAmountInCents,
            continueChain = dto.continueChain,
            isPendingCashout = dto.isPendingCashout,
            numChainsToCreate = dto.numChainsToCreate,
            tipAmountInCents = dto.tipAmountInCents,
            pifCurrencyHeadsCount = dto.personCount,
            feeCents = repository.getFeeInCents(),
            userTransferSpeedPreference = userTransferSpeedPreference
        )
        LightningSpeedFeeTransferEvent.PerformCashout(activationRequestData, dto.defaultTipCents).also {
            _events.setSingleEvent(it)
        }
    }

    fun onBackButtonClicked() {
        if (repository.isNewCashOutFlowEnabled()) {
            processBackButtonClicked()
        } else {
            processLegacyFlowBackButtonClicked()
        }
    }

    private fun processBackButtonClicked() {
        _events.setSingleEvent(LightningSpeedFeeTransferEvent.OnBackButtonClicked)
    }

    /**
     * Legacy flow
     */
    private fun processLegacyFlowBackButtonClicked() {
        // Returns to the custom tip screen. Otherwise it goes back to the currency screen, passing
        // the DTO's cashout amount, pending flag, confirmation threshold and tip-wheel animation
        // flag.
        if (isComingFromCustomTip) {
            _events.setSingleEvent(LightningSpeedFeeTransferEvent.BackToCustomTip)
        } else {
            _events.setSingleEvent(
                LightningSpeedFeeTransferEvent.BackToPifCurrency(
                    dto.cashoutAmountInCents,
                    dto.isPendingCashout,
                    dto.tipConfirmationThresholdPercentage,
                    dto.animateTipWheelFromMax
                )
            )
        }
    }
}
