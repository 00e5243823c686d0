/*
 * Holds the financial impact settings as delegated properties, each read through Configurable with
 * an in-code default, a key and a source type. The enabled flag comes from an A/B test source,
 * while the labels, the fee amount, the disclaimers and the terms link come from dynamic content.
 * The long disclaimers keep brace tokens such as {average-overdraft-fee-placeholder} verbatim in
 * their text.
 */
package com.ralvorio.datacashout.financialImpact

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class FinancialImpactConfigVars {
    /**
     * Unlike the other properties, the default is given as a lambda, { false }, and the source is
     * the A/B test "cashout-e22" rather than dynamic content.
     */
    val enabled: Boolean by Configurable({ false }, "enabled",
        ConfigurationSourceType.ABTesting(
            "cashout-e22", true
        ))

    val financialImpactDescription: String by Configurable("Estimated overdraft fees avoided.", "financial_impact_description",
        ConfigurationSourceType.DynamicContent)

    val feesAvoided: String by Configurable("fees avoided", "financial_impact_fees_avoided",
        ConfigurationSourceType.DynamicContent)

    /**
     * This is the only numeric setting here; the averageOverdraftFee property below is a String
     * label, not this amount.
     */
    val averageOverdraftFees: Long by Configurable(3445L, "financial_impact_average_overdraft_fees",
        ConfigurationSourceType.DynamicContent)

    val overdraftAvoided: String by Configurable("Overdrafts avoided", "financial_impact_overdraftAvoided",
        ConfigurationSourceType.DynamicContent)

    val averageOverdraftFee: String by Configurable("Average overdraft fee", "financial_impact_averageOverdraftFee",
        ConfigurationSourceType.DynamicContent)

    /**
     * The two literals are joined with +, so the default reads as one sentence ending in an
     * ellipsis.
     */
    val financialImpactDetailsDisclaimerShort: String by Configurable("We estimate potential overdrafts by looking at your bank balance " +
        "without Wagewise transfers...", "financial_impact_details_disclaimer_short",
        ConfigurationSourceType.DynamicContent)

    /**
     * The \$ escape gives a literal "$0", and each \\n in the Kotlin source gives a backslash
     * followed by n in the string, not a line break.
     */
    val financialImpactDetailsDisclaimerLong: String by Configurable("We estimate potential overdrafts by looking at your bank " +
        "balance without Wagewise transfers. Each time your balance drops below \$0, we count that as an overdraft saved. This month, you avoided " +
        "{number-of-overdraft-placeholder} potential overdraft fees.\\n\\nWe multiply the number of possible overdrafts by the standard fee " +
        "charged by most banks {average-overdraft-fee-placeholder}. This amount is just an estimation of money you've saved by accessing the money " +
        "you already worked for.\\n\\nSee wagewise.example/TOS regarding risk of bank fees, including overdrafts.",
        "financial_impact_details_disclaimer_long", ConfigurationSourceType.DynamicContent)

    /**
     * This text says "at least 5" outright, so it has no number-of-overdraft token and keeps only
     * the average fee token.
     */
    val financialImpactDetailsDisclaimerLongMoreThanFiveAvoided: String by Configurable("We estimate potential overdrafts by looking at your bank " +
            "balance without Wagewise transfers. Each time your balance drops below \$0, we count that as an overdraft saved. This month, you avoided " +
            "at least 5 potential overdraft fees.\\n\\nWe multiply the number of possible overdrafts by the standard fee charged by most banks " +
            "{average-overdraft-fee-placeholder}. This amount is just an estimation of money you've saved by accessing the money you already worked " +
            "for.\\n\\nSee wagewise.example/TOS regarding risk of bank fees, including overdrafts.",
        "financial_impact_details_disclaimer_long_greater_than_five_avoided", ConfigurationSourceType.DynamicContent)

    /**
     * Despite the name, the default is a web address rather than disclaimer prose.
     */
    val financialImpactDisclaimer: String by Configurable("https://www.wagewise.example/privacyandterms/terms-of-service#yourResponsibility",
        "financial_impact_disclaimer", ConfigurationSourceType.DynamicContent)
}
