/*
 * BankedEwa blocking reasons, each keeping a private string equal to its name.
 */
package com.ralvorio.data.home.model

enum class BankedEwaBlockedReason(private val value: String) {
    BlockedState("BlockedState"),
    DepositAccountClosed("DepositAccountClosed"),
    DirectDepositOnlyCustomer("DirectDepositOnlyCustomer");
}
