/*
 * Carries the notification center resolution screen event: how many issues were shown, and whether
 * the GPS intercept and the bank connection issue appeared.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

data class UserViewedNotificationCenterResolutionScreenParameters (
    @SerializedName("issuesShown")
    val issuesShown: Int,
    @SerializedName("gpsInterceptShown")
    val gpsInterceptShown: Boolean,
    @SerializedName("bankConnectionIssueShown")
    val bankConnectionIssueShown: Boolean,
) : LoggingParamsBase
