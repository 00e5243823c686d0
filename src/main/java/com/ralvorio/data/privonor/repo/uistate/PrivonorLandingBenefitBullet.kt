package com.ralvorio.data.privonor.repo.uistate

/**
 * Represents a benefit bullet.
 */
data class PrivonorLandingBenefitBullet(
    val imageAsset: String,
    val description: String,
)
