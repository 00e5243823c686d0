package com.landemex.features.cashouttip.flow

import com.ralvorio.datacashout.data.CashoutPayrollState

// Sets isAutoSubmitted when the payroll state is enrolled.
internal suspend fun CashOutFlowViewModel.setupPayrollStatus() {
    val status = getCashoutPayrollStateUseCase.invoke()
    // Any state other than ENROLLED sets the flag to false.
    isAutoSubmitted = status == CashoutPayrollState.ENROLLED
}
