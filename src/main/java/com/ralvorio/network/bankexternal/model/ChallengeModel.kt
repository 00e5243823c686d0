/*
 * Models one challenge as Gson reads it from JSON: a type and key, prompt aids such as label,
 * hint, image and choices, and OAuth settings like the URL, redirect regex and patterns to skip.
 */
package com.ralvorio.network.bankexternal.model

import com.google.gson.annotations.SerializedName

/**
 * All properties are private and default to null, so a missing JSON key leaves null and code
 * outside the class cannot read any value.
 */
data class ChallengeModel(
  @SerializedName("type")
  private val type: String? = null,
  @SerializedName("secure")
  private val secure: Boolean? = null,
  @SerializedName("key")
  private val key: String? = null,
  @SerializedName("label")
  private val label: String? = null,
  @SerializedName("hint")
  private val hint: String? = null,
  @SerializedName("imageUrl")
  private val imageUrl: String? = null,
  @SerializedName("oAuthUrl")
  private val oAuthUrl: String? = null,
  @SerializedName("oAuthRedirectRegex")
  private val oAuthRedirectRegex: String? = null,
  @SerializedName("urlPatternsToSkip")
  private val urlPatternsToSkip: List<String>? = null,
  @SerializedName("choices")
  private val choices: List<String>? = null,
  @SerializedName("oAuthFullDisplay")
  private val oAuthFullDisplay: Boolean? = null,
  @SerializedName("providerId")
  private val providerId: String? = null
)
