/*
 * Declares the suspend operations for looking up and searching banks, creating, reading and
 * deleting bank connections, and posting OAuth events. Lookup and delete hand back the raw
 * ApiResponse, while search and the connection calls wrap their results in a Try.
 */
package com.landemex.repositories.bank.login

import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.Bank
import com.welmetor.swagger_v2.model.BankConnection
import com.welmetor.swagger_v2.model.BankConnectionInput
import com.welmetor.swagger_v2.model.ErrorModel
import com.welmetor.swagger_v2.model.OAuthEvent
import com.ralvorio.core.Try

interface BankLoginRepository {
    suspend fun deleteExistingBankConnection(connectionId: String): ApiResponse<ErrorModel>
    suspend fun getBank(bankId: String): ApiResponse<Bank>
    suspend fun searchBanks(institution_name: String): Try<List<Bank>>
    /**
     * Returns nothing, so callers cannot tell whether the event was recorded.
     */
    suspend fun logEvent(oAuthEvent: OAuthEvent)
    suspend fun doBankConnectionPost(bankConnectionInfo: BankConnectionInput, reData: String): Try<BankConnection>
    suspend fun getBankConnection(connectionId: String): Try<BankConnection>
}
