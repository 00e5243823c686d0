/*
 * Carries the description of one challenge: its kind, input key, display text, image, choices and
 * OAuth settings.
 */
package com.ralvorio.network.bankorchestrationexternal.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so Kotlin gives the class a no-argument
 * constructor and Gson leaves any key absent from the JSON as null.
 */
data class BankOrchestrationChallengeModel(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("secure")
    val secure: Boolean? = null,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("hint")
    val hint: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("oAuthUrl")
    val oAuthUrl: String? = null,
    @SerializedName("oAuthRedirectRegex")
    val oAuthRedirectRegex: String? = null,
    @SerializedName("urlPatternsToSkip")
    val urlPatternsToSkip: List<String>? = null,
    @SerializedName("choices")
    val choices: List<String>? = null,
    @SerializedName("oAuthFullDisplay")
    val oAuthFullDisplay: Boolean? = null,
    @SerializedName("providerId")
    val providerId: String? = null
)
