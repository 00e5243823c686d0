package com.ralvorio.data.earninpayroll.usecases

import com.ralvorio.core.Result
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEmployeeResourceReferenceModel

/**
 * Success carries no value, so callers can only tell success from Result.Failure.
 */
interface WriteSorReferenceIdUseCase {
    suspend operator fun invoke(
        userId: String,
        employeeId: String,
        companyId: String,
        employeeReferenceModel: RalvoRioPayrollEmployeeResourceReferenceModel
    ): Result<Unit>
}
