package com.ralvorio.ddupgrade.repositories

import com.landemex.features.settings.closeaccount.survey.CloseAccountSurveyViewModel
import com.ralvorio.core.Try
import com.ralvorio.network.express.api.ExpressApi
import com.ralvorio.network.express.model.DocumentMetadata
import com.ralvorio.network.express.model.EmailDepositFormResponse
import com.welmetor.swagger_v2.model.ExpressUserResponse
import com.ralvorio.network.express.model.GetDepositFormInfoRequest
import com.ralvorio.network.nativeapi.api.NativeApi

import kotlinx.coroutines.sync.Mutex

/**
 * Each method wraps its ExpressApi response with CloseAccountSurveyViewModel.asTry, so every
 * result reaches callers as a Try.
 */
class RalvorioExpressRepositoryImpl(
    private val expressApi: ExpressApi,
    private val nativeApi: NativeApi
) : RalvorioExpressRepository {
    private val cachedBankNameMutex = Mutex()

    override suspend fun getDirectDepositForm(publicUserId: String): Try<DocumentMetadata> =
        CloseAccountSurveyViewModel.asTry(expressApi.getDepositFormDocumentMetaData(publicUserId))

    /**
     * Despite the get prefix, this calls createDepositFormDocumentMetaData and forwards the
     * caller's request body.
     */
    override suspend fun getDirectDepositFormV2(
        publicUserId: String,
        depositFormInfoRequest: GetDepositFormInfoRequest
    ): Try<DocumentMetadata> {
        return CloseAccountSurveyViewModel.asTry(
            expressApi.createDepositFormDocumentMetaData(publicUserId, depositFormInfoRequest)
        )
    }

    /**
     * The three trailing arguments are always null here; only the user id changes between calls.
     */
    override suspend fun getEmailDepositFormPdfV2(publicUserId: String): Try<EmailDepositFormResponse> {
        return CloseAccountSurveyViewModel.asTry(
            expressApi.emailDepositFormPdfV2(
                publicUserId,
                null,
                null,
                null
            )
        )
    }

    override suspend fun getExpressUser(publicUserId: String): Try<ExpressUserResponse> {
        return CloseAccountSurveyViewModel.asTry(expressApi.getExpressUser(publicUserId));
    }
}
