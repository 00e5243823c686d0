/*
 * Implements the express repository by forwarding each call to ExpressApi with the caller's public
 * user id and arguments. Each method makes exactly one ExpressApi call and returns whatever toTry
 * builds from its response, without reshaping the data.
 */
package com.ralvorio.ddupgrade.repositories

import com.ralvorio.network.util.extensions.toTry
import com.ralvorio.core.Try
import com.ralvorio.network.express.api.ExpressApi
import com.ralvorio.network.express.model.DocumentMetadata
import com.ralvorio.network.express.model.EmailDepositFormResponse
import com.welmetor.swagger_v2.model.ExpressUserResponse
import com.ralvorio.network.express.model.GetDepositFormInfoRequest
import com.ralvorio.network.nativeapi.api.NativeApi

import kotlinx.coroutines.sync.Mutex

/**
 * Each method wraps its ExpressApi response with toTry, so every
 * result reaches callers as a Try.
 */
class RalvorioExpressRepositoryImpl(
    private val expressApi: ExpressApi,
    private val nativeApi: NativeApi
) : RalvorioExpressRepository {
    private val cachedBankNameMutex = Mutex()

    override suspend fun getDirectDepositForm(publicUserId: String): Try<DocumentMetadata> =
        expressApi.getDepositFormDocumentMetaData(publicUserId).toTry()

    /**
     * Calls createDepositFormDocumentMetaData, not the getDepositFormDocumentMetaData endpoint
     * used above, and forwards the caller's request object unchanged.
     */
    override suspend fun getDirectDepositFormV2(
        publicUserId: String,
        depositFormInfoRequest: GetDepositFormInfoRequest
    ): Try<DocumentMetadata> {
        return expressApi.createDepositFormDocumentMetaData(publicUserId, depositFormInfoRequest).toTry()
    }

    override suspend fun getEmailDepositFormPdfV2(publicUserId: String): Try<EmailDepositFormResponse> {
        // The three trailing arguments are always null here, so callers can only vary publicUserId
        // for this email request.
        return expressApi.emailDepositFormPdfV2(
            publicUserId,
            null,
            null,
            null
        ).toTry()
    }

    /**
     * The swagger ExpressUserResponse model reaches callers as is, with only the Try wrapper
     * added.
     */
    override suspend fun getExpressUser(publicUserId: String): Try<ExpressUserResponse> {
        return expressApi.getExpressUser(publicUserId).toTry()
    }
}
