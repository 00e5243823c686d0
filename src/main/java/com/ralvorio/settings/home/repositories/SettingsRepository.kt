/*
 * Defines the settings operations: fetching an untyped user status, updating an employer, and
 * adding one by name to get an Int id, all suspending and reporting failure through Try.
 */
package com.ralvorio.settings.home.repositories

import com.ralvorio.core.Try
import com.ralvorio.workinfo.browseemployer.models.EmployerNameDataModel
import com.ralvorio.workinfo.browseemployer.models.UpdateEmployerDataModel

interface SettingsRepository {
    suspend fun getUserStatus(): Try<Any>
    suspend fun updateEmployer(model: UpdateEmployerDataModel): Try<Unit>
    suspend fun addEmployer(model: EmployerNameDataModel): Try<Int>
}
