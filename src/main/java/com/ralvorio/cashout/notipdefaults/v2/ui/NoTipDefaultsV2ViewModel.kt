/*
 * Drives a tip-picking step of a cash-out: it builds a row of tip tabs in 100-cent steps capped by
 * a looked-up threshold, picks which tab starts highlighted, and remembers the tapped tip. The
 * screen reads NoTipDefaultsV2UiState from uiState and sends taps through onInteractionEvent. Tab
 * taps update the StateFlow with the heart animation and enable the CTA, while CTA, back and close
 * taps each post one navigation event on liveUiState. A transfer event carries the last tapped
 * tip, so the CTA posts nothing until a tab has been tapped.
 */
package com.ralvorio.cashout.notipdefaults.v2.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.cashout.R
import com.ralvorio.cashout.data.TipThreshold
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository
import com.ralvorio.cashout.lsfee.data.isInstant
import com.ralvorio.cashout.notipdefaults.v2.analytics.NoTipDefaultsV2AnalyticsTracker
import com.ralvorio.cashout.notipdefaults.v2.usecase.GetNoTipDefaultsV2StartingIndexUseCase
import com.ralvorio.cashout.pifcurrency.PifCurrencyDto
import com.ralvorio.cashout.utils.TipThresholdsUtil
import com.ralvorio.configvars.notipdefaults.NoTipDefaultsV2ConfigVars
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.datacashout.notipdefaults.NoTipDefaultsV2State
import com.ralvorio.ui.util.style.buildStyleableText
import com.ralvorio.ui.util.style.StyleableText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

