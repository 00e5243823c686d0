@file:JvmName("FetchStrategyKt")

package com.ralvorio.bankconnection.models

import com.ralvorio.data.bankorchestration.models.BankOrchestrationFetchStrategy

/**
 * Extension function to convert a nullable [BankOrchestrationFetchStrategy] to
 * [FetchStrategy].
 *
 * This extension handles nullable input and safely maps the corresponding fetch
 * strategy cases.
 * - If the input is `null`, the resultant is `null`
 * - If the input is `BankOrchestrationFetchStrategy.AccountWithData`, the resultant is `FetchStrategy.AccountWithData`.
 * - If the input is `BankOrchestrationFetchStrategy.AccountOnly`, the resultant is `FetchStrategy.AccountOnly`.
 *
 * @receiver A nullable [BankOrchestrationFetchStrategy] instance to be converted to [FetchStrategy].
 * @return The corresponding [FetchStrategy] for the input strategy, or `null` if the input is null.
 */
fun BankOrchestrationFetchStrategy?.toFetchStrategy(): FetchStrategy? {
    // This when has no else, so a new BankOrchestrationFetchStrategy constant stops compilation
    // until it is mapped here.
    return when (this) {
        BankOrchestrationFetchStrategy.AccountWithData -> FetchStrategy.AccountWithData
        BankOrchestrationFetchStrategy.AccountOnly -> FetchStrategy.AccountOnly
        // Null stays null rather than getting a default strategy.
        null -> null
    }
}
