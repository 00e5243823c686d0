/*
 * Gson fills this from a JSON "Statements" array; an absent key leaves the list null.
 */
package com.ralvorio.network.express.model

import com.google.gson.annotations.SerializedName

data class StatementsResponseV2(
    @SerializedName("Statements")
    val statements: List<DocumentMetadata>? = null
)
