/*
 * Payroll repository used by the use cases. Its one-shot suspending reads and its write each
 * report their outcome as a Result. A single non-suspending stream reports employer data as
 * Loadable states. Calls scoped to one employee take an employee resource reference that
 * identifies whose data is read or changed.
 */
package com.ralvorio.data.earninpayroll.repository

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollMutationOperationModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollDirectDepositsModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEmployeePaycheckModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEmployeeResourceReferenceModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEmployerInfoModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollPaycheckStatusModel
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollUiInitModel
import kotlinx.coroutines.flow.Flow

interface RalvoRioPayrollRepository {

    /**
     * Pages are addressed by number and size, and the result is the paycheck status model for that
     * page.
     */
    suspend fun fetchEmployeesPage(
        pageNumber: Int,
        pageSize: Int,
    ): Result<RalvoRioPayrollPaycheckStatusModel>

    suspend fun fetchEmployerInfo(): Result<RalvoRioPayrollEmployerInfoModel>

    /**
     * Returns the same UI init model type that the external UI init data source produces, not a
     * type specific to terminated employers.
     */
    suspend fun fetchTerminatedEmployers(): Result<RalvoRioPayrollUiInitModel>

    suspend fun fetchEmployeeByUrn(
        employee: RalvoRioPayrollEmployeeResourceReferenceModel,
        urn: String,
    ): Result<RalvoRioPayrollEmployeePaycheckModel>

    /**
     * Applies the given mutation operations for the employee. Success carries no value and only
     * signals completion.
     */
    suspend fun saveManualAccounts(
        employee: RalvoRioPayrollEmployeeResourceReferenceModel,
        operations: List<RalvoRioPayrollMutationOperationModel>,
    ): Result<Unit>

    suspend fun fetchEmployeeInfo(
        employee: RalvoRioPayrollEmployeeResourceReferenceModel,
    ): Result<RalvoRioPayrollDirectDepositsModel>

    /**
     * Non-suspending: returns a stream of states rather than a single fetch.
     */
    fun observeEmployers(): Flow<Loadable<RalvoRioPayrollUiInitModel>>
}
