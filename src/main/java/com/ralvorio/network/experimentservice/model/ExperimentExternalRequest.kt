package com.ralvorio.network.experimentservice.model

import com.google.gson.annotations.SerializedName

/**
 * Experiment request for a feature key and/or flag variable key.
 *
 *
 * @param audienceSegmentedByUserAttribute Whether the audience is segmented by a user attribute.
 * @param featureKey The feature key.
 * @param userAttributes User attributes sent with the request.
 * @param variableKey Flag variable key.
 */

data class ExperimentExternalRequest(

        @SerializedName("audienceSegmentedByUserAttribute")
        val audienceSegmentedByUserAttribute: kotlin.Boolean? = null,

        @SerializedName("featureKey")
        val featureKey: kotlin.String? = null,

        @SerializedName("userAttributes")
        val userAttributes: kotlin.collections.Map<kotlin.String, Any>? = null,

        @SerializedName("variableKey")
        val variableKey: kotlin.String? = null

)
