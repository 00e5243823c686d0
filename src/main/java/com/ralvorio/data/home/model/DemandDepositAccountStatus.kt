/*
 * Deposit account states; each private value string matches its constant name.
 */
package com.ralvorio.data.home.model

enum class DemandDepositAccountStatus(private val value: String) {
    NotRequired("NotRequired"),
    Required("Required"),
    Active("Active")
}
