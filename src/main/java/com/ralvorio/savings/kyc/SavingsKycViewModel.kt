/*
 * Decides what the savings KYC screen shows after KYC passes or fails. After a pass it asks
 * DepositBlockUseCase again whether deposits are still blocked. It then posts events to
 * mutableEvents, which the activity observes through events. Onboarding exits the flow directly
 * with a result, while every other context shows a success or failure event instead.
 */
package com.ralvorio.savings.kyc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.savings.block.DepositBlockUseCase
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class SavingsKycViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    @Assisted val savingsKycContext: SavingsKycContext,
    private val depositBlockUseCase: DepositBlockUseCase,
    private val logger: LoggerManager
) : ViewModel() {
    /**
     * Dagger generates this factory: the saved state and the context are supplied at creation,
     * while the use case and the logger are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            savedStateHandle: SavedStateHandle,
            savingsKycContext: SavingsKycContext
        ): SavingsKycViewModel
    }

    val events: LiveData<SingleEvent<SavingsKycEvent>>
    get() = mutableEvents

    @JvmField internal val mutableEvents = MutableLiveData<SingleEvent<SavingsKycEvent>>()

    /**
     * Onboarding exits at once with Failed; every other context emits ShowFailure.
     */
    fun reportFailure() {
        when (savingsKycContext) {
            SavingsKycContext.Onboarding -> setSingleEventValue(
                mutableEvents, SavingsKycEvent.ExitFlow(UnifiedKycResult.Failed)
            )
            else -> setSingleEventValue(mutableEvents, SavingsKycEvent.ShowFailure)
        }
    }

    fun onKycPassed() {
        viewModelScope.launch {
            // Suspends inside viewModelScope, so the check is cancelled if the view model is
            // cleared before it returns.
            val shouldShowIntercept = depositBlockUseCase.shouldShowKycIntercept(refresh = true)
            // HideLoading is sent before either outcome. Example: ManualDeposit still blocked
            // gives HideLoading, an error log, then ShowFailure; Onboarding not blocked gives
            // HideLoading, then ExitFlow(Success).
            setSingleEventValue(mutableEvents, SavingsKycEvent.HideLoading)
            if (shouldShowIntercept) {
                logger.error("Deposit blocked even after KYC passed")
                reportFailure()
            } else {
                when (savingsKycContext) {
                    SavingsKycContext.Onboarding -> setSingleEventValue(
                        mutableEvents, SavingsKycEvent.ExitFlow(UnifiedKycResult.Success)
                    )
                    else -> setSingleEventValue(mutableEvents, SavingsKycEvent.ShowSuccess)
                }
            }
        }
    }
}
