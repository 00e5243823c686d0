/*
 * Loads the repaid cash outs for one employee's transaction and exposes the outcome as a flow of
 * view states. The three assisted ids form a resource reference once at construction, and the
 * transaction id goes with it on every fetch. fetchScreenData sets Loading, asks the repayments
 * use case, then sets Empty, Default with a mapped screen model, or Error. Loading and Error reuse
 * the previous state's screen model, so the prior content stays available while loading or
 * failing. onGotItClick tracks the tap and then runs the same fetch again.
 */
package com.ralvorio.earninpayroll.viewmodel

import com.ralvorio.earninpayroll.ui.tracking.PayrollCashoutRepaidInteraction
import com.ralvorio.earninpayroll.ui.tracking.PayrollCashoutRepaidScreen
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Result
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEmployeeResourceReferenceModel
import com.ralvorio.earninpayroll.ui.model.PayrollCashoutRepaidScreenModel
import com.ralvorio.earninpayroll.ui.state.PayrollCashoutRepaidViewState
import com.ralvorio.earninpayroll.ui.tracking.PayrollCashoutRepaidEventTracker
import com.ralvorio.earninpayroll.usecase.FetchPayrollCashoutRepaidScreenModelUseCase
import com.ralvorio.earninpayroll.usecase.FetchPayrollCashoutRepaymentsUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PayrollCashoutRepaidViewModel @AssistedInject constructor(
    @Assisted("sbId") sbId: String,
    @Assisted("employerId") employerId: String,
    @Assisted("employeeId") employeeId: String,
    @Assisted("transactionId") private val transId: String,
    private val fetchPayrollCashoutRepaymentsUseCase: FetchPayrollCashoutRepaymentsUseCase,
    private val fetchPayrollCashoutRepaidScreenModelUseCase: FetchPayrollCashoutRepaidScreenModelUseCase,
    internal val eventTracker: PayrollCashoutRepaidEventTracker,
) : ViewModel() {

    /**
     * Built once from the constructor ids, so every fetch from this instance targets the same
     * employee.
     */
    private val employeeResourceReference = RalvoRioPayrollEmployeeResourceReferenceModel(
        sbId,
        employerId,
        employeeId,
    )

    /**
     * Starts as Default with a blank screen model, so the state has a screen model before any
     * fetch.
     */
    private val mutableState = MutableStateFlow<PayrollCashoutRepaidViewState>(
        PayrollCashoutRepaidViewState.Default(PayrollCashoutRepaidScreenModel()),
    )
    val state = mutableState.asStateFlow()

    /**
     * "Got it" on the error screen: the tap is tracked and the repaid cash outs are loaded again.
     */
    fun onGotItClick() {
        // The tap is logged against the landing screen before the reload starts.
        eventTracker.trackInteraction(
            screen = PayrollCashoutRepaidScreen.LANDING,
            interaction = PayrollCashoutRepaidInteraction.GotItClicked,
        )
        fetchScreenData()
    }

    fun fetchScreenData() {
        viewModelScope.launch {
            // Carries over the current screen model: if state is Default with loaded data, Loading
            // holds that same data.
            mutableState.update { PayrollCashoutRepaidViewState.Loading(screenModel = it.screenModel) }

            when (val result = fetchPayrollCashoutRepaymentsUseCase.fetchRepayments(employeeResourceReference, transId)) {
                is Result.Success -> {
                    val repayments = result.data
                    // With no repaid cash outs, the screen-model use case is not called and the
                    // state gets a fresh blank model, dropping any earlier content.
                    if (repayments.repaidCashouts.isEmpty()) {
                        mutableState.update { PayrollCashoutRepaidViewState.Empty(PayrollCashoutRepaidScreenModel()) }
                    } else {
                        val screenModel = fetchPayrollCashoutRepaidScreenModelUseCase.toScreenModel(repayments)
                        mutableState.update { PayrollCashoutRepaidViewState.Default(screenModel) }
                    }
                }

                is Result.Failure -> {
                    // Uses the error's message, then its localized message, and only when both are
                    // null the fixed retry text.
                    val message = result.error.message
                        ?: result.error.localizedMessage
                        ?: "Unable to load repaid cashouts. Please try again."
                    mutableState.update {
                        PayrollCashoutRepaidViewState.Error(
                            screenModel = it.screenModel,
                            errorMessage = message,
                        )
                    }
                }
            }
        }
    }

    /**
     * The factory's assisted keys match the constructor's, so the transactionId argument arrives
     * as transId.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("sbId") sbId: String,
            @Assisted("employerId") employerId: String,
            @Assisted("employeeId") employeeId: String,
            @Assisted("transactionId") transactionId: String,
        ): PayrollCashoutRepaidViewModel
    }
}
