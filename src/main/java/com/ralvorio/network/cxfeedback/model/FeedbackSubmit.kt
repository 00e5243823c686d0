/*
 * Gson request body for submitting feedback: only escalate must be given, while rating, comment
 * and typeData default to null.
 */
package com.ralvorio.network.cxfeedback.model

import com.google.gson.annotations.SerializedName

data class FeedbackSubmit(

    @SerializedName("escalate")
    val escalate: Boolean,

    @SerializedName("rating")
    val rating: Int? = null,

    @SerializedName("comment")
    val comment: String? = null,

    @SerializedName("typeData")
    val typeData: Any? = null
)
