/*
 * Providers that a connection or connect request can name, including All.
 */
package com.ralvorio.data.bankorchestration.models

enum class BankOrchestrationBankFeedProvider {
    All,
    Intuit,
    Plaid,
    Mx,
    Activehours,
    Chime,
    CapitalOne,
    Quovo,
    WellsFargo,
    PlaidLink,
    RalvorioBank,
    Akoya,
}
