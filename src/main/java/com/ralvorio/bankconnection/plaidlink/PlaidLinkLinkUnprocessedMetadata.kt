/*
 * Gson model that maps the JSON field match_reason to matchReason.
 */
package com.ralvorio.bankconnection.plaidlink

import com.google.gson.annotations.SerializedName

data class PlaidLinkLinkUnprocessedMetadata(
    @SerializedName("match_reason") val matchReason: String
)
