/*
 * Score-card data; only previousCreditScore and scoreChangeText may be null, and every other field
 * must be present.
 */
package com.ralvorio.creditmonitoring.details

data class CreditScoreCardViewState(
    val currentCreditScore: Int,
    val previousCreditScore: Int?,
    val updatedOnDate: String,
    val upperCreditScoreBound: Int,
    val lowerCreditScoreBound: Int,
    val cardTitleText: String,
    val scoreChangeText: String?,
    val ctaText: String,
)
