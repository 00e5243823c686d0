/*
 * Contract for patching one account inside a bank connection, passing the selection methods with
 * the input and returning the updated account or a failure.
 */
package com.landemex.repositories.bank

import com.welmetor.swagger_v2.model.BankAccount
import com.welmetor.swagger_v2.model.BankAccountInput
import com.ralvorio.core.Try

interface EditBankAccountNumberRepository {

    suspend fun updateBankAccount(
        connectionId: String,
        bankAccountId: String,
        bankAccountInput: BankAccountInput,
        accountSelectionMethod: BankAccountInput.AccountSelectionType,
        routingSelectionMethod: BankAccountInput.RoutingSelectionType
    ):Try<BankAccount?>
}
