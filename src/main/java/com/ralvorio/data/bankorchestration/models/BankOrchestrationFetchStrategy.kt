/*
 * Two fetch strategies, used by bank accounts and connect requests.
 */
package com.ralvorio.data.bankorchestration.models

enum class BankOrchestrationFetchStrategy {
    AccountWithData,
    AccountOnly,
}
