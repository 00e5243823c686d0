/*
 * Pairs a required status string with a message holding the assignment id.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class UserExperimentResponse (
    @SerializedName("Status")
    val status: kotlin.String,

    @SerializedName("Message")
    val message: UserExperimentResponseMessage
) {
}
