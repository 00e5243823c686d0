/*
 * Lists how an account number was chosen; Gson writes each constant as the same string held in
 * value.
 */
package com.landemex.tracking

import com.google.gson.annotations.SerializedName

enum class AccountNumberSelectionMethod (val value: String) {
    @SerializedName("ManuallyEntered")
    ManuallyEntered("ManuallyEntered"),

    @SerializedName("Selected")
    Selected("Selected"),

    @SerializedName("PreSelected")
    PreSelected("PreSelected");

}
