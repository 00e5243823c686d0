/*
 * Wraps the assignment id read from the lowercase assignmentId JSON key.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class UserExperimentResponseMessage (
    @SerializedName("assignmentId")
    val assignmentId: kotlin.Int
) {
}
