/*
 * Names ranges of elapsed seconds as enum constants that Gson serializes as their own names.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Values: ZeroToOne,OneToTwo,TwoToFive,FiveToTen,TenToFifteen,FifteenToTwenty,TwentyAndUp
 */

enum class TimeBucketSeconds(val value: String) {

    /**
     * Constants are declared shortest span first, so ordinal and compareTo follow increasing
     * duration.
     */
    @SerializedName("ZeroToOne") ZeroToOne("ZeroToOne"),
    @SerializedName("OneToTwo") OneToTwo("OneToTwo"),
    @SerializedName("TwoToFive") TwoToFive("TwoToFive"),
    @SerializedName("FiveToTen") FiveToTen("FiveToTen"),
    @SerializedName("TenToFifteen") TenToFifteen("TenToFifteen"),
    @SerializedName("FifteenToTwenty") FifteenToTwenty("FifteenToTwenty"),
    @SerializedName("TwentyAndUp") TwentyAndUp("TwentyAndUp")
}
