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
        value = "Transfer in minutes with Lightning Speed",
        keyName = "title",
        sourceType = testingSourceType
    )
    /**
     * Keep "{amount}" spelled exactly, as it is a placeholder meant to be replaced with a value.
     */
    val upToText by Configurable(
        value = "Up to {amount}",
        keyName = "upToText",
        sourceType = testingSourceType
    )
    /**
     * Both placeholders mark a tier's bounds, for example "{startingAmount} - {endingAmount}".
     */
    val rangeText by Configurable(
        value = "{startingAmount} - {endingAmount}",
        keyName = "rangeText",
        sourceType = testingSourceType
    )
    val faqUrl by Configurable(
        value = "https://help.example/hc/en-us/articles/4407090975635",
        keyName = "faqUrl",
        sourceType = testingSourceType
    )
    /**
     * The key is "faqText", not the property name, so renaming the property leaves the key
     * unchanged.
     */
    val faqClickableText by Configurable(
        value = "FAQ",
        keyName = "faqText",
        sourceType = testingSourceType
    )
    val description by Configurable(
        value = "We will always keep our fees as low as possible, without compromising speed. Here’s how PayNow compares:",
        keyName = "description",
        sourceType = testingSourceType
    )
    val footer by Configurable(
        value = "Lightning Speed may not be available to all Community Members. *Based on pricing for “express” or “turbo” transfers of up to $100 to a debit card using Dave or MoneyLion, as of 5/1/22. Visit our FAQ to learn more.",
        keyName = "footer",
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
        value = "Speed",
        keyName = "speedText",
        sourceType = testingSourceType
    )
    val minutesText by Configurable(
        value = "minutes",
        keyName ="minutesText",
        sourceType = testingSourceType
    )
    val hoursText by Configurable(
        value = "hours",
        keyName = "hoursText",
        sourceType = testingSourceType
    )

    companion object
}
