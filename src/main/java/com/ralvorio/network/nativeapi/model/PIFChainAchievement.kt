/*
 * Gson model holding one optional achievement type, left null when the JSON omits it.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class PIFChainAchievement(
    @SerializedName("achievementType")
    val achievementType: AchievementType? = null
) {

    /**
     * Gson reads and writes the SerializedName strings, and value repeats the same text for code
     * that needs it.
     */
    enum class AchievementType(val value: String) {
        @SerializedName("LongestEver")
        LongestEver("LongestEver"),
        @SerializedName("LongestThisWeek")
        LongestThisWeek("LongestThisWeek"),
        @SerializedName("FastestGrowing")
        FastestGrowing("FastestGrowing");
    }
}
