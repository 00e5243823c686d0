package com.landemex.features.cashouttip.flow

import androidx.lifecycle.viewModelScope
import com.ralvorio.cashout.data.resolveCashoutOrigin
import com.ralvorio.cashout.lsfee.data.toVerificationStatus
import com.ralvorio.cashout.usecases.BlockCashoutResult
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.exceptions.ServerException
import com.ralvorio.core.models.Cents
import com.ralvorio.data.home.ext.getUserReferralStateModel
import com.ralvorio.datacashout.data.ActivationRequestData
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// Resolves the funnel state, requests the cash out and either hands the result to
// handleCashOutSuccess or emits an OnCashoutFailure event with the best available message.
private fun doCashOut(
    activationRequest: ActivationRequestData,
    requestIndex: Int,
    overrideIsFunnelOnEndpoint: Boolean,
) {
    viewModelScope.launch {
        // With resolution disabled, the caller's override flag is used as the funnel state.
        val isFunnelCashout = if (funnelStateResolutionConfig.isEnabled) {
            resolveIsFunnelCashout(overrideIsFunnelOnEndpoint)
        } else {
            overrideIsFunnelOnEndpoint
        }
        // suppressTipScreen is passed only for the first cash out of the session with resolution
        // enabled; otherwise null is passed.
        val isFirstCashoutOfSession = isFirstCashoutPending(overrideIsFunnelOnEndpoint)
        val origin = flowData.resolveCashoutOrigin(
            isEnrolledInCashOutLink = flowData.isCashOutLinkEnrolled,
            suppressTipScreen = if (isFirstCashoutOfSession && funnelStateResolutionConfig.isEnabled) {
                isFunnelCashout
            } else {
                null
            },
        )
        val cashOutResult = cashOutRepo.requestCashOut(
            activationRequest,
            isFunnelCashout,
            currentFlowState.guid,
            origin,
        )
        when (cashOutResult) {
            is Result.Success -> {
                handleCashOutSuccess(
                    cashoutResponse = cashOutResult,
                    activationRequest = activationRequest,
                    requestIndex = requestIndex,
                    isFunnelCashout = isFunnelCashout,
                )
            }

            is Result.Failure -> {
                val error = cashOutResult.error
                // 412 Precondition Failed
                val httpStatusCode =
                    (error as? HttpException)?.statusCode.takeIf { it == 412 }
                // Server data is used as the message only when it is a String; any other type
                // falls through to the generic message.
                val serverDataString =
                    (error as? ServerException)?.serverData as? String
                // The order matters: a 412 HttpException wins over server data, and only that
                // branch passes true as the second argument.
                when {
                    // The cast holds because httpStatusCode is non-null only when error is an
                    // HttpException with status 412.
                    httpStatusCode != null -> eventLiveData.setSingleEventValue(
                        CashOutFlowEvent.OnCashoutFailure(
                            (error as HttpException).errorMessage
                                ?: "Failed to create cashout",
                            true,
                            activationRequest,
                        )
                    )

                    serverDataString != null -> eventLiveData.setSingleEventValue(
                        CashOutFlowEvent.OnCashoutFailure(
                            serverDataString,
                            false,
                            activationRequest,
                        )
                    )

                    else -> eventLiveData.setSingleEventValue(
                        CashOutFlowEvent.OnCashoutFailure(
                            error?.message ?: "Failed to create cashout",
                            false,
                            activationRequest,
                        )
                    )
                }
            }
        }
    }
}

private fun fetchReferralState() {
    viewModelScope.launch {
        // On failure isTipScreenSuppressed keeps its previous value.
        when (val result = homeRepo.getUserReferralStateModel()) {
            is Result.Success -> {
                isTipScreenSuppressed = unionPlusUseCase.isEligible(
                    inviteCode = result.data.latestInboundReferralState?.referralCode,
                )
            }

            is Result.Failure -> Unit
        }
    }
}

/**
 * Initializes E28 experiment state, emitting an event before and after the value is loaded.
 */
private fun initE28Experiment() {
    viewModelScope.launch {
        // Observers get InitE28Experiment before hasPendingCashOut is assigned and
        // E28ExperimentInitialized after it.
        eventLiveData.setSingleEventValue(CashOutFlowEvent.InitE28Experiment)
        hasPendingCashOut = isE28DebitCardInputEnabled()
        eventLiveData.setSingleEventValue(CashOutFlowEvent.E28ExperimentInitialized)
    }
}

/**
 * Called when the user submits a lightning speed from the cash-out block.
 * Refreshes the debit card verification status, then navigates according to
 * the block check result.
 */
private fun onCashoutBlockDebitCardSubmitted(amount: Cents) {
    viewModelScope.launch {
        // Refresh the cache and wait for a loaded value so the verification status is current.
        lightningSpeedSettingsCache.refresh(forceRefresh = true)
        // first suspends until the cache emits a Success or Failure; any other state is skipped.
        val settings = lightningSpeedSettingsCache.state.first {
            it is Result.Success || it is Result.Failure
        }
        // If the refresh fails, the status comes from withDebitCardStatus instead.
        val freshStatus = when (settings) {
            is Result.Success -> settings.data.cardStatus.toVerificationStatus()
            else -> withDebitCardStatus().debitCardVerificationStatus
        }
        // Stored before the check so later steps read the refreshed status.
        debitCardStatus = freshStatus
        // flowData itself keeps its old status; only the copy passed to the check carries
        // freshStatus.
        val freshFlowData = flowData.copy(debitCardVerificationStatus = freshStatus)
        when (shouldBlockForDebit.check(freshFlowData)) {
            is BlockCashoutResult.NotBlocked -> {
                eventLiveData.setSingleEventValue(
                    CashOutFlowEvent.SnwbE28OpenSpeedSelection(amount, isVerifying = false)
                )
            }

            is BlockCashoutResult.ShowSpeedSelectionVerifying -> {
                eventLiveData.setSingleEventValue(
                    CashOutFlowEvent.SnwbE28OpenSpeedSelection(amount, isVerifying = true)
                )
            }

            BlockCashoutResult.BlockedShowAddDebit -> {
                eventLiveData.setSingleEventValue(CashOutFlowEvent.ShowCashoutBlockToDebitCard)
            }
        }
    }
}
