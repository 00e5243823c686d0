/*
 * Drives the tip sheet that has no default tip. It builds the first screen state from the transfer
 * data, the tip threshold and the config text, then updates that state and emits one-shot events
 * as the user picks a preset or custom tip, closes or goes back. The tip choice lives in
 * selectedTip, previousCustomTip and the tipSelected preference, where -1 means none. A CTA tap
 * may first wait on a debit-card check before it tracks the press and emits TransferOut.
 */
package com.ralvorio.cashout.notipdefaults.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.cashout.data.TipThreshold
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository
import com.ralvorio.cashout.lsfee.data.LsFeeOption
import com.ralvorio.cashout.notipdefaults.data.NoTipDefaultsCachedDataRepository
import com.ralvorio.cashout.notipdefaults.data.NoTipDefaultsConfigRepository
import com.ralvorio.cashout.pifcurrency.PifCurrencyDto
import com.ralvorio.cashout.redesign.FullscreenCashoutTracker
import com.ralvorio.cashout.utils.TipThresholdsUtil
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.util.style.buildStyleableText
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NoTipDefaultViewModel(
    private val noTipDefaultsConfigRepository: NoTipDefaultsConfigRepository,
    tipThresholdsUtil: TipThresholdsUtil,
    private val lsFeeCachedDataRepository: LsFeeCachedDataRepository,
    internal val cachedDataRepository: NoTipDefaultsCachedDataRepository,
    private val fullscreenCashoutTrackerFactory: FullscreenCashoutTracker.Factory,
    private val lightningSpeedRepository: LightningSpeedRepository,
    private val cashOutSharedPrefs: CashOutSharedPrefs,
    private val clockProvider: ClockProvider,
    private val pifCurrencyDto: PifCurrencyDto,
    isUserInUnionPlus: Boolean,
) : ViewModel() {

    /**
     * Created with a null argument, once per view model, and used for every screen-view and
     * button-press event here.
     */
    val cashoutTracker: FullscreenCashoutTracker = fullscreenCashoutTrackerFactory.create(null)

    /**
     * Picked from the cash-out amount and account flags; a null threshold gives the sheet an empty
     * option list.
     */
    private val tipThreshold: TipThreshold? = tipThresholdsUtil.findTipThreshold(
        amountInCents = pifCurrencyDto.cashOutAmount.value,
        isEmbeddedInTransferOutFlow = false,
        isEnrolledInGoPass = pifCurrencyDto.isEnrolledInGoPass,
        isBasicOrExpressAccount = pifCurrencyDto.isBasicOrExpressAccount,
        isUnionPlusMember = isUserInUnionPlus,
    )

    internal val tipLiveData = MutableLiveData<SingleEvent<NoTipDefaultsEvent>>()
    val tipLiveDataAlias: LiveData<SingleEvent<NoTipDefaultsEvent>> = tipLiveData
    /**
     * Set only by restoreCachedTip and cleared by either tip tap, which also writes -1 to the
     * preference.
     */
    internal var selectedTip: Int? = null
    /**
     * The amount in cents that the CTA sends; while it is null, a CTA tap sends nothing.
     */
    internal var previousCustomTip: Int? = null

    internal val uiState = run {
        // Tip options rounded down to whole dollars
        val options = (tipThreshold?.tipOptions ?: emptyList())
            .map { Cents(value = it.value - (it.value % 100)) }
        val tipSelected = pifCurrencyDto.tipSelected
        // A saved tip that is not one of the options is shown as a custom tip
        val customTip = if (tipSelected != null && !options.contains(tipSelected)) tipSelected.value else null
        MutableStateFlow(
            NoTipDefaultsUiState(
                title = noTipDefaultsConfigRepository.formatTitle(pifCurrencyDto.cashOutAmount),
                description = noTipDefaultsConfigRepository.getDescription(),
                ctaLabel = if (pifCurrencyDto.isE28Enabled == true)
                    StyleableText(2131953342)
                else
                    noTipDefaultsConfigRepository.getCta().buildStyleableText(),
                illustrationUrl = noTipDefaultsConfigRepository.getIllustrationUrl(),
                options = options,
                preSelectedTipOption = tipSelected,
                customTipSelected = customTip != null,
                ctaEnabled = tipSelected != null,
                useCustomTipValue = customTip == null || customTip != -1,
                customTip = customTip,
                isLSCashout = lsFeeCachedDataRepository.getSelectedOption() == LsFeeOption.Instant,
                customTipLabel = noTipDefaultsConfigRepository.getCustomTipLabel(),
                disclaimer = noTipDefaultsConfigRepository.getDisclaimer()
            )
        )
    }
    val uiStateFlow: MutableStateFlow<NoTipDefaultsUiState> = uiState

    init {
        // Clears the stored tip on every creation, so restoreCachedTip returns early unless the
        // preference is written after this point.
        cachedDataRepository.cashOutPrefs.tipSelected = -1L
    }

    fun onCtaTapped() {
        // Runs in viewModelScope, so the wait for the card check ends when the view model is
        // cleared.
        viewModelScope.launch {
            checkDebitCardStatus {
                // Nothing is sent while no tip amount is held.
                previousCustomTip?.let { amountInCents ->
                    val cents = Cents(amountInCents)
                    cashoutTracker.trackButtonPressed(
                        screenName = SCREEN_NAME,
                        buttonName = "Tip",
                        cashoutAmount = cents,
                    )
                    tipLiveData.setSingleEventValue(NoTipDefaultsEvent.TransferOut(cents))
                    uiState.update { it.copy(customTip = amountInCents) }
                }
            }
        }
    }

    fun onCloseTapped() {
        tipLiveData.setSingleEventValue(NoTipDefaultsEvent.Close)
    }

    fun onBackTapped() {
        tipLiveData.setSingleEventValue(NoTipDefaultsEvent.GoBack)
    }

    fun onCustomTipTapped(onTipFeedback: () -> Unit) {
        // The selection and stored preference are reset only when a tip was selected.
        if (selectedTip != null) {
            selectedTip = null
            cachedDataRepository.cashOutPrefs.tipSelected = -1L
        }
        cashoutTracker.trackButtonPressed(
            screenName = SCREEN_NAME,
            buttonName = "PIF Currency Custom Tip Selection Button",
            cashoutAmount = null,
        )
        // With selectedTip also null, the update below sets customTip to null, marks the custom
        // option selected and disables the CTA.
        previousCustomTip = null
        tipLiveData.setSingleEventValue(NoTipDefaultsEvent.ContinueCustomTip)
        updateTipSelection(isNoTipSelected = false, isCustomTipSelected = true)
        onTipFeedback()
    }

    /**
     * Example: a tap on 300 holds 300, keeps the shown customTip, unmarks the custom option and
     * enables the CTA, so a later CTA tap sends TransferOut with 300 cents.
     */
    fun onTipDefaultValueChanged(tip: Int, onTipFeedback: () -> Unit) {
        if (selectedTip != null) {
            selectedTip = null
            cachedDataRepository.cashOutPrefs.tipSelected = -1L
        }
        // Held before updateTipSelection runs, so that update sees the new value.
        previousCustomTip = tip
        updateTipSelection(isNoTipSelected = false, isCustomTipSelected = false)
        onTipFeedback()
    }

    /**
     * A tip stored in the prefs (-1 means none) is taken as the selected custom tip.
     */
    fun restoreCachedTip() {
        // Example: a stored 700 sets both fields to 700, and the update shows 700 as the selected
        // custom tip with the CTA enabled.
        val cachedTip = cachedDataRepository.cashOutPrefs.tipSelected
        if (cachedTip == -1L) return
        selectedTip = cachedTip.toInt()
        previousCustomTip = cachedTip.toInt()
        updateTipSelection(isNoTipSelected = false, isCustomTipSelected = true)
    }

    fun pifTrackPifCashoutScreenViewed(controlGroup: String) {
        cashoutTracker.trackPifCashoutScreenViewed(
            dto = pifCurrencyDto,
            defaultTipAmount = pifCurrencyDto.tipSelected?.value,
            defaultPifHeadCount = null,
            screenName = controlGroup,
        )
    }

    /**
     * Calls onVDCFinished at once when the dialog flag is off or the last card status is not
     * Pending. Otherwise it shows the finalizing modal, fetches the card status again, and hides
     * the modal before calling it.
     */
    private suspend fun checkDebitCardStatus(onVDCFinished: () -> Unit) {

        if (!pifCurrencyDto.snwbE28showVerifyingDebitCardDialog) {
            onVDCFinished.invoke()
            return
        }

        if (cashOutSharedPrefs.lastDebitCardStatus != "Pending")
            return onVDCFinished.invoke()

        val verificationStart = clockProvider.now().millis()

        // Start verifying
        uiState.update { it.copy(showFinalizingCashOutModalE28 = true) }
        // A failed fetch yields null, which is not Pending, so the flow goes on without waiting.
        val cardStatus = lightningSpeedRepository.fetchSettings().getOrNull()?.cardStatus
        if (cardStatus != DebitCardResponseModel.CardStatusModel.Pending) {
            uiState.update { it.copy(showFinalizingCashOutModalE28 = false) }
            onVDCFinished.invoke()
            return
        }

        // Ensure 5s min display duration
        val remainingDisplay = MIN_VERIFYING_DISPLAY_MILLIS - (clockProvider.now().millis() - verificationStart)
        if (remainingDisplay > 0) {
            delay(remainingDisplay)
        }

        // Clear verifying
        uiState.update { it.copy(showFinalizingCashOutModalE28 = false) }
        onVDCFinished.invoke()
    }

    /**
     * Derives the custom-tip fields from selectedTip, previousCustomTip and the two flags, so
     * callers set those fields first, as the value-changed handler does.
     */
    fun updateTipSelection(isNoTipSelected: Boolean, isCustomTipSelected: Boolean) {
        // selectedTip wins; without it, the no-tip flag gives -1 and anything else gives null.
        val tip = selectedTip ?: if (isNoTipSelected) -1 else null
        val isCustomTipSet = previousCustomTip != null || tip != null
        // False only when tip is -1.
        val isAnyTipSet = tip == null || tip != -1
        if (isNoTipSelected && selectedTip == null) {
            // The held amount is dropped, yet ctaEnabled stays true, because tip is -1 and
            // isCustomTipSet was computed before this line.
            previousCustomTip = null
        }
        uiState.update {
            it.copy(
                customTip = if (isCustomTipSelected || isNoTipSelected) tip else uiState.value.customTip,
                useCustomTipValue = isAnyTipSet,
                customTipSelected = isCustomTipSelected,
                ctaEnabled = isCustomTipSet,
            )
        }
    }

    interface Factory {
        fun create(pifCurrencyDto: PifCurrencyDto, isUserInUnionPlus: Boolean): NoTipDefaultViewModel
    }

    companion object {
        // Minimum time the verifying-debit-card state stays visible
        private const val MIN_VERIFYING_DISPLAY_MILLIS = 5000L
        private const val SCREEN_NAME = "PIF Currency Tip Sheet - No Default V1"
    }
}
