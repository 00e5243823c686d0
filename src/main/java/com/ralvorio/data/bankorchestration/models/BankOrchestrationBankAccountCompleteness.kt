/*
 * Four completeness values for a bank account: Complete and three Required variants.
 */
package com.ralvorio.data.bankorchestration.models

enum class BankOrchestrationBankAccountCompleteness {
    Complete,
    AnRequired,
    RnRequired,
    AnRnRequired,
}
