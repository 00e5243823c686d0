/*
 * Contract for deciding, from a paycheck status model, whether an employer counts as an early pay
 * employer.
 */
package com.ralvorio.data.earninpayroll.repository

import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEmployeePaycheckStatusModel

interface IsEarlyPayEmployerUseCase {
    fun isEarlyPayEmployer(employer: RalvoRioPayrollEmployeePaycheckStatusModel): Boolean
}
