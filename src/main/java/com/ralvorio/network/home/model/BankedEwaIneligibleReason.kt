/*
 * Reasons a user is ineligible for banked EWA. Each JSON string maps to the constant with the same
 * spelling through @SerializedName.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

enum class BankedEwaIneligibleReason(private val value: kotlin.String) {
    @SerializedName("NotInEligibleState") NotInEligibleState("NotInEligibleState"),
    @SerializedName("DirectDepositCustomer") DirectDepositCustomer("DirectDepositCustomer"),
    @SerializedName("CardCustomer") CardCustomer("CardCustomer"),
    @SerializedName("B2BEmployer") B2BEmployer("B2BEmployer"),

}
