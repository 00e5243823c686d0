/*
 * Lists the reasons an incentive can fail. Gson reads and writes each constant by its
 * @SerializedName string, which matches both the constant name and its private value.
 */
package com.ralvorio.network.directdeposit.model

import com.google.gson.annotations.SerializedName

enum class IncentiveFailureReason(private val value: String) {
    @SerializedName("Unknown")
    Unknown("Unknown"), // 1

    @SerializedName("SavingsAccountNotEnrolled")
    SavingsAccountNotEnrolled("SavingsAccountNotEnrolled"), // 2

    @SerializedName("SavingsLimitAmountReached")
    SavingsLimitAmountReached("SavingsLimitAmountReached"), // 3

    @SerializedName("SavingsAccountClosed")
    SavingsAccountClosed("SavingsAccountClosed") //4
}
