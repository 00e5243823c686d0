package com.ralvorio.network.experimentservice.model

import com.google.gson.annotations.SerializedName

/**
 * A previously assigned flag, identified by feature key and variable key
 *
 *
 * @param featureKey A feature key
 * @param variableKey A flag variable key
 */

data class PreviousAssignmentExternalRequest(

        @SerializedName("featureKey")
        val featureKey: kotlin.String? = null,

        @SerializedName("variableKey")
        val variableKey: kotlin.String? = null

)
