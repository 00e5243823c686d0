/*
 * Gson mapping for the pending-debits JSON; the header is required later by the parser, while the
 * footer is optional.
 */
package com.ralvorio.settings.closeaccount.cashoutlink

import com.google.gson.annotations.SerializedName

internal data class CashOutLinkDebitsPendingJsonDto(
    @SerializedName("headerDescription") val headerDescription: String? = null,
    @SerializedName("footerDescription") val footerDescription: String? = null,
)
