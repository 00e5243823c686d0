package com.ralvorio.data.earnings.repo

import com.ralvorio.core.Try
import com.ralvorio.network.nativeapi.model.Employer
import com.ralvorio.network.nativeapi.model.EmployerNameData

/**
 * Each call reports its outcome as a Try, so callers branch on Success or Failure.
 */
interface UserEmployerRepository {
    suspend fun getUserEmployer(): Try<Employer>
    suspend fun updateEmployerName(employerNameData: EmployerNameData, sendEmailForReview: Boolean): Try<Employer>
    suspend fun setEmployerVisible(isVisible: Boolean): Try<Unit>
    suspend fun getEmployerById(employer: Int): Try<Employer>
    suspend fun getEmployerList(): Try<List<Employer>>
}
