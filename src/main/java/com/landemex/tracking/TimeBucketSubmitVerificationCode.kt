/*
 * Six constants whose @SerializedName strings and value properties equal their own names;
 * SubmitVerificationCodeParameters uses this type for its timeBucket field.
 */
package com.landemex.tracking

import com.google.gson.annotations.SerializedName

enum class TimeBucketSubmitVerificationCode(val value: kotlin.String) {
    @SerializedName("ZeroToThirtySeconds") ZeroToThirtySeconds("ZeroToThirtySeconds"),
    @SerializedName("ThirtySecondsToTwoMinutes") ThirtySecondsToTwoMinutes("ThirtySecondsToTwoMinutes"),
    @SerializedName("TwoMinutesToFiveMinutes") TwoMinutesToFiveMinutes("TwoMinutesToFiveMinutes"),
    @SerializedName("FiveMinutesToFifteenMinutes") FiveMinutesToFifteenMinutes("FiveMinutesToFifteenMinutes"),
    @SerializedName("FifteenMinutesToThirtyMinutes") FifteenMinutesToThirtyMinutes("FifteenMinutesToThirtyMinutes"),
    @SerializedName("MoreThanThirtyMinutes") MoreThanThirtyMinutes("MoreThanThirtyMinutes")
}
