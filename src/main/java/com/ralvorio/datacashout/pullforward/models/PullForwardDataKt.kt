/*
 * Converts the network cashout model of pull-forward data into the app's Parcelable model field by
 * field, and a null source field stays null. Nested fee info, lightning-speed tiers and percentage
 * tiers are rebuilt as their app-side types. Enum-like fields are mapped either by constant name
 * or by an explicit when, and the remaining values are copied across unchanged.
 */
package com.ralvorio.datacashout.pullforward.models

fun com.ralvorio.network.cashout.model.PullForwardData.toPullForwardData(): PullForwardData {
    return PullForwardData(
        isEligible = isEligible,
        maxAvailableInCents = maxAvailableInCents,
        lightningSpeedFeeInfo = lightningSpeedFeeInfo?.let { info ->
            LightningSpeedFeeInfo(
                type = info.type?.let {
                    // valueOf throws IllegalArgumentException when the network value string
                    // matches no constant name, so the whole conversion fails instead of giving
                    // null.
                    LightningSpeedFeeInfo.Type.valueOf(it.value)
                },
                discountedLsReason = info.discountedLsReason?.let {
                    // Uses the same name-based lookup as type, and fails the same way on an
                    // unknown value.
                    LightningSpeedFeeInfo.DiscountedLsReason.valueOf(it.value)
                },
                standardFeeInCents = info.standardFeeInCents,
                actualFeeInCents = info.actualFeeInCents,
                tiers = info.tiers?.map { tier ->
                    LightningSpeedFeeTier(
                        start = tier.start,
                        end = tier.end,
                        standardFeeInCents = tier.standardFeeInCents,
                        actualFeeInCents = tier.actualFeeInCents
                    )
                },
                feeSchema = info.feeSchema,
                percentageFee = info.percentageFee?.let { pf ->
                    PercentageFeeInfo(
                        tiers = pf.tiers.map { tier ->
                            PercentageFeeTier(
                                startCents = tier.startCents,
                                endCents = tier.endCents,
                                feeBps = tier.feeBps,
                                minimumFeeCents = tier.minimumFeeCents,
                                discountCents = tier.discountCents,
                                actualFeeCents = tier.actualFeeCents
                            )
                        }
                    )
                }
            )
        },
        pullForwardType = pullForwardType?.let {
            // An explicit when is needed because the app constants use different names, and being
            // exhaustive without else, any new network constant stops this from compiling.
            when (it) {
                com.ralvorio.network.cashout.model.PullForwardType.CONTROL -> PullForwardType.CONTROL
                com.ralvorio.network.cashout.model.PullForwardType.USENEXTDAYLIMIT -> PullForwardType.USE_NEXT_DAY_LIMIT
                com.ralvorio.network.cashout.model.PullForwardType.DONTUSENEXTDAYLIMIT -> PullForwardType.DONT_USE_NEXT_DAY_LIMIT
            }
        },
        inCashoutE69 = inCashoutE69
    )
}
