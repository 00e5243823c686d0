/*
 * Logging payload for a verification code submission, pairing an integer duration with a
 * TimeBucketSubmitVerificationCode value.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class SubmitVerificationCodeParameters(
  @SerializedName("duration")
    val duration: Int,
  @SerializedName("timeBucket")
    val timeBucket: TimeBucketSubmitVerificationCode
) : LoggingParamsBase
