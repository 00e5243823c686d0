/*
 * Request body in which isPrivateAccount is required while the tip jar goal in cents, its name and
 * the schedule are optional.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Under Gson's default settings, optional fields left null are omitted from the serialized JSON.
 */
data class InitializeSavingsUserRequest(
    @SerializedName("isPrivateAccount")
    val isPrivateAccount: Boolean,
    @SerializedName("tipJarGoalCents")
    val tipJarGoalCents: Int? = null,
    @SerializedName("tipJarName")
    val tipJarName: String? = null,
    @SerializedName("schedule")
    val schedule: CreateAutomatedTipScheduleRequest? = null
)
