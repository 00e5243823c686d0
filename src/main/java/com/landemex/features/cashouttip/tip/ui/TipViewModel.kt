/*
 * Drives the tip dial shown during a cashout: it works out the tip step size, the suggested and
 * maximum tips and the amounts at which pay-it-forward chain indicators or currency heads appear,
 * then tracks the amount the user picks. Three view states are each kept in a cached field and
 * pushed to LiveData through one setter, and the methods always read the cached copy. fetchTipData
 * must run first, since the dial callbacks return early until the dial state holds an increment.
 * One-off navigation and animation events go out through setSingleEvent. A button press ends in
 * the new-flow event, the Lightning Speed Fee transfer-method prompt, the chain-break dialog, the
 * confirmation sheet or a completed cashout carrying ActivationRequestData.
 */
package com.landemex.features.cashouttip.tip.ui

import android.os.Bundle
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.landemex.features.cashouttip.VerticalTipDialViewState
import com.landemex.features.cashouttip.data.pif.PifChainData
import com.landemex.features.cashouttip.lightningspeedfee.usecases.banner.LightningSpeedFeeBannerEvent
import com.landemex.features.cashouttip.lightningspeedfee.usecases.banner.LightningSpeedFeeBannerUseCase
import com.landemex.features.cashouttip.lightningspeedfee.usecases.transfermethod.LightningSpeedFeeTransferMethodUseCase
import com.landemex.features.cashouttip.pifcurrency.data.PifCurrencyThreshold
import com.landemex.features.cashouttip.pifcurrency.data.PifCurrencyThresholdV2
import com.landemex.features.cashouttip.pifcurrency.usecase.GetPifCurrencyIconOverlapUseCase
import com.landemex.features.cashouttip.pifcurrency.usecase.GetPifCurrencyIconSetUseCase
import com.landemex.features.cashouttip.roundCentsToNearestFactor
import com.landemex.features.cashouttip.roundToNextMultiple
import com.landemex.features.cashouttip.tip.data.TipRepository
import com.landemex.features.cashouttip.tip.usecase.ShouldShowTipConfirmationSheetUseCase
import com.landemex.features.cashouttip.tip.usecase.ShouldShowTipConfirmationSunshineDialogUseCase
import com.landemex.models.datamodel.ActivationRequestData
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.ui.widgets.AHVerticalTipDialView
import com.landemex.ui.widgets.AHVerticalTipDialView.Increments
import com.landemex.util.formatMoney
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank
import com.ralvorio.core.models.Cents

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TipViewModel(
    private val pifChainData: PifChainData?,
    cashoutAmount: String,
    private val cashoutAmountInCents: Int,
    private val isPendingCashout: Boolean,
    private val repo: TipRepository,
    private val tipConfirmationThresholdPercentage: Double,
    private val animateWheelFromMax: Boolean,
    private val lsfTransferMethodUseCase: LightningSpeedFeeTransferMethodUseCase,
    private val lsfBannerUseCase: LightningSpeedFeeBannerUseCase,
    private val shouldShowTipConfirmationSheet: ShouldShowTipConfirmationSheetUseCase,
    private val shouldShowTipConfirmationSunshineDialog: ShouldShowTipConfirmationSunshineDialogUseCase,
    private val getIconOverlapUseCase: GetPifCurrencyIconOverlapUseCase,
    getPifCurrencyIconSetUseCase: GetPifCurrencyIconSetUseCase
) : StateHandlingBaseViewModel() {

    companion object {
        /**
         * Delay in milliseconds before the first Lightning Speed Fee banner check, so the banner
         * does not appear while the wheel animation starts.
         */
        private const val DURATION_FIRST_LSF_SHEET_DELAY = 500L
    }

    /**
     * number of tip confirmation sheets shown to the user
     */
    private var numberOfTipConfirmationShown = 0

    /**
     * These two values are always opposites, chosen once from isPifCurrencyEnabled, so the screen
     * shows either the chain or the currency heads, never both.
     */
    private val pifChainVisibility: Int
    private val pifCurrencyHeadsVisibility: Int
    /**
     * The V1 threshold falls back to the first configured entry when the amount has no match. The
     * V2 threshold below has no fallback and may stay null, which makes every V2 branch drop back
     * to V1.
     */
    private val pifCurrencyTipThreshold: PifCurrencyThreshold?
    private val pifCurrencyTipThresholdV2: PifCurrencyThresholdV2?

    // Tip View State
    private val _tipViewState: MutableLiveData<TipViewState>
    /**
     * Read-only view of _tipViewState for the UI, which emits nothing until fetchTipData or a
     * heads update calls setCachedTipViewState.
     */
    val tipViewState: LiveData<TipViewState>
    /**
     * Source of truth for the tip view state. Each change must go through setCachedTipViewState so
     * the cache and the LiveData never differ.
     */
    private var cachedTipViewState: TipViewState

    // Amount  View State
    private val _amountViewState: MutableLiveData<TipAmountViewState>
    val amountViewState: LiveData<TipAmountViewState>
    /**
     * Holds the current rounded tip amount, its formatted text, its percent of the dial maximum
     * and the chain show and animate flags.
     */
    private var cachedAmountViewState: TipAmountViewState

    // Dial View State
    private val _tipDialState: MutableLiveData<VerticalTipDialViewState>
    val tipDialState: LiveData<VerticalTipDialViewState>
    /**
     * Holds the dial limits, suggested amount, increments and chain threshold amounts. Its
     * incrementsToUse gates the dial callbacks.
     */
    private var cachedTipDialState: VerticalTipDialViewState

    /**
     * Carries one-off TipEvent values for navigation and animation, wrapped in SingleEvent by
     * setSingleEvent.
     */
    private val _eventsLiveData: MutableLiveData<SingleEvent<TipEvent>>
    val eventsLiveData: LiveData<SingleEvent<TipEvent>>

    /**
     * Separate channel for the banner results returned by lsfBannerUseCase whenever the tip amount
     * changes.
     */
    private val _lightningSpeedFeeBannerEvent: MutableLiveData<SingleEvent<LightningSpeedFeeBannerEvent>>
    val lightningSpeedFeeBannerEvent: LiveData<SingleEvent<LightningSpeedFeeBannerEvent>>

    init {
        val title = repo.tipHeadText
        val accessibilityTitle = repo.tipHeadContentDescriptionText
        val tipParticleAnimationEnabled = repo.tipParticleAnimationEnabledState
        val iconList = getPifCurrencyIconSetUseCase.execute()

        pifChainVisibility = if (repo.isPifCurrencyEnabled) View.GONE else View.VISIBLE
        pifCurrencyHeadsVisibility = if (repo.isPifCurrencyEnabled) View.VISIBLE else View.GONE

        // Picks the V1 threshold set that matches this cashout amount.
        val tipThreshold = repo.getPifCurrencyTipThreshold(cashoutAmountInCents)
        // If threshold is null here, we didn't get correct data from the backend.
        // Fall back to the first (~"default") entry.
        pifCurrencyTipThreshold = tipThreshold ?: repo.allPifCurrencyTipThresholds.firstOrNull()

        pifCurrencyTipThresholdV2 = repo.getPifCurrencyTipThresholdV2(cashoutAmountInCents)

        _tipViewState = MutableLiveData()
        tipViewState = _tipViewState
        // Starting state: the sub-header is null and the heads count is 0 until fetchTipData and
        // updatePifCurrencyHeads fill them in. showPifCurrency follows the particle-animation
        // flag.
        cachedTipViewState = TipViewState(
            title = title,
            accessibilityTitle = accessibilityTitle,
            cashoutAmount = cashoutAmount,
            subHeaderViewState = null,
            pifChainData = pifChainData,
            showTipArcLottie = false,
            showPifCurrency = tipParticleAnimationEnabled,
            pifCurrencyHeadsVisibility = pifCurrencyHeadsVisibility,
            pifCurrencyHeadsCount = 0,
            pifChainVisibility = pifChainVisibility,
            pifCurrencyIconList = iconList
        )

        _amountViewState = MutableLiveData()
        amountViewState = _amountViewState
        cachedAmountViewState = TipAmountViewState()

        _tipDialState = MutableLiveData()
        tipDialState = _tipDialState
        cachedTipDialState = VerticalTipDialViewState()

        _eventsLiveData = MutableLiveData()
        eventsLiveData = _eventsLiveData

        _lightningSpeedFeeBannerEvent = MutableLiveData()
        lightningSpeedFeeBannerEvent = _lightningSpeedFeeBannerEvent
    }

    /**
     * All three setters write the cache first and then assign LiveData.value. That assignment must
     * happen on the main thread, and the coroutines here run in viewModelScope.
     */
    private fun setCachedTipViewState(value: TipViewState) {
        cachedTipViewState = value
        _tipViewState.value = cachedTipViewState
    }

    private fun setCachedAmountViewState(value: TipAmountViewState) {
        cachedAmountViewState = value
        _amountViewState.value = cachedAmountViewState
    }

    private fun setCachedTipDialState(value: VerticalTipDialViewState) {
        cachedTipDialState = value
        _tipDialState.value = cachedTipDialState
    }

    /**
     * Computes the whole dial configuration in one pass: increments from the percentage model,
     * then the suggested tip, then the maximum (which depends on the suggested tip), then the
     * header and the dial state, and finally the chain or heads UI at the suggested amount.
     */
    fun fetchTipData() {
        val tipPercentageModel = repo.tipPercentageModel
        // Runs in both modes, so PIF currency mode also uses the percentage model's step size.
        val increments = calculateTipIncrementsForAmountToCashout(cashoutAmountInCents, tipPercentageModel)
        // PIF currency mode takes the suggestion from its thresholds. Otherwise it is a percent of
        // the cashout, snapped to the dial tick and clamped to the configured minimum and maximum.
        val suggestedTipAmount = when {
            repo.isPifCurrencyEnabled -> getSuggestedPifCurrencyTipAmount()
            else ->
                calculateSuggestedTipAmount(
                    cashoutAmountInCents,
                    repo.suggestedTipPercent,
                    repo.percentageTipSuggestedMin,
                    repo.percentageTipSuggestedMax,
                    AHVerticalTipDialView.centsPerTick(increments)
                )
        }
        // The maximum is read from the thresholds in PIF currency mode. Otherwise it is the
        // suggestion times a scale, capped by the model's maximumValue.
        val maxTipAmountAllowed = when {
            repo.isPifCurrencyEnabled -> getMaxPifCurrencyTipAmount()
            else -> {
                calculateMaxTipAmountAllowed(
                    cashoutAmountInCents,
                    suggestedTipAmount,
                    repo.percentageTipMaximumScale,
                    tipPercentageModel
                )
            }
        }
        val tipHeaderViewState = getTipHeaderViewState(cachedTipViewState.pifChainData)

        val tipDialViewState = configureVerticalDialViewState(
            pifChainData = cachedTipViewState.pifChainData,
            maxAmountToTip = maxTipAmountAllowed,
            cashoutAmountInCents = cashoutAmountInCents,
            suggestedTipAmount = suggestedTipAmount,
            tipIncrement = increments
        )
        // Compares against the amount already in the amount state, not the suggested tip, because
        // the dial has not reported a value yet.
        val showChainAtCents = shouldShowContinueChainAtCents(
            tipDialViewState.continueChainPIFAmount,
            cachedAmountViewState.tipAmountInCents
        )

        setCachedTipViewState(
            cachedTipViewState.copy(
                subHeaderViewState = tipHeaderViewState,
                showTipArcLottie = showChainAtCents
            )
        )
        setCachedTipDialState(tipDialViewState)

        // The heads or chain update waits 600 ms when the wheel will visibly move to the
        // suggestion, and runs at once when the suggestion equals the maximum.
        viewModelScope.launch {
            // If we've already jumped to max, it's not visible -> don't wait while providing the effect.
            // If we're at non-max, there will be a "jump to max" visible -> show delay
            if (suggestedTipAmount != maxTipAmountAllowed) delay(600)

            // The suggestion is rounded the same way dial input is, so the first heads or chain
            // state matches what the dial will show.
            updatePifUi(
                tipInCents = getRoundedTipAmountInCents(suggestedTipAmount, increments),
                isShowingContinuedChain = false,
                isShowingFirstNewChain = false,
                isShowingSecondNewChain = false
            )
        }
    }

    /**
     * Must be called after fetchTipData: the animation choice reads _tipDialState.value, which is
     * null before then and so always gives AnimateFromCashout.
     */
    fun onViewReadyToAnimate() {
        // send overlap list
        setSingleEvent(
            _eventsLiveData,
            TipEvent.ConfigurePifCurrencyIconList(getIconOverlapUseCase.execute())
        )

        // message to animate wheel
        setSingleEvent(
            _eventsLiveData,
            when {
                shouldAvoidTipWheelAnimation() -> TipEvent.AnimateFromCashOutNoTipWheel
                else -> TipEvent.AnimateFromCashout(shouldAnimateFromMax = animateWheelFromMax)
            }
        )

        // handle LSF banner.
        // we need a delay so we don't show it at the same time as the wheel animation
        viewModelScope.launch {
            // After the delay, the banner check gets the same value as the previous and new amount
            // and is flagged as a user command, so it judges the current amount rather than a
            // change.
            delay(DURATION_FIRST_LSF_SHEET_DELAY)

            cachedAmountViewState.tipAmountInCents.let { currentAmountToTip ->
                setSingleEvent(
                    _lightningSpeedFeeBannerEvent,
                    lsfBannerUseCase.onTipAmountUpdated(
                        previousAmount = currentAmountToTip,
                        newAmount = currentAmountToTip,
                        isUserCommand = true
                    )
                )
            }
        }
    }

    /**
     * This callback is called by the vertical tip dial any time the user changes the amount.
     * It only gives the new amount, but no information about the transaction.
     * Some updates are used to update the dollar amount display while the user still drags the wheel.
     */
    fun onUserChangedTipAmount(tipAmountInCents: Int) {
        // Ignores dial input until fetchTipData has configured the increments.
        val tipIncrements = cachedTipDialState.incrementsToUse ?: return

        // Snaps the raw dial value to 100 cents for dollar increments and 50 cents otherwise
        // before storing it.
        val roundedAmountInCents = getRoundedTipAmountInCents(tipAmountInCents, tipIncrements)

        // Captured before the state is overwritten so the banner use case can compare the old and
        // the new amount.
        val oldTotal = cachedAmountViewState.tipAmountInCents

        setCachedAmountViewState(
            cachedAmountViewState.copy(
                tipAmountInCents = roundedAmountInCents,
                tipMoneyFormatted = getMoneyFormattedTipAmount(roundedAmountInCents, tipIncrements),
                tipPercent = getTipPercentToUse(roundedAmountInCents)
            )
        )

        // Runs on every dial change, including the partial values sent while the user is still
        // dragging.
        setSingleEvent(
            _lightningSpeedFeeBannerEvent,
            lsfBannerUseCase.onTipAmountUpdated(oldTotal, roundedAmountInCents)
        )
    }

    /**
     * This call back is called when the vertical tip dial stops moving.
     */
    fun onDialStoppedMoving(
        isShowingContinuedChain: Boolean,
        isShowingFirstNewChain: Boolean,
        isShowingSecondNewChain: Boolean
    ) {
        val tipIncrements = cachedTipDialState.incrementsToUse ?: return

        val amountToTipInCents = cachedAmountViewState.tipAmountInCents

        getRoundedTipAmountInCents(amountToTipInCents, tipIncrements)

        // Uses the amount stored by onUserChangedTipAmount, which is already rounded. The flags
        // describe what the dial currently shows, so only changed indicators animate.
        updatePifUi(
            tipInCents = amountToTipInCents,
            isShowingContinuedChain = isShowingContinuedChain,
            isShowingFirstNewChain = isShowingFirstNewChain,
            isShowingSecondNewChain = isShowingSecondNewChain
        )
    }

    /**
     * DOLLARS and TENDOLLARS pass factor 100. Every other increment, including DOLLARFIFTY and
     * FIFTYCENTS, passes 50.
     */
    private fun getRoundedTipAmountInCents(tipAmountInCents: Int, tipIncrements: Increments): Int {
        return when (tipIncrements) {
            Increments.DOLLARS, Increments.TENDOLLARS -> {
                roundCentsToNearestFactor(tipAmountInCents, 100)
            }
            else -> {
                roundCentsToNearestFactor(tipAmountInCents, 50)
            }
        }
    }

    /**
     * Hides cents when the dial moves in whole dollars, so amounts show without a fractional part.
     */
    private fun getMoneyFormattedTipAmount(
        tipAmountInCents: Int,
        tipIncrements: Increments
    ): String {
        return formatMoney(
            cents = tipAmountInCents,
            hideCents = (tipIncrements == Increments.DOLLARS || tipIncrements == Increments.TENDOLLARS)
        )
    }

    private fun getTipPercentToUse(tipAmountInCents: Int): Int {
        // Percent of the dial maximum, truncated. For example, 750 of 1500 gives 50. A max of 0
        // gives 0.
        val maxAmountInCents = cachedTipDialState.maxAmountAllowedInCents
        return if (maxAmountInCents > 0) (tipAmountInCents / maxAmountInCents.toFloat() * 100).toInt() else 0
    }

    /**
     * Turns the rounded amount into show flags by comparing it with the three chain threshold
     * amounts in the dial state. Each animate flag is true only when the new show value differs
     * from what the dial reports. For example, the dial reports continued false and the amount
     * passes continueChainPIFAmount: show becomes true and animate becomes true.
     */
    private fun updatePifChain(
        roundedAmountInCents: Int,
        isShowingContinuedChain: Boolean,
        isShowingFirstNewChain: Boolean,
        isShowingSecondNewChain: Boolean
    ) {
        var showNewContinuedChain = shouldShowContinueChainAtCents(
            cachedTipDialState.continueChainPIFAmount,
            roundedAmountInCents
        )
        val showFirstNewChain = shouldShowFirstNewChainAtCents(
            cachedTipDialState.createChainPIFAmount,
            roundedAmountInCents
        )
        val showSecondNewChain = shouldShowSecondNewChainAtCents(
            cachedTipDialState.createTwoChainsPIFAmount,
            roundedAmountInCents
        )
        // Creating a first new chain implies continuing the current one, so that indicator is
        // forced on even below its own threshold.
        if (showFirstNewChain) {
            showNewContinuedChain = true
        }

        setCachedAmountViewState(
            cachedAmountViewState.copy(
                shouldAnimateContinuedPifChainValue = showNewContinuedChain != isShowingContinuedChain,
                shouldShowContinuedPifChainValue = showNewContinuedChain,
                shouldAnimateFirstPifChainValue = showFirstNewChain != isShowingFirstNewChain,
                shouldShowFirstPifChainValue = showFirstNewChain,
                shouldAnimateSecondPifChainValue = showSecondNewChain != isShowingSecondNewChain,
                shouldShowSecondPifChainValue = showSecondNewChain
            )
        )
    }

    /**
     * Sets how many currency heads are lit for the rounded tip.
     */
    private fun updatePifCurrencyHeads(roundedTipAmountInCents: Int) {
        var headsCount = 0

        val tipThresholdV2 = pifCurrencyTipThresholdV2
        // V2 path: counts tip options whose value is at or below the tip. With option values 100,
        // 300 and 500 and a tip of 300, two heads show.
        if (repo.isPifCurrencyThresholdsV2RollOutEnabled && repo.isPifCurrencyThresholdsV2Enabled && tipThresholdV2 != null) {
            tipThresholdV2.tipOptions.forEach {
                if (roundedTipAmountInCents >= it.value) headsCount++
            }
        } else {
            // V1 path: with no threshold at all, this returns without touching the view state, so
            // the previous heads count stays. With thresholds 100/200/300/400 and a tip of 250,
            // the count is 2.
            val threshold = pifCurrencyTipThreshold ?: return
            when {
                roundedTipAmountInCents >= threshold.fourthPersonCents -> 4
                roundedTipAmountInCents >= threshold.thirdPersonCents -> 3
                roundedTipAmountInCents >= threshold.secondPersonCents -> 2
                roundedTipAmountInCents >= threshold.firstPersonCents -> 1
                else -> 0
            }.let {
                headsCount = it
            }
        }

        setCachedTipViewState(cachedTipViewState.copy(pifCurrencyHeadsCount = headsCount))
    }

    /**
     * Only one of the two displays is updated per call, matching the visibility chosen in init.
     */
    private fun updatePifUi(
        tipInCents: Int,
        isShowingContinuedChain: Boolean,
        isShowingFirstNewChain: Boolean,
        isShowingSecondNewChain: Boolean
    ) {
        if (repo.isPifCurrencyEnabled) updatePifCurrencyHeads(tipInCents) else updatePifChain(
            tipInCents,
            isShowingContinuedChain,
            isShowingFirstNewChain,
            isShowingSecondNewChain
        )
    }

    /**
     * isMovingWheel comes from the view. A press while the wheel still moves ends in
     * processTipAmount, which does nothing in that case.
     */
    fun onUserPressedTipButton(isMovingWheel: Boolean) {
        val amountToTip = cachedAmountViewState.tipAmountInCents

        // In the new flow the press is only reported to the host. None of the LSF, chain-break or
        // confirmation checks run.
        if (repo.isNewFlowEnabled) {
            processTipButtonSelectionNewFlow(Cents(amountToTip))
            return
        }

        // When the transfer-method prompt applies, it gets everything needed to continue the
        // cashout later, because this view model does not complete it on this path. The suggested
        // amount is 0 if the dial state was never emitted.
        if (lsfTransferMethodUseCase.shouldShow(
                tipAmountInCents = amountToTip,
                cashoutAmountInCents = cashoutAmountInCents
            )
        ) {
            // prompt user for the LSF transfer method selection
            setSingleEvent(
                _eventsLiveData,
                TipEvent.ShowLightningSpeedFeeTransferMethodSelection(
                    cashoutAmount = cashoutAmountInCents,
                    tipAmount = amountToTip,
                    suggestedTipAmount = tipDialState.value?.suggestedAmountInCents ?: 0,
                    shouldShowContinuedChain = cachedAmountViewState.shouldShowContinuedPifChainValue,
                    numberOfChainsToCreate = getNumberOfChainsToCreate(cachedAmountViewState),
                    tipChainData = pifChainData,
                    isPendingCashout = isPendingCashout,
                    animateWheelFromMax = animateWheelFromMax,
                    tipConfirmationThreshold = tipConfirmationThresholdPercentage
                )
            )
        } else {
            // Picks between the chain-break dialog, the confirmation sheet and a completed
            // cashout.
            processTipAmount(
                isMovingWheel = isMovingWheel,
                amountToTip = amountToTip
            )
        }
    }

    /**
     * Called when the user has completely finished the cashout flow
     * Post signal to caller to complete the cashout
     */
    fun onCashOutConfirmedFromCashOutConfirmationSheet(amountToTipInCents: Int) {
        // Marks the cashout as coming after the confirmation sheet so the host can log the tip
        // accordingly.
        completeCashout(amountToTipInCents, true)
    }

    fun onUserConfirmedCashoutFromPifChainBreak(amountToTipInCents: Int) {
        // Completes with logTipAfterTipConfirmation left false.
        completeCashout(amountToTipInCents)
    }

    /**
     * Each flow sends its own back event, so the host must handle the one matching
     * repo.isNewFlowEnabled.
     */
    fun onUserPressedBackButton() {
        setSingleEvent(
            _eventsLiveData,
            if (repo.isNewFlowEnabled) TipEvent.OnBackButtonClicked else TipEvent.GoBackToCashout
        )
    }

    fun onUserPressedCustomerServiceButton() {
        setSingleEvent(
            _eventsLiveData,
            if (repo.isNewFlowEnabled) TipEvent.OnCustomerServiceSelected else TipEvent.GoToCustomerServiceScreen
        )
    }

    override fun onRestoreViewModelState(savedInstanceState: Bundle) {
    }

    override fun onSaveViewModelState(savedInstanceState: Bundle) {
    }

    private fun shouldShowReferralExperience(): Boolean {
        // show referral when the install came from a referral
        // and has not completed any cashouts yet
        return repo.installCameFromReferral && repo.numberFromActivations == 0
    }

    /**
     * The referral header takes priority over the chain header, which needs a non-blank display
     * name on the last link. Anything else gets the default text.
     */
    private fun getTipHeaderViewState(pifChainData: PifChainData?): TipSubHeaderViewState {
        return when {
            shouldShowReferralExperience() ->
                TipSubHeaderViewState.ReferralExperienceViewState(repo.referralSubHeaderText)
            pifChainData != null && pifChainData.lastLinkData.displayName.isNotNullOrBlank() ->
                TipSubHeaderViewState.PifChainViewState(repo.tipPifSubHeadText, pifChainData.lastLinkData.displayName)

            else -> TipSubHeaderViewState.DefaultViewState(repo.tipSubHeadText)
        }
    }

    /**
     * Maps the matching model entry's increment value to a dial step: at most 50 is FIFTYCENTS, at
     * most 100 DOLLARS, at most 150 DOLLARFIFTY, and anything larger falls back to FIFTYCENTS. For
     * example, 100 gives DOLLARS. TENDOLLARS is never produced here.
     */
    private fun calculateTipIncrementsForAmountToCashout(
        amountToCashOut: Int,
        percentageModel: List<Map<String, Any>>
    ): Increments {
        val model = findPercentageModelForAmount(amountToCashOut, percentageModel)

        if (model != null) {
            // A present value that is not a Number throws ClassCastException. A missing entry or
            // key falls through to FIFTYCENTS.
            model["increment"]?.let { (it as Number).toInt() }?.let { maxIncrements ->
                return when {
                    maxIncrements <= 50 -> Increments.FIFTYCENTS
                    maxIncrements <= 100 -> Increments.DOLLARS
                    maxIncrements <= 150 -> Increments.DOLLARFIFTY
                    else -> Increments.FIFTYCENTS
                }
            }
        }
        return Increments.FIFTYCENTS
    }

    private fun calculateSuggestedTipAmount(
        amountToCashOut: Int,
        percentToUse: Int,
        percentSuggestedMin: Int,
        percentSuggestedMax: Int,
        tipMultipleInCents: Int // this value would be the VerticalTipDialView.centsPerTick
    ): Int {
        // Integer math truncates the percent amount before rounding.
        val calculatedTipPercentAmount = amountToCashOut * percentToUse / 100

        // A repo flag chooses between rounding up to the next tick multiple and rounding to the
        // nearest one.
        val suggestedTipAmount = when {
            repo.shouldRoundUpDefaultTip() -> {
                roundToNextMultiple(calculatedTipPercentAmount, tipMultipleInCents)
            }
            else -> {
                roundCentsToNearestFactor(calculatedTipPercentAmount, tipMultipleInCents)
            }
        }

        // The minimum and maximum are compared directly as cents despite their percent names. A
        // rounded result of 1,000 with a maximum of 800 returns 800. The maximum is checked first,
        // so if min exceeds max, any result above max returns max.
        return when {
            // If calculation is higher than max default tip allowed, then return max default tip
            suggestedTipAmount > percentSuggestedMax -> percentSuggestedMax
            // If calculation is less than min default tip allowed, then return min default tip
            suggestedTipAmount < percentSuggestedMin -> percentSuggestedMin
            else -> suggestedTipAmount
        }
    }

    /**
     * V2 requires both rollout flags and a V2 threshold. defaultTipOptionIndex is used without a
     * range check, so an out-of-range index throws. V1 suggests the second-person amount, or 0
     * with no thresholds.
     */
    private fun getSuggestedPifCurrencyTipAmount(): Int {
        if (repo.isPifCurrencyThresholdsV2RollOutEnabled && repo.isPifCurrencyThresholdsV2Enabled) {
            val tipThresholdV2 = pifCurrencyTipThresholdV2
            if (tipThresholdV2 != null) {
                return tipThresholdV2.tipOptions[tipThresholdV2.defaultTipOptionIndex].value
            }
        }
        return pifCurrencyTipThreshold?.secondPersonCents ?: 0
    }

    /**
     * We have to make sure that the maximum allowed is not higher than the maximum specified in the
     * tip model for the given amount to cash out.
     * @param amountToCashOut the total amount to cash out
     * @param suggestedTipAmount the default suggested tip amount
     * @param percentageTipMaxScale the multiplier to compute the max allowed default tip amount
     * @return the maximum allowed tip amount
     */
    private fun calculateMaxTipAmountAllowed(
        amountToCashOut: Int,
        suggestedTipAmount: Int,
        percentageTipMaxScale: Int,
        percentageModel: List<Map<String, Any>>
    ): Int {
        // For example, a suggestion of 300 with scale 5 gives 1,500. A model maximumValue of 1,000
        // then caps it at 1,000. When no model entry matches, the cap is 0, so any positive
        // product becomes 0.
        val maxTipAmountAllowed = suggestedTipAmount * percentageTipMaxScale
        val percentageTipMaxTipAllowedForAmount: Int = findPercentageTipMaxTipAllowedForAmount(
            amountToCashOut,
            percentageModel
        )
        return when {
            // If calculation is less or equal than max value allowed for amount, then return computed max
            maxTipAmountAllowed <= percentageTipMaxTipAllowedForAmount -> {
                maxTipAmountAllowed
            }
            // If calculation is higher than max value allowed for amount, then return max value for amount
            else -> percentageTipMaxTipAllowedForAmount
        }
    }

    /**
     * The largest V2 option is taken as the last list entry, so the options are assumed to be in
     * ascending order. V1 uses the fourth-person amount, or 0 with no thresholds.
     */
    private fun getMaxPifCurrencyTipAmount(): Int {
        val tipThresholdV2 = pifCurrencyTipThresholdV2

        val maxTipValue = tipThresholdV2?.tipOptions?.lastOrNull()

        return if (repo.isPifCurrencyThresholdsV2RollOutEnabled && repo.isPifCurrencyThresholdsV2Enabled && maxTipValue != null) {
            maxTipValue.value
        } else {
            pifCurrencyTipThreshold?.fourthPersonCents ?: 0
        }
    }

    /**
     * Returns the matching entry's maximumValue, or 0 when no entry matches or the key is absent.
     * A non-numeric value throws ClassCastException.
     */
    private fun findPercentageTipMaxTipAllowedForAmount(
        amountToCashOut: Int,
        percentageModel: List<Map<String, Any>>
    ): Int {
        findPercentageModelForAmount(amountToCashOut, percentageModel)?.let { model ->
            model["maximumValue"]?.let { (it as Number).toInt() }?.let { percentageTipMaxTipAllowed ->
                return percentageTipMaxTipAllowed
            }
        }
        return 0
    }

    /**
     * Linear scan with both bounds inclusive. The first matching entry wins when ranges overlap.
     * An entry without a numeric minimum or maximum stops the scan, so later entries are never
     * checked.
     */
    private fun findPercentageModelForAmount(
        amountToCashOut: Int,
        percentageModel: List<Map<String, Any>>
    ): Map<String, Any>? {
        for (i in percentageModel.indices) {
            val percentageModelItem = percentageModel[i]
            val percentageModelMinimumAmount =
                percentageModelItem["minimum"] as? Number ?: break
            val percentageModelMaximumAmount =
                percentageModelItem["maximum"] as? Number ?: break
            if (amountToCashOut >= percentageModelMinimumAmount.toDouble() &&
                amountToCashOut <= percentageModelMaximumAmount.toDouble()
            ) {
                // Returns the same item read above, since i is always a valid index here.
                return percentageModel.getOrNull(i)
            }
        }
        return null
    }

    /**
     * Lists every amount the wheel can land on, from the repo minimum to the maximum in tick
     * steps. Then, for chain counts 1, 2 and 3, it finds the first amount reaching that count. The
     * last argument tells the dial whether chains are shown at all.
     */
    private fun configureVerticalDialViewState(
        pifChainData: PifChainData?,
        maxAmountToTip: Int,
        cashoutAmountInCents: Int,
        suggestedTipAmount: Int,
        tipIncrement: Increments
    ): VerticalTipDialViewState {
        val minAmountToTip = repo.gerMinTipAllowedInCents()
        val amountsAvailable = mutableListOf<Int>()
        var currentAmount = minAmountToTip
        // For example, a minimum of 100, a maximum of 500 and a 100-cent tick give 100, 200, 300,
        // 400 and 500. If the minimum exceeds the maximum, the list is empty. The loop needs a
        // positive tick to end.
        while (currentAmount <= maxAmountToTip) {
            amountsAvailable.add(currentAmount)
            currentAmount += AHVerticalTipDialView.centsPerTick(tipIncrement)
        }

        return VerticalTipDialViewState.tipDefault(
            minAmountToTip,
            maxAmountToTip,
            suggestedTipAmount,
            getTipAmountForChainIndex(
                1, pifChainData, cashoutAmountInCents,
                amountsAvailable, maxAmountToTip
            ),
            getTipAmountForChainIndex(
                2, pifChainData, cashoutAmountInCents,
                amountsAvailable, maxAmountToTip
            ),
            getTipAmountForChainIndex(
                3, pifChainData, cashoutAmountInCents,
                amountsAvailable, maxAmountToTip
            ),
            tipIncrement,
            !repo.isPifCurrencyEnabled
        )
    }

    /**
     * @param chainIndex the index of the chain we are trying to match (i.e., don't 0-index it)
     * @param availableAmounts is the list of amounts available for tipping, which is passed in to
     * avoid having each WheelState object maintain it
     * @return the amount that will result in the user being at chainIndex, or -1 if we can't find an
     * amount in the wheel's tip amounts.
     */
    private fun getTipAmountForChainIndex(
        chainIndex: Int,
        currentChain: PifChainData?,
        cashOutAmountInCents: Int,
        availableAmounts: List<Int>?,
        maxTipAmountAllowed: Int
    ): Int {
        // Searches upward, so the smallest amount with exactly chainIndex chains wins. The match
        // is exact, so if the count jumps from 1 to 3 between two ticks, index 2 returns -1.
        if (availableAmounts != null && !availableAmounts.isEmpty()) {
            for (amountInCents in availableAmounts) {
                if (chainIndex ==
                    calculateChainData(currentChain, cashOutAmountInCents, amountInCents, maxTipAmountAllowed)
                ) {
                    return amountInCents
                }
            }
        } else {
            // 0 is returned for an empty list. Both 0 and -1 fail the at-least-1 checks in the
            // shouldShow helpers, so that indicator never appears.
            return 0
        }
        return -1
    }

    /**
     * Counts 0 to 3 chains for one tip amount: one if the tip qualifies for new chains, one more
     * at or above the maximum tip, and one if an existing chain would be continued.
     */
    private fun calculateChainData(
        currentChain: PifChainData?,
        activationAmountCents: Int,
        tipAmountCents: Int,
        maxTipInCents: Int
    ): Int {
        // Fraction of the activation amount, for example 1,500 of 10,000 gives 0.15. An activation
        // of 0 makes this Infinity or NaN, and NaN fails every ratio comparison below.
        val tipRatio = tipAmountCents.toDouble() / activationAmountCents.toDouble()
        var chainCount = 0

        // Needs an existing chain and either the ratio threshold or both minimum amounts.
        val tipWouldContinueChain = (
            currentChain != null &&
                (
                    tipRatio >= repo.continuePifChainTipThresholdPercent ||
                        (
                            tipAmountCents >= repo.continuePifChainMinimumTipCents &&
                                activationAmountCents >=
                                repo.continuePifChainMinimumActivationCents
                            )
                    )
            )

        // Does not depend on an existing chain, so a first-time tipper can still start one.
        val tipQualifiesForNewChains =
            tipRatio >= repo.newPifChainTipThresholdPercent ||
                (
                    tipAmountCents >= repo.newPifChainMinimumTipCents &&
                        activationAmountCents >=
                        repo.newPifChainMinimumActivationCents
                    )

        if (tipQualifiesForNewChains) {
            chainCount += 1
        }

        if (tipAmountCents >= maxTipInCents) {
            chainCount += 1
        }

        // the continued chain counts as a "chain" even if there are no more chains to create
        if (tipWouldContinueChain) {
            chainCount += 1
        }

        return chainCount
    }

    /**
     * PIF currency mode sends the heads count and no chain information. Chain mode sends the
     * continued flag and the number of new chains from the amount state. Without a chain, the id
     * is 0.
     */
    private fun completeCashout(
        amountToTipInCents: Int,
        logTipAfterTipConfirmation: Boolean = false
    ) {
        val activationRequestData = when (repo.isPifCurrencyEnabled) {
            true -> {
                ActivationRequestData(
                    cashoutAmountInCents = cashoutAmountInCents,
                    pifChainId = pifChainData?.id ?: 0,
                    shouldShowContinuedPifChain = false,
                    isPendingCashout = isPendingCashout,
                    numberOfChainsToCreate = 0,
                    tipAmountInCents = amountToTipInCents,
                    pifCurrencyHeadCount = cachedTipViewState.pifCurrencyHeadsCount
                )
            }
            else -> {
                ActivationRequestData(
                    cashoutAmountInCents = cashoutAmountInCents,
                    pifChainId = pifChainData?.id ?: 0,
                    shouldShowContinuedPifChain = cachedAmountViewState.shouldShowContinuedPifChainValue,
                    isPendingCashout = isPendingCashout,
                    numberOfChainsToCreate = getNumberOfChainsToCreate(cachedAmountViewState),
                    tipAmountInCents = amountToTipInCents
                )
            }
        }

        // numberOfTipConfirmationShown counts every confirmation sheet opened during this view
        // model's life, not only the last one.
        setSingleEvent(
            _eventsLiveData,
            TipEvent.CompleteCashout(
                activationRequestData = activationRequestData,
                suggestedAmountInCents = tipDialState.value?.suggestedAmountInCents ?: 0,
                currentChain = cachedTipViewState.pifChainData,
                numberOfTipConfirmationShown = numberOfTipConfirmationShown,
                logTipAfterTipConfirmation = logTipAfterTipConfirmation
            )
        )
    }

    /**
     * Counts only the first and second new-chain flags, giving 0 to 2. The continued chain is not
     * counted.
     */
    private fun getNumberOfChainsToCreate(state: TipAmountViewState?): Int {
        if (state == null) return 0
        var numberOfChainToCreate = 0
        if (state.shouldShowFirstPifChainValue) {
            numberOfChainToCreate++
        }
        if (state.shouldShowSecondPifChainValue) {
            numberOfChainToCreate++
        }
        return numberOfChainToCreate
    }

    /**
     * Checks run in order, so the chain-break dialog wins over the confirmation sheet, and only if
     * neither applies does the cashout complete. A press while the wheel moves does nothing.
     */
    private fun processTipAmount(isMovingWheel: Boolean, amountToTip: Int) {
        when {
            isMovingWheel -> Unit
            shouldShowTipConfirmationSunshineDialog.execute(
                tipAmount = amountToTip,
                pifChain = cachedTipViewState.pifChainData
            ) -> {
                // Carries the tip so the dialog's confirm action can call
                // onUserConfirmedCashoutFromPifChainBreak with the same amount.
                val dto = BreakingPifChainDto(
                    title = repo.pifChainBreakScreenTitle,
                    subTitle = repo.pifChainBreakScreenMessage,
                    confirmButtonText = repo.pifChainBreakScreenAcceptButton,
                    cancelButtonText = repo.pifChainBreakScreenRejectButton,
                    cashoutTip = Cents(value = amountToTip)
                )

                setSingleEvent(_eventsLiveData, TipEvent.OpenPifChainBreakScreen(dto))
            }
            shouldShowTipConfirmationSheet.execute(
                tipAmount = amountToTip,
                cashoutAmount = cashoutAmountInCents,
                tipConfirmationThresholdPercentage = tipConfirmationThresholdPercentage
            ) -> {
                // Counted before the event is sent, so the value passed on completion includes
                // this sheet.
                numberOfTipConfirmationShown += 1

                setSingleEvent(
                    _eventsLiveData,
                    TipEvent.OpenTipConfirmationScreen(
                        cashoutAmount = cashoutAmountInCents,
                        tipAmount = amountToTip
                    )
                )
            }
            else -> completeCashout(amountToTipInCents = amountToTip)
        }
    }

    /**
     * True only when the emitted dial state exists, its suggestion equals its maximum, and the
     * wheel was meant to animate from the maximum. In that case there is no visible movement to
     * animate.
     */
    private fun shouldAvoidTipWheelAnimation(): Boolean {
        val suggestedAmountInTipWheel: Int? = _tipDialState.value?.suggestedAmountInCents
        val maxAmountAllowedInTipWheel: Int? = _tipDialState.value?.maxAmountAllowedInCents

        return suggestedAmountInTipWheel != null && maxAmountAllowedInTipWheel != null &&
            suggestedAmountInTipWheel == maxAmountAllowedInTipWheel &&
            animateWheelFromMax
    }

    /**
     * PIF currency mode reports the heads count. Chain mode reports the new-chain count and the
     * continued flag.
     */
    private fun processTipButtonSelectionNewFlow(tipAmount: Cents) {
        setSingleEvent(
            _eventsLiveData,
            when {
                repo.isPifCurrencyEnabled -> TipEvent.OnPifCurrencyCustomTipSelected(
                    customTipAmount = tipAmount,
                    pifCurrencyHeadsCount = cachedTipViewState.pifCurrencyHeadsCount
                )
                else -> TipEvent.OnTipSelected(
                    tipAmount = tipAmount,
                    numberOfChainsToCreate = getNumberOfChainsToCreate(cachedAmountViewState),
                    shouldShowContinuedChain = cachedAmountViewState.shouldShowContinuedPifChainValue,
                )
            }
        )
    }

    /**
     * Each threshold must be at least 1, which rejects the -1 and 0 results of
     * getTipAmountForChainIndex. For example, a threshold of 200 with 250 cents gives true, and a
     * threshold of -1 always gives false.
     */
    private fun shouldShowContinueChainAtCents(
        continueChainPIFAmount: Int,
        cents: Int
    ): Boolean {
        return continueChainPIFAmount >= 1 && cents >= continueChainPIFAmount
    }

    private fun shouldShowFirstNewChainAtCents(
        newChainAmount: Int,
        cents: Int
    ): Boolean {
        return newChainAmount >= 1 && cents >= newChainAmount
    }

    private fun shouldShowSecondNewChainAtCents(
        secondNewChainAmount: Int,
        cents: Int
    ): Boolean {
        return secondNewChainAmount >= 1 && cents >= secondNewChainAmount
    }
}
