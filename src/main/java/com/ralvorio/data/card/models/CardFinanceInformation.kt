/*
 * Holds a card's holder name and last four digits, its daily spend and ATM limits in cents, and
 * its percentage rates and ATM fee.
 */
package com.ralvorio.data.card.models

import com.ralvorio.core.models.Cents
import java.math.BigDecimal

/**
 * lastFour is a plain String here, not the LastFour wrapper that CardSummary uses.
 */
data class CardFinanceInformation(
    val nameOnCard: String,
    val lastFour: String,
    val dailySpendLimitCents: Cents,
    val atmCashAdvanceDailyLimitCents: Cents,
    val interestPercentage: BigDecimal,
    val cashAdvancePercentage: BigDecimal,
    val ralvorioAtmFeeCents: Cents,
)
