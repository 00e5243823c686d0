/*
 * Models a chain by its id and count, holding its latest link, its achievements and an optional
 * list of recent links.
 */
package com.ralvorio.network.nativeapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PIFChain(
        @SerializedName("chainId")
        val chainId: Int,
        @SerializedName("count")
        val count: Int,
        @SerializedName("lastLink")
        val lastLink: PIFChainLink,
        @SerializedName("achievements")
        val achievements: List<PIFChainAchievement>,
        @SerializedName("lastLinks")
        val lastLinks: List<PIFChainLink>? = null
)
