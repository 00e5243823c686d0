/*
 * Implements payroll provider earnings enrollment by forwarding each call to the earnings API and
 * converting its response into a Try.
 */
package com.ralvorio.data.earnings.payroll

import com.ralvorio.core.Try
import com.ralvorio.network.earnings.api.EarningsApi
import com.ralvorio.network.util.extensions.toTry

class PayrollProviderEarningsEnrollmentRepositoryImpl(
    @JvmField val api: EarningsApi,
) : PayrollProviderEarningsEnrollmentRepository {

    /**
     * No arguments are sent, and the result is whatever toTry makes of the API response, with no
     * extra handling here.
     */
    override suspend fun enroll(): Try<Unit> =
        api.enrollPayrollProviderEarningsExternal().toTry()
    override suspend fun unEnroll(): Try<Unit> =
        api.unEnrollPayrollProviderEarningsExternal().toTry()
}
