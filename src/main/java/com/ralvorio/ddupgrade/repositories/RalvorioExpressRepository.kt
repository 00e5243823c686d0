/*
 * Declares suspend calls that fetch direct deposit form metadata, email the deposit form, and load
 * the express user. Each call is keyed by a public user id and returns its result wrapped in Try.
 */
package com.ralvorio.ddupgrade.repositories

import com.ralvorio.core.Try
import com.ralvorio.network.express.model.DocumentMetadata
import com.ralvorio.network.express.model.EmailDepositFormResponse
import com.welmetor.swagger_v2.model.ExpressUserResponse
import com.ralvorio.network.express.model.GetDepositFormInfoRequest

interface RalvorioExpressRepository {
    suspend fun getDirectDepositForm(publicUserId: String): Try<DocumentMetadata>

    /**
     * Differs from getDirectDepositForm by also taking a GetDepositFormInfoRequest, while still
     * returning DocumentMetadata.
     */
    suspend fun getDirectDepositFormV2(
        publicUserId: String,
        depositFormInfoRequest: GetDepositFormInfoRequest
    ): Try<DocumentMetadata>

    suspend fun getEmailDepositFormPdfV2(publicUserId: String): Try<EmailDepositFormResponse>

    suspend fun getExpressUser(publicUserId: String): Try<ExpressUserResponse>
}
