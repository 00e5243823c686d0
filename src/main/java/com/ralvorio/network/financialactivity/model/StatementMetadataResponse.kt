/*
 * Top-level statements response, whose Statements list is null when absent.
 */
package com.ralvorio.network.financialactivity.model

import com.google.gson.annotations.SerializedName

data class StatementMetadataResponse(
    @SerializedName("Statements")
    val statements: List<FileLink>? = null
)
