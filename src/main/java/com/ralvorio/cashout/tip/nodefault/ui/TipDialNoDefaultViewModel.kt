/*
 * Holds the tip-dial screen's state and turns user interactions into analytics calls plus
 * navigation events. Screen state sits in three MutableStateFlows exposed as read-only StateFlows,
 * while navigation goes out through LiveData holding SingleEvent values that the fragment callback
 * reacts to. The tip ceiling comes from the currency repository's threshold for this cashout
 * amount and is recomputed on each read and on each Back or CTA click. A CTA click emits Continue
 * only once selectedTipAmount is non-negative.
 */
package com.ralvorio.cashout.tip.nodefault.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository
import com.ralvorio.cashout.repositories.PifCurrencyRepository
import com.ralvorio.cashout.tip.nodefault.analytics.TipDialNoDefaultAnalytics
import com.ralvorio.cashout.ui.TipDialNoDefaultViewState
import com.ralvorio.core.models.Cents
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class TipDialNoDefaultViewModel(
    internal val analytics: TipDialNoDefaultAnalytics,
    private val pifCurrencyRepository: PifCurrencyRepository,
    internal val lsFeeCachedDataRepository: LsFeeCachedDataRepository,
    internal val cashoutAmountInCents: Int,
) : ViewModel() {

    private val navigationEventSource = MutableLiveData<SingleEvent<TipDialNoDefaultNavigationEvent>>()
    val navigationEvents: LiveData<SingleEvent<TipDialNoDefaultNavigationEvent>> = navigationEventSource

    private val viewStateMutable = MutableStateFlow(TipDialNoDefaultViewState())
    val viewState: StateFlow<TipDialNoDefaultViewState> = viewStateMutable

    internal val tipAmountStateMutable = MutableStateFlow(TipAmountViewState())
    val tipAmountState: StateFlow<TipAmountViewState> = tipAmountStateMutable

    internal val ctaStateMutable = MutableStateFlow(TipDialCtaViewState())
    val ctaState: StateFlow<TipDialCtaViewState> = ctaStateMutable

    /**
     * Nothing is cached, so each read queries the repository and reruns the rounding.
     */
    internal val maxTipAmount: Int
        get() = getMaxTipAmount()

    fun setViewState(state: TipDialNoDefaultViewState) {
        viewStateMutable.value = state
    }

    // -1 represents initial state. Nothing has been changed by user.
    internal var selectedTipAmount: Int = -1
    var hasPendingSelection: Boolean = false

    /**
     * Missing threshold values fall back to fixed amounts, and the result is rounded down to a
     * step of 50 or 100 cents.
     */
    private fun getMaxTipAmount(): Int {
        val tipThreshold = pifCurrencyRepository.getTipThreshold(cashoutAmountInCents)

        if (tipThreshold == null) {
            // Without a threshold this returns 100 directly and skips the rounding below.
            return 100
        }

        val maxTipAmount =
            if (tipThreshold.maxTipAmountInCents != null) {
                tipThreshold.maxTipAmountInCents.value
            } else {
                // If maxTipAmountInCents is null, the first tip option is used, and with no
                // options 1300.
                tipThreshold.tipOptions.firstOrNull()?.value ?: 1300
            }

        // The boundary is inclusive: exactly 600 still rounds in steps of 50.
        val roundTipTo =
            if (maxTipAmount <= 600) {
                50
            } else {
                // if it's over $6
                100
            }

        // Rounding always goes down, never up: 1275 % 100 = 75 gives 1200, and 575 % 50 = 25 gives
        // 550. Exact multiples come back unchanged.
        val remainder = maxTipAmount % roundTipTo
        return if (remainder > 0) {
            maxTipAmount - remainder
        } else {
            maxTipAmount
        }
    }

    fun onInteraction(interactionEvent: TipDialNoDefaultInteractionEvent) {
        when (interactionEvent) {
            TipDialNoDefaultInteractionEvent.BackIconClicked -> {
                // This local shadows the maxTipAmount property but produces the same value.
                val maxTipAmount = getMaxTipAmount()
                analytics.trackTipWheelAnalytics(UserPressedCashoutExperienceButtonParameters.ButtonName.Back, maxTipAmount)
                navigationEventSource.setSingleEventValue(TipDialNoDefaultNavigationEvent.GoBack)
            }

            TipDialNoDefaultInteractionEvent.CloseIconClicked -> {
                // Close sends no analytics, unlike Back and the CTA.
                navigationEventSource.setSingleEventValue(TipDialNoDefaultNavigationEvent.Close)
            }

            TipDialNoDefaultInteractionEvent.CtaButtonClicked -> {
                // The -1 sentinel means no choice yet, so the click does nothing: no analytics and
                // no navigation. A selection of 0 passes this check.
                if (selectedTipAmount < 0) return
                val maxTipAmount = getMaxTipAmount()
                analytics.trackTipWheelAnalytics(UserPressedCashoutExperienceButtonParameters.ButtonName.Tip, maxTipAmount, selectedTipAmount)
                // Both amounts are wrapped in Cents, and the callback's Continue branch turns them
                // into TipSelectionData.
                navigationEventSource.setSingleEventValue(TipDialNoDefaultNavigationEvent.Continue(Cents(cashoutAmountInCents), Cents(selectedTipAmount)))
            }
        }
    }

    companion object

    /**
     * Branch 0 of the fragment callback calls create with the cents amount read from the
     * fragment's arguments.
     */
    interface Factory {
        fun create(cashoutAmountInCents: Int): TipDialNoDefaultViewModel
    }
}
