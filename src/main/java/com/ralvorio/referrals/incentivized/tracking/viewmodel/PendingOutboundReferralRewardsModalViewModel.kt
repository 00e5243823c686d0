/*
 * Builds the outbound referral reward modal state from a single reward calculation and turns
 * button taps into one-shot navigation or dismiss events. A cold flow first emits a loading
 * marker, then the calculated reward wrapped as a success. The state mapping shows Loading for the
 * marker and a title with the formatted amount for a non-null reward. A null reward emits a
 * dismiss event instead of new state. Tap handling shares the same replaying event stream.
 */
package com.ralvorio.referrals.incentivized.tracking.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.lib.referrals.usecase.CalculatePendingReferrerRewards
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.referrals.incentivized.addressbookv3.compose.ReferralInteractionEvent
import com.ralvorio.referrals.incentivized.tracking.ui.model.PendingOutboundReferralRewardsModalEvent
import com.ralvorio.referrals.incentivized.tracking.ui.model.PendingOutboundReferralRewardsModalState
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.emitSingleEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

class PendingOutboundReferralRewardsModalViewModel(
    private val referralConfigVars: ReferralConfigVars,
    private val calculatePendingReferrerRewards: CalculatePendingReferrerRewards,
    private val loggerManager: LoggerManager,
) : ViewModel() {

    /**
     * With replay = 1, a dismiss or navigation event emitted before the UI collects is still
     * delivered when collection starts.
     */
    private val mutableEvents = MutableSharedFlow<SingleEvent<PendingOutboundReferralRewardsModalEvent>>(
        replay = 1,
    )

    /**
     * This is a cold flow, so each collection, including a restart after WhileSubscribed has
     * stopped it, calls the reward calculation again.
     */
    private val pendingRewardsFlow = flow {
        emit(Loadable.Loading())
        val rewards = calculatePendingReferrerRewards()
        emit(Result.Success(rewards))
    }

    val events: SharedFlow<SingleEvent<PendingOutboundReferralRewardsModalEvent>> get() = mutableEvents

    val uiState: StateFlow<PendingOutboundReferralRewardsModalState> = pendingRewardsFlow
        .mapNotNull { result ->
            when(result) {
                is Result.Success -> {
                    // Any non-null amount, including zero, produces content, and only null takes
                    // the dismiss path. The backslash keeps the dollar sign literal, so the config
                    // text's ${referrer_reward_amount} token is replaced case-sensitively with the
                    // formatted cents.
                    result.data?.let { reward ->
                        val title = referralConfigVars.tipYourselfInfoModalText.onHomeScreenTitle.replace(
                            "\${referrer_reward_amount}", formatMoney(Cents(reward)), false
                        )

                        PendingOutboundReferralRewardsModalState.Content(title)
                    } ?: run {
                        // The modal closes through the event stream while mapNotNull drops the
                        // null, so uiState stays at Loading.
                        mutableEvents.emitSingleEvent(PendingOutboundReferralRewardsModalEvent.DismissModal)
                        loggerManager.logWarningMessage("PendingOutboundReferralRewardsModal: No valid rewards found, closing dialog")
                        null
                    }
                }
                else -> {
                    // The Loadable.Loading marker emitted first lands here, as does any other
                    // non-success value.
                    PendingOutboundReferralRewardsModalState.Loading
                }
            }

        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = PendingOutboundReferralRewardsModalState.Loading
        )

    /**
     * The primary button leads to Tip Yourself; the secondary button and the close icon dismiss.
     */
    fun onInteractionEvent(event: ReferralInteractionEvent) {
        // Interaction events other than these three are ignored.
        when (event) {
            ReferralInteractionEvent.OnTysInfoPrimaryButtonTapped ->
                mutableEvents.emitSingleEvent(PendingOutboundReferralRewardsModalEvent.GoToTipYourself)
            ReferralInteractionEvent.OnTysInfoSecondaryButtonTapped,
            ReferralInteractionEvent.OnTysDismissTapped ->
                mutableEvents.emitSingleEvent(PendingOutboundReferralRewardsModalEvent.DismissModal)
            else -> Unit
        }
    }
}
