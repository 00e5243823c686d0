package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * Gson may leave Content or Headline null despite non-null types; an unknown Result becomes null.
 */
data class PostDebitCardResponse(
    /**
     * Describes the content to be shown to the user, depending on the
     * value of the Result field
     */
    @field:SerializedName("Content")
    val content: String,
    /**
     * Describes the headline to be shown to the user, depending on the
     * value of the Result field
     */
    @field:SerializedName("Headline")
    val headline: String,
    @field:SerializedName("Result")
    val result: DebitCardIssueType? = null
)
