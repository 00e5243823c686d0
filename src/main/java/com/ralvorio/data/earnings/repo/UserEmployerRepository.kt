/*
 * Declares suspending employer operations for the user: fetching the employer or employer list,
 * renaming the employer with an optional review email, setting visibility and looking up an
 * employer by numeric id, each returning a Try.
 */
package com.ralvorio.data.earnings.repo

import com.ralvorio.core.Try
import com.ralvorio.data.earnings.model.EmployerModel
import com.ralvorio.data.earnings.model.InstantEarningsModel
import com.ralvorio.data.earnings.model.WorkEmailInfoModel
import com.ralvorio.network.nativeapi.model.EmployerNameData
import com.ralvorio.network.nativeapi.model.StatusMessageResponse

interface UserEmployerRepository {
    suspend fun getUserEmployer(): Try<EmployerModel>
    suspend fun updateEmployerName(employerNameData: EmployerNameData, sendEmailForReview: Boolean): Try<StatusMessageResponse>
    suspend fun setEmployerVisible(isVisible: Boolean): Try<InstantEarningsModel?>
    suspend fun getEmployerById(employer: Int): Try<StatusMessageResponse>
    suspend fun getEmployerList(): Try<WorkEmailInfoModel>
}
