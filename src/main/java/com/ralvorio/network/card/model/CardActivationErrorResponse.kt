/*
 * Wraps a failed activation's reason and metadata; both stay null when the JSON omits them.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

data class CardActivationErrorResponse(
    @SerializedName("reason")
    val reason: CardActivationErrorReasons? = null,
    @SerializedName("metadata")
    val metadata: CardActivationErrorMetadata? = null
)
