/*
 * Declares suspending reads of the user's work email info, instant earnings and employer, each
 * result wrapped in a Try.
 */
package com.ralvorio.settings.employer.data

import com.ralvorio.core.Try
import com.ralvorio.data.earnings.model.InstantEarningsModel
import com.ralvorio.data.earnings.model.WorkEmailInfoModel

interface SettingsEmployerRepository {
    suspend fun getWorkEmailInfo(): Try<WorkEmailInfoModel>
    suspend fun getUserInstantEarnings(): Try<InstantEarningsModel>
    suspend fun getUserEmployer(): Try<EmployerModel>
}
