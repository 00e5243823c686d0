/*
 * Gson model carrying one optional achievement type under the JSON key achievementType, mapped to
 * three enum constants.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class PIFChainAchievement (

    @SerializedName("achievementType")
    val achievementType: AchievementType? = null

) {
    /**
     * 
     *
     * Values: LongestEver,LongestThisWeek,FastestGrowing
     */
    enum class AchievementType(val value: String) {
        /**
         * Value repeats the serialized name, so callers can get the wire string without going
         * through Gson.
         */
        @SerializedName("LongestEver") LongestEver("LongestEver"),
        @SerializedName("LongestThisWeek") LongestThisWeek("LongestThisWeek"),
        @SerializedName("FastestGrowing") FastestGrowing("FastestGrowing");
    }
    
}
