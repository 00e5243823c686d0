package com.ralvorio.network.experimentservice.model

import com.google.gson.annotations.SerializedName

/**
 * Error Details (RFC-7807 Problem Details)
 *
 *
 * @param detail Human readable description of this issue
 * @param instance Identifier of this particular occurrence of the issue
 * @param status Status code of the response
 * @param title Title of the issue encountered
 * @param type Identifier for the issue encountered
 */

data class ProblemDetails(

        @SerializedName("detail")
        val detail: kotlin.String? = null,

        @SerializedName("instance")
        val instance: kotlin.String? = null,

        @SerializedName("status")
        val status: kotlin.Int? = null,

        @SerializedName("title")
        val title: kotlin.String? = null,

        @SerializedName("type")
        val type: kotlin.String? = null

)
