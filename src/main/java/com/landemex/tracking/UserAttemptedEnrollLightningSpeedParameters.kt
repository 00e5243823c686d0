/*
 * Holds the outcome of a lightning speed enrollment attempt as Gson-mapped logging parameters: a
 * success flag and an optional issue type.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.DebitCardIssueType
import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null, so callers may set either one alone.
 */
data class UserAttemptedEnrollLightningSpeedParameters(@SerializedName("lightningSpeedEnrollmentSuccess")
                                                       val lightningSpeedEnrollmentSuccess: Boolean? = null,
                                                       @SerializedName("lightningSpeedIssueType")
                                                       val lightningSpeedIssueType: DebitCardIssueType? = null) : LoggingParamsBase
