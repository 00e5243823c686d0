/*
 * Implements SettingsRepository over NativeApi. Each call turns its response into a Try with asTry
 * and then reshapes the success value.
 */
package com.landemex.repositories.settings

import com.landemex.models.EmployerNameDataModel
import com.landemex.models.UpdateEmployerDataModel
import com.landemex.models.mapping.toSwagger
import com.landemex.util.extensions.asTry
import com.landemex.util.extensions.isResponseOk
import com.welmetor.swagger_v2.api.NativeApi
import com.ralvorio.core.Try

class NativeApiSettingsRepository(private val api: NativeApi) : SettingsRepository {
    /**
     * map { } replaces the payload with Unit, so a success carries no status data even though the
     * type is Try<Any>. Unlike the other calls, no isResponseOk check is applied.
     */
    override suspend fun getUserStatus(): Try<Any> {
        return run {
            api.getUserStatus()
                .asTry()
                .map { }
        }
    }

    /**
     * The response body must be a String holding an integer, so "42" gives 42. Any other body
     * makes the cast or toInt throw inside map.
     */
    override suspend fun addEmployer(employerNameData: EmployerNameDataModel): Try<Int> {
        return run {
            val employerIdData = employerNameData.toSwagger()

            api.addEmployer(employerIdData)
                .asTry()
                .isResponseOk()
                .map { (it as String).toInt() }
        }
    }

    override suspend fun updateEmployer(updateEmployerData: UpdateEmployerDataModel): Try<Unit> {
        return run {
            val employer = updateEmployerData.toSwagger()

            api.updateEmployer(employer)
                .asTry()
                .isResponseOk()
                .map { }
        }
    }
}
