package com.ralvorio.cashout.tieredlsfee.data

import com.google.gson.reflect.TypeToken
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class TieredLsFeeInformationDataModel {
    /**
     * Every property below reads its keyName from this one shared testing source.
     */
    private val testingSourceType = ConfigurationSourceType.ABTesting(
        "mtz_cashOut_lightningSpeedFee_info_tiers_android",
        true
    )

    val title by Configurable(
        defaultValue = "Transfer in minutes with Lightning Speed",
        key = "title",
        sourceType = testingSourceType
    )
    /**
     * Keep "{amount}" spelled exactly, as it is a placeholder meant to be replaced with a value.
     */
    val upToText by Configurable(
        defaultValue = "Up to {amount}",
        key = "upToText",
        sourceType = testingSourceType
    )
    /**
     * Both placeholders mark a tier's bounds, for example "{startingAmount} - {endingAmount}".
     */
    val rangeText by Configurable(
        defaultValue = "{startingAmount} - {endingAmount}",
        key = "rangeText",
        sourceType = testingSourceType
    )
    val faqUrl by Configurable(
        defaultValue = "https://help.example/hc/en-us/articles/4407090975635",
        key = "faqUrl",
        sourceType = testingSourceType
    )
    /**
     * The key is "faqText", not the property name, so renaming the property leaves the key
     * unchanged.
     */
    val faqClickableText by Configurable(
        defaultValue = "FAQ",
        key = "faqText",
        sourceType = testingSourceType
    )
    val description by Configurable(
        defaultValue = "We will always keep our fees as low as possible, without compromising speed. Here’s how PayNow compares:",
        key = "description",
        sourceType = testingSourceType
    )
    val footer by Configurable(
        defaultValue = "Lightning Speed may not be available to all Community Members. *Based on pricing for “express” or “turbo” transfers of up to $100 to a debit card using Dave or MoneyLion, as of 5/1/22. Visit our FAQ to learn more.",
        key = "footer",
        sourceType = testingSourceType
    )
    /**
     * ourFeeInCents is in cents, so 199 means $1.99, while others is already formatted display
     * text.
     */
    private val defaultComparisonTable = listOf(
        FeeComparison(
            ourFeeInCents = 199,
            others = "$3.99 & up"
        ),
        FeeComparison(
            ourFeeInCents = 299,
            others = "$3.99 & up"
        ),
        FeeComparison(
            ourFeeInCents = 399,
            others = "$5.99 & up"
        )
    )
    /**
     * The TypeToken keeps the element type, which erasure would drop, so Gson can build
     * FeeComparison items.
     */
    val priceComparisonTable by Configurable<List<FeeComparison>>(
        value = defaultComparisonTable,
        keyName = "comparisonTable",
        sourceType = testingSourceType,
        jsonType = (object: TypeToken<List<FeeComparison>>() {}).type
    )
    val speedText by Configurable(
        defaultValue = "Speed",
        key = "speedText",
        sourceType = testingSourceType
    )
    val minutesText by Configurable(
        defaultValue = "minutes",
        key ="minutesText",
        sourceType = testingSourceType
    )
    val hoursText by Configurable(
        defaultValue = "hours",
        key = "hoursText",
        sourceType = testingSourceType
    )

    companion object
}
