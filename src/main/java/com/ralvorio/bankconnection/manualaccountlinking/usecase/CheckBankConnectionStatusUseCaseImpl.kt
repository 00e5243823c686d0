/*
 * Routes one launch request to a single linking path, chosen by which launch parameter is set. The
 * when tests parameters in a fixed priority: manual bank account, then linked account, then the
 * paper-check, auto-select and create-new flags. When none applies, it falls back to connecting a
 * bank account. Only the manual and auto-select paths receive the full details; the linked and
 * connect paths get just the active connections, and paper check gets neither.
 */
package com.ralvorio.bankconnection.manualaccountlinking.usecase

import com.ralvorio.bankconnection.manualaccountlinking.LaunchParams
import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingEvent
import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingResult

internal class CheckBankConnectionStatusUseCaseImpl(
    private val manualAccountLinkingUseCase: InitManualAccountLinkingUseCase,
    private val linkBankAccountUseCase: InitLinkBankAccountUseCase,
    private val connectBankAccountUseCase: InitConnectBankAccountUseCase,
    private val paperCheckUseCase: InitPaperCheckUseCase,
    private val autoSelectManualUseCase: InitAutoSelectManualUseCase,
) : CheckBankConnectionStatusUseCase {
    override suspend fun checkStatus(
        launchParams: LaunchParams,
        details: BankDetails,
    ): ManualAccountLinkingResult = when {
        // If both manualBankAccount and linkedAccount are set, only this branch runs and the
        // linked account is ignored.
        launchParams.manualBankAccount != null -> {
            manualAccountLinkingUseCase.initManualAccountLinking(
                launchParams.productType,
                launchParams.manualBankAccount,
                details,
            )
        }

        launchParams.linkedAccount != null -> {
            linkBankAccountUseCase.linkBankAccount(
                launchParams.productType,
                launchParams.linkedAccount,
                details.activeConnections,
            )
        }

        launchParams.paperCheckConnection -> {
            paperCheckUseCase.invoke()
        }

        launchParams.autoSelectManual -> {
            autoSelectManualUseCase.initAutoSelect(
                launchParams.productType,
                details,
            )
        }

        // Answered inline with a LaunchBankConnection event that allows manual accounts, without
        // calling any injected use case.
        launchParams.createNewManualOrLinkedAccount -> {
            ManualAccountLinkingResult.Event(
                ManualAccountLinkingEvent.LaunchBankConnection(allowManualAccount = true),
            )
        }

        else -> {
            // Reached when both accounts are null and all three flags are false.
            connectBankAccountUseCase.initConnectBankAccount(
                launchParams.productType,
                details.activeConnections,
            )
        }
    }
}
