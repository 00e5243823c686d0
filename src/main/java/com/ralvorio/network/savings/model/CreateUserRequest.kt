/*
 * Request body for creating a savings user, in which only the privacy flag is required.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

data class CreateUserRequest(
    @SerializedName("isPrivateAccount") val isPrivateAccount: Boolean,
    @SerializedName("tipJarGoalCents") val tipJarGoalCents: Int? = null,
    @SerializedName("tipJarName") val tipJarName: String? = null,
    @SerializedName("schedule") val schedule: SavingsSchedule? = null
)
