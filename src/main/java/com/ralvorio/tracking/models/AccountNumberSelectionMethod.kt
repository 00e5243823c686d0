/*
 * Lists the ways an account number can be chosen; Gson writes each constant as a string identical
 * to its name.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

enum class AccountNumberSelectionMethod(private val value: String) {
    @SerializedName("ManuallyEntered") ManuallyEntered("ManuallyEntered"),
    @SerializedName("Selected") Selected("Selected"),
    @SerializedName("PreSelected") PreSelected("PreSelected")
}
