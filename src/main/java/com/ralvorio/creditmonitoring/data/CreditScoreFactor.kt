package com.ralvorio.creditmonitoring.data

import com.ralvorio.network.creditmonitoring.model.CreditScoreRatingTier

/**
 * Represents an individual item in a list of credit score factors that will be displayed on this sub-chapter.
 *
 * @property title represents the factor title
 * @property impact represents the impact/importance of this factor will have
 * @property description represents the factor description
 * @property factorType represents the classification of this factor
 * @property scoreTier represents the tier of this factor result
 * @property isFactorClickable specifies if this factor can be clickable or not
 */
data class CreditScoreFactor(
    val title: String,
    val impact: ImpactLevel,
    val description: String,
    val factorType: CreditFactorType,
    val scoreTier: CreditScoreRatingTier?,
    val isFactorClickable: Boolean
)
