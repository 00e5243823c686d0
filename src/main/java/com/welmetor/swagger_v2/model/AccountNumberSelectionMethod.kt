/*
 * Records how an account number was chosen, as one of three constants that Gson reads and writes
 * through their serialized names.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Values: ManuallyEntered,Selected,PreSelected
 */

enum class AccountNumberSelectionMethod(val value: String) {

    @SerializedName("ManuallyEntered")
    ManuallyEntered("ManuallyEntered"),

    @SerializedName("Selected")
    Selected("Selected"),

    @SerializedName("PreSelected")
    PreSelected("PreSelected")
}
