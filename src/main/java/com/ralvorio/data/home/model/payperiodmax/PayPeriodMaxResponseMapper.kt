/*
 * Turns the risk limit items of a Limits response into a PayPeriodMaxModel by picking cent amounts
 * by limit type and limit source, splitting a base max from extras, and attaching influence data.
 * The only entry point is buildPayPeriodMaxModel in the companion object. It collects raw amounts
 * in one pass over the items, derives the totals into a CalculatedPayPeriodMaxes holder, then
 * builds the model through successive copy calls. Extras with a positive amount are appended in a
 * fixed order: early pay, employer boost, card activation boost.
 */
package com.ralvorio.data.home.model.payperiodmax

import com.ralvorio.network.home.model.Limits
import com.ralvorio.network.home.model.RiskLimitDetails

/**
 * Maps API response models to domain models for PayPeriodMax operations.
 */
internal class PayPeriodMaxResponseMapper {

    /**
     * Intermediate holder filled only inside buildPayPeriodMaxModel; all amounts are in cents.
     */
    data class CalculatedPayPeriodMaxes(
        /**
         * Total of all extras (early pay + employer boost + card activation boost).
         */
        val totalExtraMaxCents: Int,
        /**
         * Total pay period max = base max + all extras.
         */
        val totalPayPeriodMaxCents: Int,
        val baseMaxCents: Int,
        val earlyPayExtraMaxCents: Int,
        val employerBoostMaxCents: Int,
        val cardActivationBoostMaxCents: Int,
    )

