/*
 * Gson mapping for the account-closed JSON; both fields stay null when absent from the input.
 */
package com.ralvorio.settings.closeaccount.cashoutlink

import com.google.gson.annotations.SerializedName

internal data class CashOutLinkAccountClosedJsonDto(
    @SerializedName("title") val title: String? = null,
    @SerializedName("body") val body: String? = null,
)
