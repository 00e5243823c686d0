/*
 * Reads fee tiers from a dynamic configuration value holding JSON, with a bundled default, and
 * turns each JSON tier into LsFeeTiers whose four amounts are wrapped as Cents.
 */
package com.ralvorio.earninaccount.lsfeebottomsheet

import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

import com.google.gson.reflect.TypeToken

internal class LsFeeInformationConfigVars(
        private val serializer: JsonSerializer
) {
    /**
     * Backed by the configuration key "ralvorio_account_ls_fee_tiers" from dynamic content, with
     * DEFAULT_CONFIG_JSON supplied as its default.
     */
    private val sourceJson: String by Configurable(
            DEFAULT_CONFIG_JSON,
            "ralvorio_account_ls_fee_tiers",
            ConfigurationSourceType.DynamicContent
    )

    // Parsed on every access; falls back to an empty list when the config cannot be read
    val lsTiers: List<LsFeeTiers>
        get() {
            val jsonTiers = try {
                // The cast is to a nullable list so that a null result from the serializer also
                // reaches the empty-list fallback.
                serializer.deserialize(sourceJson, object : TypeToken<List<LsFeeTiersJson>>() {}.type) as List<LsFeeTiersJson>?
            } catch (e: Exception) {
                null
            }
            return jsonTiers
                    ?.map { LsFeeTiers(Cents(it.start), Cents(it.end), Cents(it.standardFeeInCents), Cents(it.actualFeeInCents)) } ?: emptyList()
        }
}

/**
 * All values are in cents. For example, the first tier covers 0 to 2400, with a standard fee of 99
 * and an actual fee of 199.
 */
private const val DEFAULT_CONFIG_JSON = """[
    {
        "start": 0,
        "end": 2400,
        "standardFeeInCents": 99,
        "actualFeeInCents": 199
    },
    {
        "start": 2500,
        "end": 7400,
        "standardFeeInCents": 199,
        "actualFeeInCents": 299
    },
    {
        "start": 7500,
        "end": 999999,
        "standardFeeInCents": 299 ,
        "actualFeeInCents": 399
    }
]"""
