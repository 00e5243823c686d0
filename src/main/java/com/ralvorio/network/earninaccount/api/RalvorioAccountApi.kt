package com.ralvorio.network.earninaccount.api

import com.ralvorio.network.earninaccount.model.BankedEWADepositAccountTermsAndConditions
import com.ralvorio.network.earninaccount.model.CreateDirectDepositAccountRequest
import com.ralvorio.network.earninaccount.model.DirectDepositAccountTermsAndConditions
import com.ralvorio.network.earninaccount.model.RalvorioAccountActivityStreamAndBalanceRequest
import com.ralvorio.network.earninaccount.model.RalvorioAccountPaycheckRoutingSettingParameter
import com.ralvorio.network.earninaccount.model.UpdateEarlyPayEnrollmentStatusRequest

/**
 * These are the network calls for the account. RalvorioAccountModule binds them to
 * RalvorioAccountApiImpl, which is built from a base URL, an OkHttpClient and a JsonSerializer.
 * Every call suspends, so it must run inside a coroutine.
 */
interface RalvorioAccountApi {
    /**
     * Every result is typed Any? with no declared model. A caller must check the type or cast
     * before using it, and must handle null.
     */
    suspend fun fetchRalvorioAccount(): Any?

    suspend fun fetchEnrollmentStatus(): Any?

    suspend fun fetchPaycheckSettings(): Any?

    suspend fun updatePaycheckRouting(
        ralvorioAccountPaycheckRoutingSetting: RalvorioAccountPaycheckRoutingSettingParameter
    ): Any?

    suspend fun createDirectDepositAccount(
        ralvorioAccountActivityParameter: CreateDirectDepositAccountRequest
    ): Any?

    suspend fun fetchActivityStreamAndBalance(
        ralvorioAccountActivityParameter: RalvorioAccountActivityStreamAndBalanceRequest
    ): Any?

    suspend fun fetchAccountOverview(): Any?

    suspend fun savePaycheckRouting(
        ralvorioAccountPaycheckRoutingSetting: RalvorioAccountPaycheckRoutingSettingParameter
    ): Any?

    suspend fun fetchDirectDepositAccounts(): Any?

    suspend fun acceptDirectDepositTerms(
        directDepositAccountTermsAndConditions: DirectDepositAccountTermsAndConditions
    ): Any?

    suspend fun acceptBankedEwaTerms(
        bankedEWADepositAccountTermsAndConditions: BankedEWADepositAccountTermsAndConditions
    ): Any?

    suspend fun submitBankAccountDetails(
        routingNumber: String,
        accountNumber: String,
        isPrimary: Boolean?
    ): Any?

    suspend fun updateEarlyPayEnrollmentStatus(
        earlyPayEnrollmentStatus: UpdateEarlyPayEnrollmentStatusRequest
    ): Any?
}
