package com.ralvorio.data.earnings.payroll

import com.ralvorio.core.Try
import com.ralvorio.network.earnings.api.EarningsApi
import com.ralvorio.network.userexternal.model.ValidateSecondaryContactRequest

class PayrollProviderEarningsEnrollmentRepositoryImpl(
    @JvmField val api: EarningsApi,
) : PayrollProviderEarningsEnrollmentRepository {

    override suspend fun enroll(): Try<Unit> =
        ValidateSecondaryContactRequest.asTry(api.enrollPayrollProviderEarningsExternal())
    override suspend fun unEnroll(): Try<Unit> =
        ValidateSecondaryContactRequest.asTry(api.unEnrollPayrollProviderEarningsExternal())
}
