package com.ralvorio.data.earnings.payroll

import com.ralvorio.core.Try
import com.ralvorio.data.earnings.model.AccessTokenResponseModel

interface PayrollProviderRepository {
    /**
     * Every argument is nullable and is forwarded unchanged, so callers may pass only the fields
     * they received.
     */
    suspend fun getAccessToken(
        code: String?,
        scope: String?,
        id: String?,
        oauthId: String?,
        error: String?,
        errorDescription: String?
    ): Try<AccessTokenResponseModel>
}
