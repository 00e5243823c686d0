/*
 * Four account kinds stored in BankOrchestrationBankAccount.accountType.
 */
package com.ralvorio.data.bankorchestration.models

enum class BankOrchestrationBankAccountType {
    Unspecified,
    Checking,
    Savings,
    Other,
}
