package com.ralvorio.cashout.notipdefaults.ui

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
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NoTipDefaultViewModel(
    private val noTipDefaultsConfigRepository: NoTipDefaultsConfigRepository,
    tipThresholdsUtil: TipThresholdsUtil,
    private val lsFeeCachedDataRepository: LsFeeCachedDataRepository,
    private val noTipDefaultsCachedDataRepository: NoTipDefaultsCachedDataRepository,
    private val fullscreenCashoutTrackerFactory: FullscreenCashoutTracker.Factory,
    private val lightningSpeedRepository: LightningSpeedRepository,
    private val cashOutSharedPrefs: CashOutSharedPrefs,
    private val clockProvider: ClockProvider,
    private val pifCurrencyDto: PifCurrencyDto,
    isUserInUnionPlus: Boolean,
) : ViewModel() {

    val cashoutTracker: FullscreenCashoutTracker = fullscreenCashoutTrackerFactory.create(null)

    /**
     * Looked up once at construction for the cash-out amount, never as a first transfer. A null
     * result gives an empty option list.
     */
    private val tipThreshold: TipThreshold? = tipThresholdsUtil.findTipThreshold(
        amountInCents = pifCurrencyDto.cashOutAmount.value,
        isEmbeddedInTransferOutFlow = false,
        isEnrolledInGoPass = pifCurrencyDto.isEnrolledInGoPass,
        isBasicOrExpressAccount = pifCurrencyDto.isBasicOrExpressAccount,
        isUnionPlusMember = isUserInUnionPlus,
    )

    internal val tipLiveData = MutableLiveData<Int?>()
    val tipLiveDataAlias: MutableLiveData<Int?> = tipLiveData
    internal var selectedTip: Int? = null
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
        // Overwrites the stored tip with -1 every time a view model is created. This is the same
        // value updateTipSelection uses for no tip.
        noTipDefaultsCachedDataRepository.cashOutPrefs.tipSelected = -1L
    }

    fun onCtaTapped() {
        viewModelScope.launch {
            // The tip is published only after the debit-card check finishes.
            checkDebitCardStatus {
                tipLiveData.value = selectedTip
            }
        }
    }

    /**
     * onVDCFinished runs exactly once on each path that completes.
     */
    private suspend fun checkDebitCardStatus(onVDCFinished: () -> Unit) {

        if (!pifCurrencyDto.snwbE28showVerifyingDebitCardDialog) {
            onVDCFinished.invoke()
            return
        }

        // Only a cached status of exactly "Pending" goes on to the network check.
        if (cashOutSharedPrefs.lastDebitCardStatus != "Pending")
            return onVDCFinished.invoke()

        val verificationStart = clockProvider.now().millis()

        // Start verifying
        uiState.update { it.copy(showFinalizingCashOutModalE28 = true) }
        // A failed fetch gives null, which counts as not pending.
        val cardStatus = lightningSpeedRepository.fetchSettings().getOrNull()?.cardStatus
        if (cardStatus != DebitCardResponseModel.CardStatusModel.Pending) {
            onVDCFinished.invoke()
            return
        }

        // Ensure 5s min display duration
        val remainingDisplay = MIN_VERIFYING_DISPLAY_MILLIS - (clockProvider.now().millis() - verificationStart)
        // If the fetch took 1,200 ms, the wait is 3,800 ms more. A fetch over 5,000 ms leaves a
        // negative value and no wait.
        if (remainingDisplay > 0) {
            delay(remainingDisplay)
        }

        // Clear verifying
        uiState.update { it.copy(showFinalizingCashOutModalE28 = false) }
        onVDCFinished.invoke()
    }

    fun updateTipSelection(isNoTipSelected: Boolean, isCustomTipSelected: Boolean) {
        // A held selectedTip wins over the no-tip flag. Without one, choosing no tip gives -1 and
        // anything else gives null.
        val tip = selectedTip ?: if (isNoTipSelected) -1 else null
        val isCustomTipSet = previousCustomTip != null || tip != null
        // Same as tip != -1, so a null tip counts as set.
        val isAnyTipSet = tip == null || tip != -1
        // Choosing no tip with nothing held forgets the remembered custom tip.
        if (isNoTipSelected && selectedTip == null) {
            previousCustomTip = null
        }
        uiState.update {
            // customTip changes only when custom or no tip is chosen; otherwise the current value
            // is kept.
            it.copy(
                customTip = if (isCustomTipSelected || isNoTipSelected) tip else uiState.value.customTip,
                useCustomTipValue = isAnyTipSet,
                customTipSelected = isNoTipSelected,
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
    }
}
