/*
 * Extension helpers that look up the fee for an amount in a LightningSpeedFeeInfo and convert its
 * percentage data into the dynamic-pricing models. Each lookup takes the first matching tier, so
 * overlapping tiers resolve by list order.
 */
@file:JvmName("LightningSpeedFeeInfoKt")

package com.ralvorio.cashout.lsfee.data

import com.ralvorio.core.models.Cents
import com.ralvorio.kmp.cashout.data.DynamicPricingLightningSpeedFeeInfo
import com.ralvorio.kmp.cashout.data.DynamicPricingPercentageFeeInfo
import com.ralvorio.kmp.cashout.data.DynamicPricingPercentageFeeTier

/**
 * Tier bounds are inclusive at both ends, and null tiers or no match give a zero standard and
 * actual fee, e.g. amount 15000 against a single 0..10000 tier yields FeeCents(0, 0).
 */
fun LightningSpeedFeeInfo.getFeeCentsForAmount(amount: Cents) =
    tiers?.firstOrNull { tier -> amount in tier.start..tier.end }
        ?.let { tier ->
            FeeCents(
                standardFee = tier.standardFeeInCents,
                actualFee = tier.actualFeeInCents
            )
        }
        ?: FeeCents(
            standardFee = Cents(0),
            actualFee = Cents(0)
        )

/**
 * Only the tiers are checked, not the top-level standardFeeInCents, and null or empty tiers count
 * as zero.
 */
fun LightningSpeedFeeInfo.hasZeroStandardFee() =
    tiers?.all { it.standardFeeInCents.value == 0 } ?: true

/**
 * True when a lightning-speed fee was actually charged (a non-zero actual fee).
 */
fun LightningSpeedFeeInfo.isLsFeeApplied() = actualFeeInCents.value > 0

/**
 * Returns null unless the schema is txnPercentage, percentage data exists and a tier matches, e.g.
 * tiers 0–9999 at 150 bps and 10000–open at 100 bps give 100 for 25000.
 */
fun LightningSpeedFeeInfo.getFeeBpsForAmount(amount: Cents): Int? {
    if (feeSchema != "txnPercentage") return null
    val feeInfo = percentageFee ?: return null
    val tier = feeInfo.tiers.firstOrNull { tier ->
        amount.value >= tier.startCents.value &&
            (tier.endCents == null || amount.value <= tier.endCents.value)
    }
    return tier?.feeBps
}

fun LightningSpeedFeeInfo.toDynamicPricingLightningSpeedFeeInfo() =
    DynamicPricingLightningSpeedFeeInfo(
        feeSchema = feeSchema,
        percentageFee = percentageFee?.toDynamicPricingPercentageFeeInfo()
    )

fun DynamicPricingLightningSpeedFeeInfo.findTierForValue(value: Int) =
    percentageFee?.tiers?.firstOrNull { tier ->
        // A missing end means the tier has no upper bound.
        val endCents = tier.endCents
        value >= tier.startCents &&
            (endCents == null || value <= endCents)
    }

/**
 * Unwraps each Cents to its raw value and keeps null bounds and fees null.
 */
fun PercentageFeeInfo.toDynamicPricingPercentageFeeInfo() =
    DynamicPricingPercentageFeeInfo(
        tiers = tiers.map { tier ->
            DynamicPricingPercentageFeeTier(
                startCents = tier.startCents.value,
                endCents = tier.endCents?.value,
                feeBps = tier.feeBps,
                minimumFeeCents = tier.minimumFeeCents?.value,
                discountCents = tier.discountCents.value,
                actualFeeCents = tier.actualFeeCents?.value
            )
        }
    )
