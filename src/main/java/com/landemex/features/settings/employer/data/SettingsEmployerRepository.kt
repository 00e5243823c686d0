/*
 * Declares the suspend operations for employer settings, each returning a Try. Four of them yield
 * app-side models, while the previous-employer read and write use the generated API types
 * directly.
 */
package com.landemex.features.settings.employer.data

import com.welmetor.swagger_v2.model.EmploymentDetailData
import com.welmetor.swagger_v2.model.PreviousUserEmployerResponse
import com.welmetor.swagger_v2.model.UpdateEmployerData
import com.ralvorio.core.Try

interface SettingsEmployerRepository {
    suspend fun getUserEmployer(): Try<EmployerModel>
    suspend fun getWorkEmailInfo(): Try<WorkEmailInfoModel>
    suspend fun getUserInstantEarnings(): Try<InstantEarningsModel>
    suspend fun getUserProviders(): Try<UserTimesheetResponseMessageModel>
    suspend fun getPreviousEmployer(): Try<PreviousUserEmployerResponse>
    suspend fun setPreviousEmployer(employmentDetailData: EmploymentDetailData): Try<UpdateEmployerData>
}
