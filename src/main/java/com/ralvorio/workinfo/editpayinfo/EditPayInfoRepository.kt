/*
 * Declares the suspending data source that uploads a user-provided payroll detail and reports
 * whether the edit feature is enabled, both as Try results.
 */
package com.ralvorio.workinfo.editpayinfo

import com.ralvorio.core.Try
import com.ralvorio.network.nativeapi.model.AddNewUserProvidedPayrollDetailRequest
import com.ralvorio.network.nativeapi.model.ShouldEnableUserProvidedPayrollDetailResponse

interface EditPayInfoRepository {
    suspend fun uploadPayInfo(request: AddNewUserProvidedPayrollDetailRequest): Try<*>
    suspend fun shouldEnableEditPayInfoFeature(): Try<ShouldEnableUserProvidedPayrollDetailResponse>
}
