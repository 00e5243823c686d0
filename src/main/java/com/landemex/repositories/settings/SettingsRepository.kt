/*
 * Defines settings operations as suspending calls that return Try. NativeApiSettingsRepository
 * provides the network-backed implementation.
 */
package com.landemex.repositories.settings

import com.landemex.models.EmployerNameDataModel
import com.landemex.models.UpdateEmployerDataModel
import com.ralvorio.core.Try

interface SettingsRepository {

    suspend fun getUserStatus(): Try<Any>

    suspend fun addEmployer(employerNameData: EmployerNameDataModel): Try<Int>

    suspend fun updateEmployer(updateEmployerData: UpdateEmployerDataModel): Try<Unit>
}
