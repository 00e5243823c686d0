/*
 * Implements BankLoginRepository by sending each call to one NativeApi endpoint. Delete and bank
 * lookup pass the ApiResponse through unchanged, connection calls convert it through asTry, and
 * event logging drops it. Search also turns each returned item into a Bank with the injected
 * JsonSerializer, which defaults to ApiModule.serializer.
 */
package com.landemex.repositories.bank.login

import com.landemex.util.extensions.asTry
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.Bank
import com.welmetor.swagger_v2.model.BankConnection
import com.welmetor.swagger_v2.model.BankConnectionInput
import com.welmetor.swagger_v2.model.ErrorModel
import com.welmetor.swagger_v2.model.OAuthEvent
import com.ralvorio.core.Try
import com.ralvorio.core.utils.JsonSerializer
import com.google.gson.reflect.TypeToken

class NativeApiBankLoginRepository(private val nativeAPI: NativeApi, private val serializer: JsonSerializer = ApiModule.serializer) : BankLoginRepository {
    override suspend fun deleteExistingBankConnection(connectionId: String): ApiResponse<ErrorModel> {
        return nativeAPI.apiBankConnectionConnectionIdDelete(connectionId)
    }

    override suspend fun getBank(bankId: String): ApiResponse<Bank> {
        return nativeAPI.apiBankBankIdGet(bankId)
    }

    override suspend fun logEvent(oAuthEvent: OAuthEvent) {
        nativeAPI.apiBankOauthEventPost(oAuthEvent = oAuthEvent)
    }

    override suspend fun doBankConnectionPost(bankConnectionInfo: BankConnectionInput, reData: String) =
            nativeAPI.apiBankConnectionPost(bankConnectionInput = bankConnectionInfo, reData = reData).asTry()

    override suspend fun getBankConnection(connectionId: String) =
            nativeAPI.apiBankConnectionConnectionIdGet(connectionId = connectionId).asTry()

    /**
     * Always sends start 0 and count 10, so callers cannot page past that window.
     */
    override suspend fun searchBanks(institution_name: String): Try<List<Bank>> =
            nativeAPI.apiBankGet(start = 0, count = 10, term = institution_name).asTry().map {
                // The anonymous TypeToken subclass keeps Bank as a runtime Type, which the
                // serializer needs to build each item.
                it.items.map { serializer.deserialize(it, object : TypeToken<Bank>() {}.type) }
            }
}
