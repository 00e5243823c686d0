package com.ralvorio.data.earninpayroll.repository

import com.ralvorio.core.Result
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollMutationOperationModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEmployeePaycheckStatusModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEmployeeResourceReferenceModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEmployerInfoModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEmployersPageModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollUiStateModel
import kotlinx.coroutines.flow.y

interface RalvoRioPayrollRepository {

    /**
     * A successful result may still carry a null page, so callers must handle success with no
     * data.
     */
    suspend fun fetchEmployeesPage(
        pageNumber: Int,
        pageSize: Int,
    ): Result<RalvoRioPayrollEmployersPageModel?>

    /**
     * Unlike the other fetches, a successful employer-info result is never null by type.
     */
    suspend fun fetchEmployerInfo(): Result<RalvoRioPayrollEmployerInfoModel>

    suspend fun fetchTerminatedEmployers(): Result<Set<RalvoRioPayrollEmployeeResourceReferenceModel>?>

    suspend fun fetchEmployeeByUrn(
        employee: RalvoRioPayrollEmployeeResourceReferenceModel,
        urn: String,
    ): Result<RalvoRioPayrollEmployeePaycheckStatusModel?>

    /**
     * Success is Unit?, so a null value can still mean the save succeeded.
     */
    suspend fun saveManualAccounts(
        employee: RalvoRioPayrollEmployeeResourceReferenceModel,
        operations: List<RalvoRioPayrollMutationOperationModel>,
    ): Result<Unit?>

    suspend fun fetchEmployeeInfo(
        employee: RalvoRioPayrollEmployeeResourceReferenceModel,
    ): Result<RalvoRioPayrollUiStateModel?>

    /**
     * Non-suspending: returns a stream of results rather than a single fetch.
     */
    fun observeEmployers(): y<Result<RalvoRioPayrollUiStateModel?>>
}
