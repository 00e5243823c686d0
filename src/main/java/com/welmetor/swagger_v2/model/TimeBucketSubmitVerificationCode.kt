/*
 * Names ranges of elapsed time, from zero-to-thirty seconds up to more than thirty minutes, as
 * enum constants that Gson reads and writes by their own names.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Values: ZeroToThirtySeconds,ThirtySecondsToTwoMinutes,TwoMinutesToFiveMinutes,FiveMinutesToFifteenMinutes,FifteenMinutesToThirtyMinutes,MoreThanThirtyMinutes
 */

enum class TimeBucketSubmitVerificationCode(val value: String) {

    /**
     * Declaration order runs from shortest to longest span, so ordinal comparisons follow
     * duration. MoreThanThirtyMinutes is the last, open-ended bucket.
     */
    @SerializedName("ZeroToThirtySeconds") ZeroToThirtySeconds("ZeroToThirtySeconds"),
    @SerializedName("ThirtySecondsToTwoMinutes") ThirtySecondsToTwoMinutes("ThirtySecondsToTwoMinutes"),
    @SerializedName("TwoMinutesToFiveMinutes") TwoMinutesToFiveMinutes("TwoMinutesToFiveMinutes"),
    @SerializedName("FiveMinutesToFifteenMinutes") FiveMinutesToFifteenMinutes("FiveMinutesToFifteenMinutes"),
    @SerializedName("FifteenMinutesToThirtyMinutes") FifteenMinutesToThirtyMinutes("FifteenMinutesToThirtyMinutes"),
    @SerializedName("MoreThanThirtyMinutes") MoreThanThirtyMinutes("MoreThanThirtyMinutes")
}
