/*
 * Lists the two kinds of account detail: routing number and account number.
 */
package com.ralvorio.cashout.account

enum class AccountInfoType {
    RoutingNumber,
    AccountNumber
}
