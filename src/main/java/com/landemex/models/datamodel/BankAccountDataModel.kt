/*
 * Loads the accounts of the primary bank connection through NativeApi and keeps the result in
 * memory. getBankAccountListOfPrimaryBankConnection returns the cached model when there is one.
 * Otherwise it calls apiBankConnectionGet, converts the first connection with toV1 and
 * AHBankUtils, and caches the model. saveEditedBankAccountInfo changes one account only inside
 * that cache, so it does nothing until a fetch has succeeded. clearCache makes the next fetch go
 * to the network again. The companion object also holds three Configurable flags.
 */
package com.landemex.models.datamodel

import com.landemex.models.datamodel.bank.BankAccountModel
import com.landemex.util.AHBankUtils
import com.landemex.util.mappers.toV1
import com.welmetor.swagger.model.BankAccountInput
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.ralvorio.core.Try
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable
import timber.log.Timber

class BankAccountDataModel(private val nativeApi: NativeApi) {

    /**
     * Set only by a successful fetch that found a connection and by saveEditedBankAccountInfo;
     * null means the next fetch hits the network.
     */
    private var cachedModel: BankAccountModel? = null

    suspend fun getBankAccountListOfPrimaryBankConnection(): Try<BankAccountModel> {
        // While ALLOW_CACHE is true, the network is used once per cache lifetime, so edits saved
        // in the cache survive later calls.
        if (ALLOW_CACHE) {
            cachedModel?.let {
                return Try.Success(it)
            }
        }

        Timber.d("getBankAccountListOfPrimaryBankConnection  VIEW MODEL IS CALLING")
        val result = nativeApi.apiBankConnectionGet()
        return when (result) {
            is ApiResponse.Success -> {
                Timber.d("getBankAccountListOfPrimaryBankConnection  ONRESPONSE")
                // An empty connection list gives null here through getOrNull, so the [0] reads
                // below only run when index 0 exists.
                val bankModels = result.data.getOrNull(CURRENT_BANK_CONNECTION_INDEX)?.toV1()
                        ?.let {
                            val bankAccounts = AHBankUtils.getAccountsGivenBankConnection(it)
                            BankAccountModel(
                                    bankAccounts,
                                    result.data[0].bankName,
                                    result.data[0].id,
                                    result.data[0].bankId
                            )
                        }
                // Only a real connection is cached, so an empty result is fetched again on the
                // next call.
                bankModels?.let { cachedModel = it }

                // Without a bank connection an empty, uncached model is returned
                (bankModels ?: BankAccountModel(emptyList(), "", "", "")).let { Try.Success(it) }
            }
            is ApiResponse.Error -> {
                Timber.d("getBankAccountListOfPrimaryBankConnection  ON ERROR")
                // The cache is left unchanged on error.
                Try.Failure(result.error)
            }
        }
    }

    /**
     * which is an index into the cached account list. With no cached model, or with which at or
     * past the list size, the call does nothing.
     */
    fun saveEditedBankAccountInfo(which: Int, accountNumber: String, routingNumber: String, accountNumberChanged: Boolean, routingNumberChanged: Boolean, accountType: String) {
        cachedModel?.bankAccountList?.let { bankAccountList ->
            if (which >= bankAccountList.size) {
                return
            }
            // The edit goes into a mutable copy of the list, which then replaces cachedModel
            // through copy.
            val cachedAccounts = bankAccountList.toMutableList()

            val editedBankAccount = bankAccountList[which].copy(
                    accountNumber = accountNumber,
                    routingNumber = routingNumber,
                    accountType = accountType
            )

            // Only the fields the caller marks as changed get the manual selection method; the
            // others keep the values copied from the original account.
            if (accountNumberChanged) {
                editedBankAccount.aNSelectionMethod = BankAccountInput.AccountSelectionTypeEnum.manually
            }

            if (routingNumberChanged) {
                editedBankAccount.rNSelectionMethod = BankAccountInput.RoutingSelectionTypeEnum.manually
            }

            cachedAccounts[which] = editedBankAccount
            cachedModel = cachedModel?.copy(bankAccountList = cachedAccounts)
        }
    }

    /**
     * Call this when the server data may have changed, so the next fetch reloads it.
     */
    fun clearCache() {
        cachedModel = null
    }

    companion object {
        /**
         * The two MFA screen flags share the same A/B test key; the forwarding flag is read from
         * dynamic content instead.
         */
        val frag_MFA_selection by Configurable(false, "useNewSelectionScreen",
                ConfigurationSourceType.ABTesting("bkc_MFARefactor", true))
        val frag_MFA_question by Configurable(false, "useNewQuestionScreen",
                ConfigurationSourceType.ABTesting("bkc_MFARefactor", true))
        val use_MFA_forwarding by Configurable(false, "bkc_mfa_forwarding",
                ConfigurationSourceType.DynamicContent)

        private const val CURRENT_BANK_CONNECTION_INDEX = 0

        /**
         * Allow grabbing cashed response if present for bankList
         * If this flag is false we will always initiate request before
         * showing bank list
         */
        private const val ALLOW_CACHE = true
    }
}
