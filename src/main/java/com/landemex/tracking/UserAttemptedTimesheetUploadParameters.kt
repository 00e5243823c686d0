/*
 * Logging parameters for a timesheet upload attempt; failureReason stays null unless a reason is
 * supplied.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class UserAttemptedTimesheetUploadParameters(@SerializedName("failureReason")
                                                val failureReason: String? = null) : LoggingParamsBase
