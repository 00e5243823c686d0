/*
 * Implements EmployerRepository by calling NativeApi and wrapping each result in a Try through
 * asTry. Most calls also pass through isResponseOk before their body is cast or turned into a
 * model with the JsonSerializer. Three calls skip that step: putUserInstantEarnings,
 * getUserInstantEarnings and referUserToEmployer. The methods share only the api and serializer
 * and need no call order.
 */
package com.landemex.repositories

import com.landemex.util.extensions.asTry
import com.landemex.util.extensions.isResponseOk
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.model.Employer
import com.welmetor.swagger_v2.model.EmployerNameData
import com.welmetor.swagger_v2.model.InstantEarnings
import com.welmetor.swagger_v2.model.PayrollMessage
import com.welmetor.swagger_v2.model.PayrollVerificationResponse
import com.welmetor.swagger_v2.model.ReferralData
import com.welmetor.swagger_v2.model.SuggestedEmployerData
import com.welmetor.swagger_v2.model.UpdateEmployerData
import com.welmetor.swagger_v2.model.UserTimesheetResponseMessage
import com.ralvorio.core.Try
import com.ralvorio.core.utils.JsonSerializer

/**
 * [EmployerRepository] for native api.
 */
class NativeApiEmployerRepository(
    private val api: NativeApi,
    private val serializer: JsonSerializer
) : EmployerRepository {

    override suspend fun addEmployer(employerNameData: EmployerNameData): Try<Int> {
        // The body is cast to String and parsed as an Int, so a body of "42" yields 42.
        return api.addEmployer(employerNameData)
            .asTry()
            .isResponseOk()
            .map { (it as String).toInt() }
    }

    override suspend fun updateEmployer(updateEmployerData: UpdateEmployerData): Try<Unit> {
        // The empty map lambda drops the payload so only success or failure reaches the caller.
        return api.updateEmployer(updateEmployerData).asTry().isResponseOk().map {}
    }

    /**
     * No isResponseOk step here, unlike updateEmployer, so the result is only wrapped and its
     * payload dropped.
     */
    override suspend fun putUserInstantEarnings(instantEarnings: InstantEarnings): Try<Unit> =
        api.putUserInstantEarnings(instantEarnings).asTry().map {}

    override suspend fun getUserInstantEarnings(): Try<InstantEarnings> {
        return api.getUserInstantEarnings().asTry()
    }

    override suspend fun getTopEmployers(
        count: Int,
        host: String,
        payType: String
    ): Try<List<Employer>> {
        // The body is treated as an untyped list, and each element is deserialized into an
        // Employer on its own.
        return api.getTopEmployers(count, host, payType)
            .asTry()
            .isResponseOk()
            .map { (it as List<*>).map { serializer.deserialize<Employer>(it) } }
    }

    override suspend fun registerEmployer(employerNameData: EmployerNameData): Try<Unit> {
        return api.registerEmployer(employerNameData).asTry().isResponseOk().map {}
    }

    override suspend fun getUserEmployer(): Try<Employer> {
        return api.getUserEmployer()
            .asTry()
            .isResponseOk()
            .map { serializer.deserialize<Employer>(it) }
    }

    override suspend fun referUserToEmployer(suggestedEmployerData: SuggestedEmployerData): Try<List<ReferralData>> {
        // A null referrals field becomes an empty list, so callers never receive null.
        return api.referUserToEmployer(suggestedEmployerData).asTry().map { it.referrals ?: emptyList() }
    }


    override suspend fun getUserProviders(host: String): Try<UserTimesheetResponseMessage> {
        return api.getUserProviders(host).asTry().isResponseOk().map { serializer.deserialize<UserTimesheetResponseMessage>(it) }
    }

    override suspend fun getPayrollVerification(): Try<List<PayrollMessage>> {
        // Two maps run in order: the first deserializes the body, and the second unwraps
        // payrollMessages, replacing null with an empty list.
        return api.getPayrollVerification().asTry().isResponseOk().map {
            serializer.deserialize<PayrollVerificationResponse>(it)
        }.map { it.payrollMessages ?: emptyList() }
    }

}
