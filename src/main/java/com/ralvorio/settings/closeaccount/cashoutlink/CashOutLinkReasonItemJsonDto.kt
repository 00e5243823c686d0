/*
 * Gson mapping for one reason entry; id and content may be null and are checked by the parser
 * before conversion.
 */
package com.ralvorio.settings.closeaccount.cashoutlink

import com.google.gson.annotations.SerializedName

internal data class CashOutLinkReasonItemJsonDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("requiresTextInput") val requiresTextInput: Boolean = false,
)
