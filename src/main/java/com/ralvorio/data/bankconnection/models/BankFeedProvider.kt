/*
 * Bank feed providers that a BankConnectionRequest can name.
 */
package com.ralvorio.data.bankconnection.models

enum class BankFeedProvider {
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
    Akoya
}
