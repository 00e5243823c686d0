/*
 * Bridges the callback-based bank model to a suspend function. getPrimaryBankAccount registers a
 * callback with fetchBankAndConnection and suspends until that callback fires. It resumes with a
 * Failure when the bank name or the selected account is missing, or when the model reports an
 * error. Otherwise it resumes with a Success holding the bank name and the selected account's id,
 * type and number.
 */
package com.landemex.repositories.bank

import com.landemex.models.datamodel.AHBankModel
import com.welmetor.swagger.model.Bank
import com.welmetor.swagger.model.BankConnection
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class BankAccountRepository(private val bankModel: AHBankModel) {


    suspend fun getPrimaryBankAccount(): Try<PrimaryBankResponse> {
        // A continuation may be resumed only once, so every callback path below ends in exactly
        // one resume.
        return suspendCoroutine { continuation ->
            val callback = object : AHBankModel.UserBankStatusAvailableCallback {
                override fun onBankDataAvailable(bank: Bank?, bankConnection: BankConnection?) {
                    val bankName = bank?.name
                    // The primary account is the first account flagged selected. With no
                    // connection, no accounts or none selected, this is null and the call fails.
                    val primaryAccount = bankConnection?.accounts?.firstOrNull { it.selected }

                    when {
                        bankName == null -> {
                            // Bank name not available
                            onError(RalvorioException("Bank does not exist"))
                        }
                        primaryAccount == null -> {
                            onError(RalvorioException("Primary account does not exist"))
                        }
                        else -> {
                            val response = PrimaryBankResponse(
                                bankName = bankName,
                                accountId = primaryAccount.id,
                                accountType = primaryAccount.type,
                                accountNumber = primaryAccount.accountNumber
                            )
                            continuation.resume(Try.Success(response))

                        }
                    }
                }

                override fun onBankDataError(error: RalvorioException) {
                    onError(error)
                }

                private fun onError(error: RalvorioException) {
                    continuation.resume(Try.Failure(error))
                }
            }

            bankModel.fetchBankAndConnection(callback)
        }
    }
}
