/*
 * Gson mapping for the reason-selection JSON, holding the two header titles and the list of reason
 * entries, each of which the parser may accept or drop on its own.
 */
package com.ralvorio.settings.closeaccount.cashoutlink

import com.google.gson.annotations.SerializedName

internal data class CashOutLinkReasonSelectionJsonDto(
    @SerializedName("headerTitle") val headerTitle: String? = null,
    @SerializedName("headerTitleForEnabledTextField") val headerTitleForEnabledTextField: String? = null,
    @SerializedName("reasons") val reasons: List<CashOutLinkReasonItemJsonDto>? = null,
)
