/*
 * Declares the suspend contract that turns launch parameters plus bank details into a single
 * manual-account-linking result.
 */
package com.ralvorio.bankconnection.manualaccountlinking.usecase

import com.ralvorio.bankconnection.manualaccountlinking.LaunchParams
import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingResult

internal interface CheckBankConnectionStatusUseCase {
    suspend fun checkStatus(
        launchParams: LaunchParams,
        details: BankDetails,
    ): ManualAccountLinkingResult
}
