/*
 * Holds every piece of copy, the FAQ link and the fee comparison table that the sheet shows. Each
 * property is delegated to Configurable with an in-code value, a key name and the one shared A/B
 * testing source, and the view model reads them while building its state. The range texts carry
 * placeholders that the view model replaces literally, and the comparison list is matched to fee
 * tiers by position.
 */
package com.ralvorio.cashout.tieredlsfee.data

import com.google.gson.reflect.TypeToken
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class TieredLsFeeInformationDataModel {
    /**
     * A single source object is shared by every property below, so all of them are read from the
     * same experiment.
     */
    private val testingSourceType = ConfigurationSourceType.ABTesting(
        "mtz_cashOut_lightningSpeedFee_info_tiers_android",
        true
    )

    val title by Configurable(
        "Transfer in minutes with Lightning Speed",
        "title",
        testingSourceType
    )
    /**
     * The view model replaces the literal {amount} token, so configured text must keep it or no
     * amount will appear.
     */
    val upToText by Configurable(
        "Up to {amount}",
        "upToText",
        testingSourceType
    )
    /**
     * Both {startingAmount} and {endingAmount} are replaced separately. A missing token simply
     * drops that bound from the row.
     */
    val rangeText by Configurable(
        "{startingAmount} - {endingAmount}",
        "rangeText",
        testingSourceType
    )
    val faqUrl by Configurable(
        "https://help.example/hc/en-us/articles/4407090975635",
        "faqUrl",
        testingSourceType
    )
    /**
     * The key is "faqText" and not the property's name.
     */
    val faqClickableText by Configurable(
        "FAQ",
        "faqText",
        testingSourceType
    )
    val description by Configurable(
        "We will always keep our fees as low as possible, without compromising speed. Here’s how PayNow compares:",
        "description",
        testingSourceType
    )
    val footer by Configurable(
        "Lightning Speed may not be available to all Community Members. *Based on pricing for “express” or “turbo” transfers of up to $100 to a debit card using Dave or MoneyLion, as of 5/1/22. Visit our FAQ to learn more.",
        "footer",
        testingSourceType
    )
    /**
     * Entries are ordered like the fee tiers, and the first entry pairs with the first tier. Fees
     * are in cents, so 199 stands for 1.99.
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
    val priceComparisonTable by Configurable<List<FeeComparison>>(
        defaultComparisonTable,
        "comparisonTable",
        testingSourceType,
        (object: TypeToken<List<FeeComparison>>() {}).type
    )
    val speedText by Configurable(
        "Speed",
        "speedText",
        testingSourceType
    )
    val minutesText by Configurable(
        "minutes",
        "minutesText",
        testingSourceType
    )
    val hoursText by Configurable(
        "hours",
        "hoursText",
        testingSourceType
    )

    companion object
}
