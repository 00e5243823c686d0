package com.ralvorio.ddupgrade.repositories

/**
 * Use case for updating the manual payroll switch.
 */
interface UpdateManualPayrollSwitchUseCase {
}
