/*
 * Records the source of a share sheet and the choice made in it, both as required strings
 * serialized under their own names.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class ShareSheetActionCompleteParameters (

    @SerializedName(value = "source")
    val source: kotlin.String,

    @SerializedName(value = "choice")
    val choice: kotlin.String

) : LoggingParamsBase {
    /**
     * Same layout as the data-class default, e.g. ShareSheetActionCompleteParameters(source=a,
     * choice=b).
     */
    override fun toString(): String {
        return "ShareSheetActionCompleteParameters(source=$source, choice=$choice)"
    }
}
