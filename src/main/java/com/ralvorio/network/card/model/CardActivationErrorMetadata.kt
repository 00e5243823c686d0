package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Kotlin adds a no-arg constructor and absent keys stay null.
 */
data class CardActivationErrorMetadata(
    @SerializedName("providedLast4")
    val providedLast4: String? = null,
    @SerializedName("attemptsLeft")
    val attemptsLeft: Int? = null,
    @SerializedName("maxAttempts")
    val maxAttempts: Int? = null // number of times a user can try to activate their card
)
