/*
 * Logging parameters pairing a raw Int duration with a TimeBucketSubmitVerificationCode bucket;
 * this class does not derive one from the other.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class SubmitVerificationCodeParameters(
    @SerializedName("duration") val duration: Int,
    @SerializedName("timeBucket") val timeBucket: TimeBucketSubmitVerificationCode
) : LoggingParamsBase
