/*
 * Turns the pending referee reward amount into modal state and routes modal actions into a
 * one-shot event stream. The use case's result flow maps to Loading until a success arrives, then
 * to titled content when the amount is positive. A non-positive amount instead emits a dismiss
 * event and produces no new state. Actions passed to onEvent go to the same event stream the UI
 * collects.
 */
package com.ralvorio.referrals.incentivized.tracking.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.referral.ReferralTipYourselfModalConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.lib.referrals.usecase.CalculatePendingRefereeRewards
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.referrals.incentivized.tracking.ui.model.PendingInboundReferralRewardsTysModalEvent
import com.ralvorio.referrals.incentivized.tracking.ui.model.PendingInboundReferralRewardsTysModalState
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.emitSingleEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

class PendingInboundReferralRewardsTysModalViewModel(
    private val referralTipYourselfModalConfigVars: ReferralTipYourselfModalConfigVars,
    calculatePendingRefereeRewards: CalculatePendingRefereeRewards,
    private val loggerManager: LoggerManager,
) : ViewModel() {
    /**
     * Replays the latest event to a new collector, so a dismiss emitted before the UI starts
     * collecting still reaches it.
     */
    private val mutableEvents =
        MutableSharedFlow<SingleEvent<PendingInboundReferralRewardsTysModalEvent>>(replay = 1)

    /**
     * The use case is invoked once here, but because of WhileSubscribed the mapping, including the
     * dismiss emission below, runs only while something collects uiState, and it collects afresh
     * after subscribers return.
     */
    val uiState: StateFlow<PendingInboundReferralRewardsTysModalState> =
        calculatePendingRefereeRewards()
            .mapNotNull { result ->
                when (result) {
                    is Result.Success<*> -> {
                        (result.data as Int).let { rewards ->
                            if (rewards > 0) {
                                // The config title is a format string whose placeholder receives
                                // the money text for the amount, wrapped as cents.
                                PendingInboundReferralRewardsTysModalState.Content(
                                    title = String.format(
                                        referralTipYourselfModalConfigVars.homeScreenTysInfoModalTitle2,
                                        formatMoney(Cents(rewards)),
                                    ),
                                    body = referralTipYourselfModalConfigVars.homeScreenTysInfoModalBody2,
                                )
                            } else {
                                mutableEvents.emitSingleEvent(PendingInboundReferralRewardsTysModalEvent.DismissModal)
                                loggerManager.logWarningMessage("PendingInboundReferralRewardsTysModal: No valid rewards found, closing dialog")
                                // Returning null makes mapNotNull drop the value, so uiState keeps
                                // its previous value (Loading unless an earlier positive amount
                                // arrived) while the dismiss event closes the modal.
                                null
                            }
                        }
                    }

                    else -> {
                        // Every non-success result maps to Loading, so a failure leaves the modal
                        // in its loading state.
                        PendingInboundReferralRewardsTysModalState.Loading
                    }
                }
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = PendingInboundReferralRewardsTysModalState.Loading,
            )

    val events: SharedFlow<SingleEvent<PendingInboundReferralRewardsTysModalEvent>>
        get() = mutableEvents

    /**
     * Both event kinds are re-emitted unchanged, and the UI reacts to them through events.
     */
    fun onEvent(event: PendingInboundReferralRewardsTysModalEvent) {
        when (event) {
            is PendingInboundReferralRewardsTysModalEvent.DismissModal,
            is PendingInboundReferralRewardsTysModalEvent.GoToTipYourself,
                -> mutableEvents.emitSingleEvent(event)
        }
    }
}
