/*
 * Gson target for the highlights JSON, read from its "highlights" key.
 */
package com.ralvorio.cashout.whytipexplanation.model

import com.google.gson.annotations.SerializedName

data class WhyTipHighlights(
    @SerializedName("highlights") val highlights: List<String>
)
