/*
 * Singleton that backs each CashoutIntentConfigVars property with a Configurable built from a
 * default value, a remote key and a source type, and exposes it through property delegation. The
 * enabled flag comes from an AB test source, while every text and the intent list come from
 * dynamic content. The insight description and the intent list are meant to be used together, with
 * an intent's label and rank filling the description's two placeholder tokens.
 */
package com.ralvorio.configvars.cashoutintent

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

object CashoutIntentConfigVarsImpl : CashoutIntentConfigVars {
    /**
     * Off by default, and read under the key enabled from the cashout-e26 AB test rather than from
     * dynamic content.
     */
    private val enabledConfig = Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting(
            "cashout-e26",
            true,
        ),
    )
    override val enabled by enabledConfig

    private val coreCashoutIntentInsightTitleConfig = Configurable(
        "You’re not alone!",
        "core_cashout_intent_insight_title",
        ConfigurationSourceType.DynamicContent,
    )
    override val coreCashoutIntentInsightTitle by coreCashoutIntentInsightTitleConfig

    /**
     * Both tokens must be replaced by the caller, and the rank is appended straight after "the".
     * For example, the Rent entry with rank " 5th" gives "Rent … is the 5th most common reason…".
     * The Groceries entry, whose rank is empty, gives "is the most common reason…".
     */
    private val coreCashoutIntentInsightDescriptionConfig = Configurable(
        "{INTENT_NAME_PLACEHOLDER} is the{RANK_PLACEHOLDER} most common reason that members cash out.",
        "core_cashout_intent_insight_description",
        ConfigurationSourceType.DynamicContent,
    )
    override val coreCashoutIntentInsightDescription by coreCashoutIntentInsightDescriptionConfig

    private val coreCashoutIntentTitleConfig = Configurable(
        "What's it for?",
        "core_cashout_intent_title",
        ConfigurationSourceType.DynamicContent,
    )
    override val coreCashoutIntentTitle by coreCashoutIntentTitleConfig

    private val coreCashoutIntentDescriptionConfig = Configurable(
        "We'll show you how it compares to other members.",
        "core_cashout_intent_description",
        ConfigurationSourceType.DynamicContent,
    )
    override val coreCashoutIntentDescription by coreCashoutIntentDescriptionConfig

    private val coreCashoutIntentCtaTextConfig = Configurable(
        "Continue",
        "core_cashout_intent_cta_text",
        ConfigurationSourceType.DynamicContent,
    )
    override val coreCashoutIntentCtaText by coreCashoutIntentCtaTextConfig

    /**
     * Gson-mapped entry of the intent list. Index matches its position in the default list, and
     * rank holds a space-led ordinal (or nothing) for RANK_PLACEHOLDER.
     */
    data class CashoutIntentObject(
        @SerializedName("index") val index: Int,
        @SerializedName("label") val label: String,
        @SerializedName("rank") val rank: String,
    )

    // The default list is supplied lazily, each index its position; the Gson type is needed to
    // parse the remote JSON list
    private val coreCashoutIntentsListConfig = Configurable(
        {
            /**
             * Ranks run from empty for Groceries through " 2nd" to " 9th" with no " 1st", because
             * the top entry reads best as plain "the most common". A remote list must keep the
             * leading space for the same reason.
             */
            listOf(
                CashoutIntentObject(0, "Groceries \uD83D\uDED2", ""),
                CashoutIntentObject(1, "Rent \uD83C\uDFE0", " 5th"),
                CashoutIntentObject(2, "Auto \uD83D\uDE99", " 4th"),
                CashoutIntentObject(3, "Medical \uD83C\uDFE5", " 9th"),
                CashoutIntentObject(4, "Bills \uD83E\uDDFE", " 3rd"),
                CashoutIntentObject(5, "Family \uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC67", " 2nd"),
                CashoutIntentObject(6, "Gifts \uD83C\uDF81", " 6th"),
                CashoutIntentObject(7, "Passion \uD83C\uDFA8", " 7th"),
                CashoutIntentObject(8, "Fun \uD83C\uDF89", " 8th"),
            )
        },
        "core_cashout_intents_list",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<List<CashoutIntentObject>>() {}.type,
    )
    override val coreCashoutIntentsList by coreCashoutIntentsListConfig
}
