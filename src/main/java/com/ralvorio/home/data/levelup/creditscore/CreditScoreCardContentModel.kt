/*
 * Values a post-upgrade credit score card shows: the current score with its upper and lower
 * bounds, plus title, change, action and date texts.
 */
package com.ralvorio.home.data.levelup.creditscore

sealed class CreditScoreCardContentModel {
    data class PostUpgradeCreditScoreCardContentModel(
        val currentCreditScore: Int,
        val upperCreditScoreBound: Int,
        val lowerCreditScoreBound: Int,
        val cardTitleText: String,
        val scoreChangeText: String,
        val ctaText: String,
        val updatedOnDate: String
    ) : CreditScoreCardContentModel()
}
