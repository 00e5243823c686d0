/*
 * Contract for writing a reference id together with account and routing numbers for an employee
 * resource reference; the star-projected Result carries no typed data.
 */
package com.ralvorio.data.earninpayroll.usecases

import com.ralvorio.core.Result
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEmployeeResourceReferenceModel

interface WriteSorReferenceIdUseCase {
    suspend fun writeSorReferenceId(
        referenceId: String,
        accountNumber: String,
        routingNumber: String,
        employeeResourceReference: RalvoRioPayrollEmployeeResourceReferenceModel
    ): Result<*>
}
