/*
 * Declares remotely configurable settings for Akoya bank support, each with a built-in default.
 * They cover a forced app update switch, the list of Plaid institution ids eligible for that
 * update, and a map from Plaid institution id to an integer id. Two banks also each get an
 * A/B-tested enable flag and a configurable Plaid institution id. The companion's constants feed
 * the defaults, so both the list and the map default to the same two ids.
 */
package com.ralvorio.bankconnection.akoya

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

class AkoyaIntegrationConfigVars {

    // The first argument of each Configurable supplies its default value
    val forcedAppUpdateForBankEnabled by Configurable(
        { false }, "core_e44_show_forced_update", ConfigurationSourceType.DynamicContent
    )

    /**
     * The TypeToken supplies the generic List<String> type that a plain class reference would
     * erase. The default lists both banks' ids.
     */
    val banksEligibleForForcedUpdate by Configurable(
        { defaultEligibleBanks },
        "core_e44_deprecated_ins_ids",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<List<String>>() {}.type
    )

    /**
     * The TypeToken gives the Map<String, Int> type. The default keys are the same two ids as
     * defaultEligibleBanks.
     */
    val banksPlaidMappingForAkoya by Configurable(
        { defaultPlaidMapping },
        "core_e44_akoya_banks_map",
        ConfigurationSourceType.DynamicContent,
        object :
            TypeToken<Map<String, Int>>() {}.type
    )

    /**
     * This value is read from an A/B test rather than dynamic content. It shares the key "enabled"
     * with akoyaCapitalOneEnabled, and each flag is told apart by its own test source.
     */
    val akoyaPNCIntegrationEnabled by Configurable(
        { false }, "enabled", pncAbTest
    )

    val akoyaPNCPlaidInsId by Configurable(
        { pncInsId }, "pnc_plaid_ins_id", ConfigurationSourceType.DynamicContent
    )

    val akoyaCapitalOneEnabled by Configurable(
        { false }, "enabled", capitalOneAbTest
    )

    val akoyaCapitalOneIntegrationPlaidInsId by Configurable(
        { capitalOneInsId }, "capital_one_plaid_ins_id", ConfigurationSourceType.DynamicContent
    )

    /**
     * These private constants are reused by the defaults above, so changing an id here changes
     * every default that uses it.
     */
    companion object {
        private const val pncInsId: String = "ins_13"
        private val pncAbTest = ConfigurationSourceType.ABTesting("core-e44_akoya_pnc", true)

        private const val capitalOneInsId: String = "ins_128026"
        private val capitalOneAbTest =
            ConfigurationSourceType.ABTesting("core-e44_akoya_capital_one", true)

        val defaultEligibleBanks: List<String> =
            listOf(pncInsId, capitalOneInsId)

        val defaultPlaidMapping: Map<String, Int> = mapOf(
            pncInsId to 11393,
            capitalOneInsId to 23492
        )
    }
}
