package com.ralvorio.network.experimentservice.model

import com.google.gson.annotations.SerializedName

/**
 * Previously assigned flag value
 */

data class PrefetchedAssignment(

        @SerializedName("decisionSource")
        val decisionSource: kotlin.String? = null,

        @SerializedName("result")
        val result: kotlin.String? = null,

        @SerializedName("shouldFetchAssignment")
        val shouldFetchAssignment: kotlin.Boolean? = null

)
