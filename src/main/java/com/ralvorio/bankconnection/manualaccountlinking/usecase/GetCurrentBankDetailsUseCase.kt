/*
 * Contract for loading the current bank details as a Result.
 */
package com.ralvorio.bankconnection.manualaccountlinking.usecase

import com.ralvorio.core.Result

internal interface GetCurrentBankDetailsUseCase {
    suspend fun getCurrentBankDetails(): Result<BankDetails>
}
