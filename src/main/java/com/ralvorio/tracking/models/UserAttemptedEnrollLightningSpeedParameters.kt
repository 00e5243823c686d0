/*
 * Reports the outcome of a lightning-speed enrollment attempt. Both the success flag and the issue
 * type are nullable and default to null, so either can be omitted.
 */
package com.ralvorio.tracking.models

import com.ralvorio.network.nativeapi.model.DebitCardIssueType
import com.google.gson.annotations.SerializedName

data class UserAttemptedEnrollLightningSpeedParameters(
    @SerializedName("lightningSpeedEnrollmentSuccess")
    private val lightningSpeedEnrollmentSuccess: Boolean? = null,
    @SerializedName("lightningSpeedIssueType")
    private val lightningSpeedIssueType: DebitCardIssueType? = null
) : LoggingParamsBase
