/*
 * Drives the cashout amount screen by building the dial from the screen data's maximum available
 * amount, tracking the chosen amount and turning user actions into one-shot CashoutEvent values on
 * eventsLiveData. On a fresh start, onViewReadyToAnimate prefetches PIF chain data and the tip
 * threshold, sets the initial view state, then may show Lightning Speed Fee education. Otherwise
 * it replays the tip animation from the saved amount. Amount changes read the dial maximum from
 * the view state to validate and scale the amount, so they depend on configureViewsInitialState
 * having run. A cashout press forwards the amount and the prefetched values, and flow flags pick
 * the event.
 */
package com.landemex.features.cashouttip.cashout.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landemex.features.cashouttip.VerticalTipDialViewState
import com.landemex.features.cashouttip.cashout.data.CashoutRepository
import com.landemex.features.cashouttip.data.pif.PifChainData
import com.landemex.features.cashouttip.lightningspeedfee.LightningSpeedFeeRepository
import com.landemex.features.cashouttip.pifcurrency.usecase.ShouldShowPifCurrencyUseCase
import com.landemex.util.formatMoney
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.welmetor.swagger_v2.model.CoreCashoutScreen
import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney as formatCentsMoney

import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
class CashoutViewModel(
    private val cashoutScreenData: CoreCashoutScreen,
    private val isPendingCashout: Boolean,
    private val repo: CashoutRepository,
    private val lsfRepo: LightningSpeedFeeRepository,
    private val shouldShowPifCurrency: ShouldShowPifCurrencyUseCase
) : ViewModel() {

    companion object {
        /**
         * Education is shown only while the stored view count is below this value, and each
         * showing increments that count.
         */
        private const val MAX_NUMBER_OF_LSF_EDUCATION_VIEWS = 2
    }

    /**
     * Set in prefetchPifData and passed unchanged into the tip-screen events, so it stays 0.0 if
     * no fresh start has happened.
     */
    private var prefetchedTipConfirmationThresholdPercentage = 0.0

    private val _cashoutViewState = MutableLiveData<CashoutViewState>()
    val cashoutViewState: LiveData<CashoutViewState> = _cashoutViewState

    private var _amountViewState = MutableLiveData<CashoutAmountViewState>()
    val amountViewState: LiveData<CashoutAmountViewState> = _amountViewState

    private val _eventsLiveData = MutableLiveData<SingleEvent<CashoutEvent>>()
    val eventsLiveData: LiveData<SingleEvent<CashoutEvent>> = _eventsLiveData

    /**
     * Null when the fetch failed or has not finished yet, and tip events carry whatever value is
     * present at press time.
     */
    private val _prefecthedPifChainData = MutableLiveData<PifChainData>()
    val prefecthedPifChainData: LiveData<PifChainData> = _prefecthedPifChainData

    /**
     * showLightningSpeedFeeEducationIfNeeded returns early unless an amount was already set before
     * this call.
     */
    fun onViewReadyToAnimate(isFreshCashout: Boolean) {
        if (isFreshCashout) {
            prefetchPifData()
            configureViewsInitialState()
            showLightningSpeedFeeEducationIfNeeded()
        } else {
            // When returning from the tip screen, nothing is emitted if no amount was ever chosen.
            amountViewState.value?.cashoutAmountInCents?.let {
                setSingleEvent(_eventsLiveData, CashoutEvent.AnimateFromTip(it))
            }
        }
    }

    fun onUserChangedCashoutAmount(amountInCents: Int) {
        // With no view state yet, the maximum is 0, so every amount is disabled and the wheel
        // progress is 0.
        val cashoutMaxAmount = _cashoutViewState.value?.verticalTipDialViewState?.maxAmountAllowedInCents ?: 0
        // For example, 2500 of a 10000 maximum gives progress 25 and enabled. An amount of 0 is
        // never enabled because the range starts at 1, and progress is truncated by toInt.
        _amountViewState.value = CashoutAmountViewState(
            cashoutAmountInCents = amountInCents,
            cashoutAmountText = formatMoney(amountInCents, false),
            isEnabled = (amountInCents in 1..cashoutMaxAmount),
            wheelProgress = if (cashoutMaxAmount > 0) ((amountInCents.toFloat() / cashoutMaxAmount.toFloat()) * 100).toInt() else 0
        )
    }

    fun onUserPressedBackButton() {
        if (repo.isNewFlowEnabled) {
            setSingleEvent(_eventsLiveData, CashoutEvent.OnBackButtonClicked)
        } else {
            setSingleEvent(_eventsLiveData, CashoutEvent.ReturnToHomeScreen)
        }
    }

    /**
     * Presses are ignored while the wheel moves, with no amount, with no view state, or with an
     * amount outside 1..max, and no event is emitted in any of these cases.
     */
    fun onUserPressedCashoutButton(isMovingWheel: Boolean) {
        if (isMovingWheel) {
            return
        }
        val amountInCents = amountViewState.value?.cashoutAmountInCents ?: return
        val cashoutMaxAmount = _cashoutViewState.value?.verticalTipDialViewState?.maxAmountAllowedInCents ?: return

        if (amountInCents !in 1..cashoutMaxAmount) {
            return
        }

        val amount = amountViewState.value?.cashoutAmountInCents
        if (amount != null) {
            // The new flow hands on only the amount. The legacy flow uses the PIF currency check
            // to choose between the PIF tip screen and the plain tip screen.
            if (repo.isNewFlowEnabled) {
                setSingleEvent(_eventsLiveData, CashoutEvent.OnCashOutAmountSelected(Cents(amount)))
            } else {
                if (shouldShowPifCurrency.execute(Cents(amount))) {
                    setSingleEvent(_eventsLiveData,
                        CashoutEvent.ShowPifCurrencyTipScreen(
                            amount,
                            _prefecthedPifChainData.value,
                            isPendingCashout,
                            prefetchedTipConfirmationThresholdPercentage,
                            repo.animateTipWheelFromMax
                        )
                    )
                } else {
                    // This path also needs the formatted text, and if that text is null no event
                    // fires.
                    amountViewState.value?.cashoutAmountText?.let {
                        setSingleEvent(_eventsLiveData,
                            CashoutEvent.LegacyContinueToTipScreen(
                                it,
                                amount,
                                _prefecthedPifChainData.value,
                                isPendingCashout,
                                prefetchedTipConfirmationThresholdPercentage,
                                repo.animateTipWheelFromMax,
                                false
                            )
                        )
                    }
                }
            }
        }
    }

    fun onUserPressedCustomerServiceButton() {
        setSingleEvent(_eventsLiveData, CashoutEvent.GoToCustomerServiceScreen)
    }

    fun onUserPressedTermsAndConditions() {
        setSingleEvent(_eventsLiveData, CashoutEvent.ShowTermsAndConditionsScreen(repo.getAgreementMessage()))
    }

    /**
     * Only the suffix is underlined: for prefix "By" and suffix "terms" the text is "By terms" and
     * the span covers indices 3 to 8.
     */
    fun createSpannableFrom(prefix: String, suffix: String): Spannable {
        val prefixWithSpace = "$prefix "
        val spannable = SpannableString("$prefix $suffix")
        spannable.setSpan(UnderlineSpan(), prefixWithSpace.length, (prefixWithSpace + suffix).length, 0)
        return spannable
    }

    private fun configureViewsInitialState() {
        // Scaled by 100 into the cents the dial uses. Up to 1000 the dial steps in dollars and
        // above that in ten-dollar steps, so 800 uses dollar steps and 1500 uses ten-dollar steps.
        val totalAmountToCashoutInCents = (cashoutScreenData.limits.maxAvailable * 100)

        val dialState = if (totalAmountToCashoutInCents <= 1000) {
            VerticalTipDialViewState.cashoutIncrementInDollars(
                maxCashoutAmountInCents = totalAmountToCashoutInCents,
                currentAmountInCents = _amountViewState.value?.cashoutAmountInCents ?: 0
            )
        } else {
            VerticalTipDialViewState.cashoutIncrementInTenDollars(
                maxCashoutAmountInCents = totalAmountToCashoutInCents,
                currentAmountInCents = _amountViewState.value?.cashoutAmountInCents ?: 0
            )
        }

        _cashoutViewState.value = CashoutViewState(
            titleText = repo.getCashoutTitle(),
            subTitleText = repo.getCashoutSubTitle(),
            buttonText = cashoutScreenData.cashoutText.buttonText,
            verticalTipDialViewState = dialState
        )
    }

    private fun prefetchPifData() {
        // The fetch runs asynchronously, so the threshold below is set before it completes and the
        // chain data may still be null when cashout is pressed.
        viewModelScope.launch {
            _prefecthedPifChainData.value = when (val result = repo.getPIFChainData()) {
                is Try.Success -> result.value
                is Try.Failure -> null
            }
        }
        prefetchedTipConfirmationThresholdPercentage = repo.getTipConfirmationThreshold()
    }

    /**
     * Needs a chosen amount, and all four conditions must hold. The view counter rises only after
     * the event is set.
     */
    fun showLightningSpeedFeeEducationIfNeeded() {
        val cashoutAmount = _amountViewState.value?.cashoutAmountInCents ?: return
        if (shouldShowPifCurrency.execute(cashoutAmount = Cents(cashoutAmount)) &&
            lsfRepo.isEnabled() &&
            lsfRepo.isEducationEnabled() &&
            lsfRepo.getNumberOfEducationViews() < MAX_NUMBER_OF_LSF_EDUCATION_VIEWS) {

            val fee = Cents(lsfRepo.getFeeInCents())
            // Replaces the {fee_amount} placeholder with the formatted fee, and a body without the
            // placeholder is left unchanged.
            val bodyText = lsfRepo.getEducationBody()
                .replace("{fee_amount}", fee.formatCentsMoney(true))


            setSingleEvent(_eventsLiveData, CashoutEvent.ShowLsfEducation(
                tagLineText = lsfRepo.getEducationTagLine(),
                headerText = lsfRepo.getEducationHeader(),
                bodyText = bodyText,
                buttonText = lsfRepo.getEducationButtonText()
            ))
            lsfRepo.incrementNumberOfEducationViews()
        }
    }
}
