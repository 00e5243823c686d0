package com.ralvorio.data.privonor.repo.uistate

/**
 * Holds the text fields for the privoNor bonus banner:
 * [badgeText], [descriptionPrefix], [descriptionSuffix]
 */
data class PrivonorBonusBannerState(
    val badgeText: String,

    val descriptionPrefix: String,
    val descriptionSuffix: String
)
