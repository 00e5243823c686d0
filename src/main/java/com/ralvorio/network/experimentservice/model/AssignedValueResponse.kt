package com.ralvorio.network.experimentservice.model

import com.google.gson.annotations.SerializedName

/**
 * Assigned flag value
 *
 *
 * @param result Assigned value
 */

data class AssignedValueResponse(

        @SerializedName("result")
        val result: kotlin.String? = null

)