    companion object {
        /**
         * Matched against limitType to find the card activation boost amount.
         */
        private const val LIMIT_TYPE_RALVORIO_CARD_PAY_CYCLE = "LIMIT_TYPE_RALVORIO_CARD_PAY_CYCLE"

        private const val LIMIT_SOURCE_CARD_ACTIVATION_BOOST = "LIMIT_SOURCE_CARD_ACTIVATION_BOOST"

        /**
         * Extracts and maps PayPeriodMax data from the API response's risk limit items.
         *
         * @param limits The limits response holding the risk limit items
         * @param isBasicMaxApplied true if the basic max for full accounts caps the base max
         * @return PayPeriodMaxModel, with zero amounts where no matching limits are present
         */
        fun buildPayPeriodMaxModel(
            limits: Limits,
            isBasicMaxApplied: Boolean,
        ): PayPeriodMaxModel {
            // The empty-list fallback lets the influence lookup further down run without a null
            // check.
            val riskLimitItems = limits.riskLimitItems ?: listOf()
            val riskLimitItems1 = limits.riskLimitItems
            // Each amount stays 0 when no matching item or detail exists. If several items share a
            // limit type, each later match overwrites the earlier value.
            var basicMaxAmount = 0
            var adjustedPayPeriodMaxAmount = 0
            var dcmBoostAmount = 0
            var cardActivationBoostAmount = 0
            riskLimitItems1?.forEach { riskLimitItem ->
                when (riskLimitItem.limitType) {
                    "LIMIT_TYPE_PAY_PERIOD" -> {
                        // Among details whose source is the adjustment model, details with a null
                        // limitInCents are dropped and the first remaining value wins. An empty
                        // result leaves the previous value in place.
                        riskLimitItem.limitDetails
                            ?.filter { it.limitSource == "LIMIT_SOURCE_MAX_ADJUSTMENT_MODEL" }
                            ?.mapNotNull(RiskLimitDetails::limitInCents)
                            ?.let {
                                if (it.isNotEmpty()) {
                                    adjustedPayPeriodMaxAmount = it.first()
                                }
                            }
                        riskLimitItem.limitDetails
                            ?.filter { it.limitSource == "LIMIT_SOURCE_MAX_BOOST_DCM" }
                            ?.mapNotNull(RiskLimitDetails::limitInCents)
                            ?.let {
                                if (it.isNotEmpty()) {
                                    dcmBoostAmount = it.first()
                                }
                            }
                    }
                    "LIMIT_TYPE_BASIC_MAX_FOR_FULL_ACCOUNT" -> {
                        // Same source as the adjusted max, but read from the basic-max item type,
                        // so the two values stay separate.
                        riskLimitItem.limitDetails
                            ?.filter { it.limitSource == "LIMIT_SOURCE_MAX_ADJUSTMENT_MODEL" }
                            ?.mapNotNull(RiskLimitDetails::limitInCents)
                            ?.let {
                                if (it.isNotEmpty()) {
                                    basicMaxAmount = it.first()
                                }
                            }
                    }
                    // Only details from the card activation boost source count here; other sources
                    // under this type are ignored.
                    LIMIT_TYPE_RALVORIO_CARD_PAY_CYCLE -> {
                        riskLimitItem.limitDetails
                            ?.filter { it.limitSource == LIMIT_SOURCE_CARD_ACTIVATION_BOOST }
                            ?.mapNotNull(RiskLimitDetails::limitInCents)
                            ?.let {
                                if (it.isNotEmpty()) {
                                    cardActivationBoostAmount = it.first()
                                }
                            }
                    }
                    else -> {
                        // no-op
                    }
                }
            }

            // calc base max and early pay extra max
            val calculatedBaseMax =
                if (isBasicMaxApplied) {
                    // Example: basic 50000 and adjusted 80000 give a base of 50000, leaving 30000
                    // as early pay extra. With no basic-max item the basic amount stays 0, so the
                    // base becomes 0 and the whole adjusted amount counts as early pay extra.
                    minOf(basicMaxAmount, adjustedPayPeriodMaxAmount)
                } else {
                    // Without the basic cap the base equals the adjusted max, so the early pay
                    // extra below is 0.
                    adjustedPayPeriodMaxAmount
                }
            // Never negative, because the base is at most the adjusted amount.
            val earlyPayExtra = adjustedPayPeriodMaxAmount - calculatedBaseMax

            // calc total extras and total pay period max
            val totalExtra = earlyPayExtra + dcmBoostAmount + cardActivationBoostAmount
            // Example: base 50000 plus extras of 30000 early pay, 10000 employer boost and 5000
            // card activation gives a total extra of 45000 and a total pay period max of 95000.
            val calculatedPayPeriodMaxes =
                CalculatedPayPeriodMaxes(
                    totalExtraMaxCents = totalExtra,
                    totalPayPeriodMaxCents = calculatedBaseMax + totalExtra,
                    baseMaxCents = calculatedBaseMax,
                    earlyPayExtraMaxCents = earlyPayExtra,
                    employerBoostMaxCents = dcmBoostAmount,
                    cardActivationBoostMaxCents = cardActivationBoostAmount,
                )

            // Starts from base and total extra only. Each positive extra below is added by a copy
            // with a longer list, since the model is rebuilt rather than mutated.
            var payPeriodMaxModel =
                PayPeriodMaxModel(
                    earnedBaseMaxInCents = calculatedPayPeriodMaxes.baseMaxCents,
                    totalEarnedExtraMaxCents = calculatedPayPeriodMaxes.totalExtraMaxCents,
                )

            // Zero amounts add no entry, so the list holds only extras actually earned.
            if (calculatedPayPeriodMaxes.earlyPayExtraMaxCents > 0) {
                payPeriodMaxModel =
                    payPeriodMaxModel.copy(
                        earnedExtraMaxList =
                            payPeriodMaxModel.earnedExtraMaxList +
                                EarnedPayPeriodMaxExtra(
                                    type = EarnedExtraMaxType.EARLY_PAY,
                                    earnedRewardAmountCents = calculatedPayPeriodMaxes.earlyPayExtraMaxCents,
                                ),
                    )
            }

            // Employer boost is the amount read from the max-boost source on the pay period item.
            if (calculatedPayPeriodMaxes.employerBoostMaxCents > 0) {
                payPeriodMaxModel =
                    payPeriodMaxModel.copy(
                        earnedExtraMaxList =
                            payPeriodMaxModel.earnedExtraMaxList +
                                EarnedPayPeriodMaxExtra(
                                    type = EarnedExtraMaxType.EMPLOYER_BOOST,
                                    earnedRewardAmountCents = calculatedPayPeriodMaxes.employerBoostMaxCents,
                                ),
                    )
            }

            // Appended last, so it follows early pay and employer boost whenever those are
            // present.
            if (calculatedPayPeriodMaxes.cardActivationBoostMaxCents > 0) {
                payPeriodMaxModel =
                    payPeriodMaxModel.copy(
                        earnedExtraMaxList =
                            payPeriodMaxModel.earnedExtraMaxList +
                                EarnedPayPeriodMaxExtra(
                                    type = EarnedExtraMaxType.CARD_ACTIVATION_BOOST,
                                    earnedRewardAmountCents = calculatedPayPeriodMaxes.cardActivationBoostMaxCents,
                                ),
                    )
            }

            // Influences come from the first pay period item only, even if a later pay period item
            // supplied the amounts above.
            val payPeriodInfluences =
                riskLimitItems
                    .firstOrNull { it.limitType == "LIMIT_TYPE_PAY_PERIOD" }
                    ?.limitInfluences

            // A missing version becomes -1. Each influence part that is null in the response stays
            // null in the model. With no influences, the model is returned without these fields
            // set.
            return payPeriodInfluences?.let {
                payPeriodMaxModel =
                    payPeriodMaxModel.copy(
                        influenceVersion = it.version ?: -1,
                        bankBalanceInfluence =
                            it.bankBalanceInfluence?.let { bankBalanceInfluence ->
                                PayPeriodMaxBankBalanceInfluence(
                                    bankBalanceRct = bankBalanceInfluence.bankBalanceRct,
                                    preMaxDecreaseInflectionThreshold = bankBalanceInfluence.preMaxDecreaseInflectionThreshold,
                                    nextInflectionThreshold = bankBalanceInfluence.nextInflectionThreshold,
                                )
                            },
                        payrollInfluence =
                            it.payrollInfluence?.let { payrollInfluence ->
                                PayPeriodMaxPayrollInfluence(
                                    stitchedPaycheckAmountRct = payrollInfluence.stitchedPaycheckAmountRct,
                                    preMaxDecreaseInflectionThreshold = payrollInfluence.preMaxDecreaseInflectionThreshold,
                                    nextInflectionThreshold = payrollInfluence.nextInflectionThreshold,
                                )
                            },
                        tenureInfluence =
                            it.tenureInfluence?.let { tenureInfluence ->
                                PayPeriodMaxTenureInfluence(
                                    newMax = tenureInfluence.newMax,
                                    currentValue = tenureInfluence.currentValue,
                                    currentBenchmarkPPM = tenureInfluence.currentBenchmarkPPM,
                                    nextValue = tenureInfluence.nextValue,
                                    nextBenchmarkPPM = tenureInfluence.nextBenchmarkPPM,
                                )
                            },
                    )
                // Returns the copy carrying the influences. The elvis branch covers the case with
                // no pay period influences.
                payPeriodMaxModel
            } ?: payPeriodMaxModel
        }
    }
}