class NoTipDefaultsV2ViewModel(
    private val configVars: NoTipDefaultsV2ConfigVars,
    private val tipThresholdsUtil: TipThresholdsUtil,
    lsFeeCachedDataRepository: LsFeeCachedDataRepository,
    private val analyticsTracker: NoTipDefaultsV2AnalyticsTracker,
    private val startingIndexUseCase: GetNoTipDefaultsV2StartingIndexUseCase,
    private val pifCurrencyDto: PifCurrencyDto,
    private val isUserInUnionPlus: Boolean,
    private val noTipDefaultsV2State: NoTipDefaultsV2State,
) : ViewModel() {

    /**
     * Backing holder for navigation events; taps that leave the screen post here through
     * setSingleEventValue instead of changing the UI state.
     */
    private val _liveUiState = MutableLiveData<SingleEvent<NoTipDefaultsV2Event>>()

    val liveUiState: LiveData<SingleEvent<NoTipDefaultsV2Event>>
        get() = _liveUiState

    // Null until a tip tab is tapped.
    private var selectedTip: Cents? = null

    /**
     * Read once from the fee repository during construction; it must stay declared above _uiState
     * because property initializers run in order and the initial state reads it.
     */
    private val isInstantOption = lsFeeCachedDataRepository
        .getSelectedOption()
        .isInstant()

    /**
     * The initial state is built during construction, so buildTipOptions and findStartingTipIndex
     * run here, and each recomputes the max tip. The CTA starts disabled and the heart starts on
     * ThankYou. The CTA uses the fixed string resource only when isE28Enabled is exactly true,
     * otherwise the configured text.
     */
    private val _uiState = MutableStateFlow(
        NoTipDefaultsV2UiState(
            title = configVars.title,
            description = configVars.description,
            options = buildTipOptions(),
            disclaimer = configVars.disclaimer,
            ctaLabel = if (pifCurrencyDto.isE28Enabled == true) StyleableText(R.string.lsfee_e28_cta_transfer_money_now) else configVars.cta.buildStyleableText(),
            ctaEnabled = false,
            isInstantCashout = isInstantOption,
            startingTipIndex = findStartingTipIndex(),
            heartAnimationState = HeartAnimationUiState(HeartAnimation.ThankYou, null, null),
        )
    )

    val uiState: StateFlow<NoTipDefaultsV2UiState> = _uiState

    /**
     * Records the screen view with the cash-out amount; nothing inside the view model calls it, so
     * the screen has to.
     */
    fun onScreenViewed() {
        analyticsTracker.trackScreenViewed(pifCurrencyDto.cashOutAmount)
    }

    /**
     * Routes each screen tap: a tab tap changes state, while each of the three button taps maps to
     * exactly one navigation event.
     */
    fun onInteractionEvent(event: NoTipDefaultsV2InteractionEvent) {
        when (event) {
            is NoTipDefaultsV2InteractionEvent.TipTabTapped -> onTipTabTapped(event.tab)
            // The CTA stays disabled until a tip is picked, so a tap without one does nothing.
            NoTipDefaultsV2InteractionEvent.CtaButtonTapped -> selectedTip?.let { tip ->
                analyticsTracker.trackButtonPressed("Tip", tip)
                // The transfer uses the most recently tapped tip, not the tab highlighted at
                // start, because only onTipTabTapped sets selectedTip.
                _liveUiState.setSingleEventValue(NoTipDefaultsV2Event.TransferOut(tip))
            }
            NoTipDefaultsV2InteractionEvent.BackIconTapped ->
                _liveUiState.setSingleEventValue(NoTipDefaultsV2Event.GoBack)
            NoTipDefaultsV2InteractionEvent.CloseIconTapped ->
                _liveUiState.setSingleEventValue(NoTipDefaultsV2Event.Close)
        }
    }

    /**
     * A zero tip shows the no-worries heart, any other the thank-you heart. The heart replays on
     * the first pick and whenever the shown animation switches.
     */
    private fun onTipTabTapped(tab: TipTabUiState) {
        // Must be read before selectedTip is overwritten on the next line, or every tap would look
        // like a repeat.
        val isFirstTipSelection = selectedTip == null
        selectedTip = tab.tip
        // Compares the raw cent value, so only the 0 tab maps to NoWorries.
        val animation = if (tab.tip.value == 0) HeartAnimation.NoWorries else HeartAnimation.ThankYou
        // The changed flag compares against the state being replaced, which starts on ThankYou: a
        // first tap on the 300-cent tab gives first-selection true and changed false, and tapping
        // 0 next gives false and true.
        _uiState.update {
            it.copy(
                ctaEnabled = true,
                heartAnimationState = HeartAnimationUiState(
                    visibleAnimation = animation,
                    isFirstTipSelection = isFirstTipSelection,
                    visibleAnimationChanged = animation != it.heartAnimationState.visibleAnimation,
                ),
            )
        }
    }

    /**
     * Derives the highest tip offered: the threshold's maxTipAmountInCents, else the largest of
     * its tipOptions, else 1300 cents, then raised to at least 200 cents. For example, a threshold
     * max of 150 becomes 200, and no matching threshold gives 1300.
     */
    private fun computeMaxTipAmount(): Cents {
        // The lookup is keyed on the cash-out amount and account flags and can run twice per call,
        // once for each fallback branch.
        fun threshold(): TipThreshold? = tipThresholdsUtil.findTipThreshold(
            amountInCents = pifCurrencyDto.cashOutAmount.value,
            isEmbeddedInTransferOutFlow = false,
            isEnrolledInGoPass = pifCurrencyDto.isEnrolledInGoPass,
            isBasicOrExpressAccount = pifCurrencyDto.isBasicOrExpressAccount,
            isUnionPlusMember = isUserInUnionPlus,
        )

        return (threshold()?.maxTipAmountInCents ?: threshold().let { threshold ->
            threshold?.tipOptions?.maxOrNull()
        } ?: defaultTipAmount).coerceAtLeast(minTipAmount)
    }

    /**
     * Chooses the tab to highlight first. The config supplies a change threshold plus below and
     * above target tips, and the restricted-states set is used only for
     * NO_TIP_DEFAULTS_V2_FOR_SELECTED_STATES.
     */
    private fun findStartingTipIndex(): Int {
        val maxTip = computeMaxTipAmount()
        val options = buildTipOptions()
        val (threshold, lower, upper) =
            if (noTipDefaultsV2State == NoTipDefaultsV2State.NO_TIP_DEFAULTS_V2_FOR_SELECTED_STATES) {
                Triple(
                    configVars.getStartingTipChangeThresholdInCentsForRestrictedStates(),
                    configVars.getStartingTipBelowThresholdInCentsForRestrictedStates(),
                    configVars.getStartingTipAboveThresholdInCentsForRestrictedStates(),
                )
            } else {
                Triple(
                    configVars.getStartingTipChangeThresholdInCents(),
                    configVars.getStartingTipBelowThresholdInCents(),
                    configVars.getStartingTipAboveThresholdInCents(),
                )
            }
        // Worked case: with a max tip of 1300, a threshold of 1000 takes upper, and a threshold of
        // 1500 takes lower.
        val out = if (maxTip < threshold) lower else upper
        // A target that is off the 100-cent grid or above the max matches no tab and falls back to
        // index 2, the 200-cent tab. That index always exists because the max is at least 200,
        // which gives at least the tabs 0, 100 and 200.
        return options.indexOfFirst { it.tip.value == out.value }.takeIf { it != -1 } ?: 2
    }

    /**
     * Lists every tip from 0 up to the max in 100-cent steps, labelled as formatted money; a max
     * of 1300 gives 14 tabs, and a max of 250 stops at 200 because the step never passes the end.
     */
    private fun buildTipOptions(): List<TipTabUiState> {
        val maxTip = computeMaxTipAmount()
        return buildList {
            (0..maxTip.value step 100).forEach { t ->
                val c = Cents(t)
                add(TipTabUiState(c.formatMoney(), c))
            }
        }
    }


    companion object {

        /**
         * Max tip in cents used when the threshold supplies none.
         */
        private val defaultTipAmount = Cents(1300)

        /**
         * Floor on the max tip; it guarantees the first three tabs that the index-2 fallback in
         * findStartingTipIndex relies on.
         */
        private val minTipAmount = Cents(200)

    }


    /**
     * Builds the view model from per-screen values only; the other constructor dependencies are
     * not parameters here, so an implementation has to supply them.
     */
    interface Factory {
        fun create(
            pifCurrencyDto: PifCurrencyDto,
            isUserInUnionPlus: Boolean,
            noTipDefaultsV2State: NoTipDefaultsV2State
        ): NoTipDefaultsV2ViewModel
    }

}
