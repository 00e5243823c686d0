/*
 * Reports the OCC and Fastrack disabled state straight from the state cash-out compliance config
 * flag, with no other checks.
 */
package com.ralvorio.cashout.usecases

import com.ralvorio.configvars.cashout.StateCashoutComplianceConfigVars
import javax.inject.Inject

internal class IsOCCAndFastrackDisabledUseCaseImpl @Inject constructor(
    private val stateCashoutComplianceConfigVars: StateCashoutComplianceConfigVars,
): IsOCCAndFastrackDisabledUseCase {
    override fun execute(): Boolean {
        return stateCashoutComplianceConfigVars.enabled
    }
}
