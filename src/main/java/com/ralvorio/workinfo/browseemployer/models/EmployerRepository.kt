/*
 * Contract for searching employers, loading top employers, and reading one employer by position.
 */
package com.ralvorio.workinfo.browseemployer.models

import com.ralvorio.core.Try
import com.ralvorio.network.nativeapi.model.Employer

interface EmployerRepository {
    suspend fun searchEmployers(limit: Int, searchText: String): Try<List<Employer>?>
    fun getEmployer(index: Int): Employer?
    suspend fun fetchEmployersInfo(): Try<List<Employer>?>
}
