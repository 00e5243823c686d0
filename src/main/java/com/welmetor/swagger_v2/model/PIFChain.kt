/*
 * Holds one chain record that Gson maps from the JSON keys named in its annotations.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Only lastLink and lastLinks may be null, and each defaults to null when omitted.
 */
data class PIFChain(
	@SerializedName("chainId")
	val chainId: Int,
	@SerializedName("count")
	val count: Int,
	@SerializedName("achievements")
	val achievements: List<PIFChainAchievement>,
	@SerializedName("lastLink")
	val lastLink: PIFChainLink? = null,
	@SerializedName("lastLinks")
	val lastLinks: List<PIFChainLink>? = null,
)
