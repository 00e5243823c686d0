/*
 * Gathers the home screen data: the feature status, the user's cards, balances in cents, autopay
 * and payment due state.
 */
package com.ralvorio.data.card.models

import com.ralvorio.core.models.Cents

data class HomeScreenDetails(
    val featureStatus: FeatureStatus,
    val cards: List<CardSummary>,
    val currentBalance: Cents,
    val securedAccountBalance: Cents,
    val streamedEarningsBalance: Cents,
    val pastDueBalance: Cents,
    val monthlyFee: Cents,
    val availableSpendBalance: Cents,
    val isAutoPayEnrolled: Boolean,
    val spendFromEarnings: Boolean,
    val paymentDueStatus: PaymentDueStatus,
    val cardSignupEligibility: RalvoRioCardSignupEligibility? = null,
    val requiredEvolveECommConsent: Boolean = false,
)
