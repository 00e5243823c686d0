/*
 * Creates the deposit account through the account repository, accepting the deposit-account and
 * debit-authorization terms together with the e-communication consent. A successful creation is
 * then recorded in shared prefs. A separate debug path waits, reads a preset result from the debug
 * data and, on AccountCreated, sets that prefs flag as well.
 */
package com.ralvorio.cashout.bankewa.onboarding.accountcreation

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.data.home.BankedEWADebugData
import com.ralvorio.data.home.DDACreationResult
import com.ralvorio.data.kyc.models.DomainRalvorioAccountAcceptedTermsType
import com.ralvorio.data.kyc.repos.RalvorioAccountRepository
import kotlinx.coroutines.delay

internal class BankedEWACreateDDAUseCaseImpl(
    private val ralvorioAccountRepository: RalvorioAccountRepository,
    private val cashOutSharedPrefs: CashOutSharedPrefs
) : BankedEWACreateDDAUseCase{
    /**
     * The repository's Try is returned unchanged, because `also` only adds a side effect. A
     * failure therefore leaves the prefs flag as it was.
     */
    override suspend fun execute(): Try<Unit> {
        return ralvorioAccountRepository
            .createDepositAccountForBEWA(
                acceptedTermsTypes = listOf(
                    DomainRalvorioAccountAcceptedTermsType.DepositAccountAndDebitAuthorization,
                    DomainRalvorioAccountAcceptedTermsType.ECommunicationConsent
                )
            )
            .also { result ->
                if (result is Try.Success) {
                    cashOutSharedPrefs.wasBewaDepositAccountCreated = true
                }
            }
    }

    suspend fun runDebugConfiguration(): Try<Unit> {
        // Waits DEBUG_ACCOUNT_CREATE_DELAY, which is 3000 ms, before giving a result.
        delay(DEBUG_ACCOUNT_CREATE_DELAY)
        // Any result other than AccountCreated becomes a Failure with a plain RalvorioException.
        return when (BankedEWADebugData.creationResult) {
            DDACreationResult.AccountCreated -> {
                // Marks the debug data as created and sets the same prefs flag that execute sets
                // on success.
                BankedEWADebugData.isAccountCreated = true
                cashOutSharedPrefs.wasBewaDepositAccountCreated = true
                Try.Success(Unit)
            }
            else -> Try.Failure(RalvorioException())
        }
    }

    companion object {
        private const val DEBUG_ACCOUNT_CREATE_DELAY = 3000L
    }
}
