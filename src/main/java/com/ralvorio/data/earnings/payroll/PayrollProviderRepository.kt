/*
 * Declares a suspending contract that fetches a payroll access token for a user, returning the
 * outcome wrapped in Try.
 */
package com.ralvorio.data.earnings.payroll

import com.ralvorio.core.Try
import com.ralvorio.data.earnings.model.AccessTokenResponseModel

interface PayrollProviderRepository {
    suspend fun getAccessToken(
        userId: String,
        providerAgent: String?,
        providerType: String?,
        providerId: String?,
        providerName: String?,
        processorToken: String?
    ): Try<AccessTokenResponseModel>
}
