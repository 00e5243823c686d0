/*
 * Names which of the two account identifiers something refers to.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.state

enum class AccountInfoType {
    AccountNumber,
    RoutingNumber
}
