/*
 * Lists four constants, each holding a private string value identical to its own name.
 */
package com.ralvorio.data.home.model

enum class BankedEwaIneligibleReason(private val value: String) {
    NotInEligibleState("NotInEligibleState"),
    DirectDepositCustomer("DirectDepositCustomer"),
    CardCustomer("CardCustomer"),
    B2BEmployer("B2BEmployer");
}
