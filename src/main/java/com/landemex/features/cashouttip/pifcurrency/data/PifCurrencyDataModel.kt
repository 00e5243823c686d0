/*
 * Supplies the pay-it-forward tip screen with its text, feature flags, tip amount tables and feed
 * messages. Each configurable value goes through a Configurable delegate that takes a built-in
 * default, a key and an A/B-testing feature name. Tip tables are JSON strings that are parsed
 * again on every read. If the configured string fails to parse, the bundled JSON is parsed
 * instead, and an empty list is the last resort. Lookup methods pick the first band whose
 * inclusive cent bounds hold the cash-out amount, and feed messages are fetched from the native
 * API and decoded item by item.
 */
package com.landemex.features.cashouttip.pifcurrency.data

import com.landemex.features.cashouttip.CashOutDataModel
import com.landemex.util.extensions.asTry
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.model.FeedItem
import com.welmetor.swagger_v2.model.PIFMessageFeedItem
import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

/**
 * A singleton, so every caller shares one set of delegates. Parsed tables are never cached here,
 * so each read reflects the current configured string.
 */
object PifCurrencyDataModel : PifCurrencyRepository {
    /**
     * Used both as a feature name and, with "_rollout" appended, as the rollout feature name. This
     * keeps the flag, the rollout flag and the v2 table tied to one experiment.
     */
    private const val FEATURE_KEY_UPDATED_PIF_CURRENCY_THRESHOLDS = "tip_updatedPIFCurrencyThresholds_android"
    /**
     * Shared by the persona enabled flag and all three persona tables, each read under its own
     * key.
     */
    private const val FEATURE_KEY_PERSONA_THRESHOLDS = "tip_personaThresholds_android"
    private const val LS_UPSELL_BANNER_FEATURE_KEY = "tip_upsellLSCosts_pifCurrency_android"

    /**
     * The four screen texts share the tip_pifCurrency_android feature with thresholdJson, each
     * under its own key. The first argument is the default.
     */
    override val header: String by Configurable(
        "Tip to pay it forward",
        "tip_pifCurrency_header",
        ConfigurationSourceType.ABTesting("tip_pifCurrency_android", true)
    )

    override val subHeader: String by Configurable(
        "Make someone's day by helping Tipwell serve:",
        "tip_pifCurrency_subheader",
        ConfigurationSourceType.ABTesting("tip_pifCurrency_android", true)
    )

    override val primaryButtonText: String by Configurable(
        "Tip",
        "tip_pifCurrency_primaryButtonText",
        ConfigurationSourceType.ABTesting("tip_pifCurrency_android", true)
    )

    override val secondaryButtonText: String by Configurable(
        "Custom Tip",
        "tip_pifCurrency_secondaryButtonText",
        ConfigurationSourceType.ABTesting("tip_pifCurrency_android", true)
    )

    /**
     * Rollout and enabled flags come in separate pairs here and below. This object exposes each
     * flag on its own and never combines them, so callers decide how the two apply together.
     */
    override val isUpdatedIllustrationsRolledOut: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("tip_pifCurrency_updatedIllustrations_android_rollout", true)
    )

    override val isUpdatedIllustrationsEnabled: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("tip_pifCurrency_updatedIllustrations_android", true)
    )

    override val isLightingSpeedUpsellBannerRollOut: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("tip_upsellLSCosts_pifCurrency_rollout_android", true)
    )

    /**
     * The key "enabled" repeats across many flags; what tells them apart is the A/B-testing
     * feature name passed with it.
     */
    override val isLightingSpeedUpsellBannerEnabled: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting(LS_UPSELL_BANNER_FEATURE_KEY, true)
    )

    override val lightingSpeedUpsellBannerText: String by Configurable(
        """We cover the cost when you cash out at Lightning Speed. Your tips help support us.""".trimMargin(),
        "bannerText",
        ConfigurationSourceType.ABTesting(LS_UPSELL_BANNER_FEATURE_KEY, true)
    )

    /**
     * Not an override, so it is read through PifCurrencyDataModel itself rather than through
     * PifCurrencyRepository.
     */
    val removeThankYouScreen: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("tip_pifCurrency_removeThankYouScreen_android", true)
    )

    /**
     * Not configured here; it mirrors CashOutDataModel.pifCurrencyEnabled on every read.
     */
    override val isEnabled: Boolean
        get() = CashOutDataModel.pifCurrencyEnabled

    /**
     * Bundled v1 table of contiguous inclusive bands covering 0 to 10000 cents, each with four
     * per-person amounts. It is a stored val declared before thresholdJson, so it is already set
     * when that delegate is built. Example: 3000 cents falls in 2401..3400, giving 100, 300, 400
     * and 600.
     */
    private val thresholdJsonRaw = """
        |[
        |     {
        |         "lower_bound_cents": 0,
        |         "upper_bound_cents": 2400,
        |         "first_person_cents": 100,
        |         "second_person_cents": 200,
        |         "third_person_cents": 300,
        |         "fourth_person_cents": 400
        |     },
        |     {
        |         "lower_bound_cents": 2401,
        |         "upper_bound_cents": 3400,
        |         "first_person_cents": 100,
        |         "second_person_cents": 300,
        |         "third_person_cents": 400,
        |         "fourth_person_cents": 600
        |     },
        |     {
        |         "lower_bound_cents": 3401,
        |         "upper_bound_cents": 4400,
        |         "first_person_cents": 200,
        |         "second_person_cents": 400,
        |         "third_person_cents": 600,
        |         "fourth_person_cents": 800
        |     },
        |     {
        |         "lower_bound_cents": 4401,
        |         "upper_bound_cents": 5400,
        |         "first_person_cents": 300,
        |         "second_person_cents": 500,
        |         "third_person_cents": 700,
        |         "fourth_person_cents": 1000
        |     },
        |     {
        |         "lower_bound_cents": 5401,
        |         "upper_bound_cents": 6400,
        |         "first_person_cents": 300,
        |         "second_person_cents": 600,
        |         "third_person_cents": 900,
        |         "fourth_person_cents": 1200
        |     },
        |     {
        |         "lower_bound_cents": 6401,
        |         "upper_bound_cents": 7400,
        |         "first_person_cents": 300,
        |         "second_person_cents": 700,
        |         "third_person_cents": 1000,
        |         "fourth_person_cents": 1400
        |     },
        |     {
        |         "lower_bound_cents": 7401,
        |         "upper_bound_cents": 8400,
        |         "first_person_cents": 400,
        |         "second_person_cents": 800,
        |         "third_person_cents": 1000,
        |         "fourth_person_cents": 1400
        |     },
        |     {
        |         "lower_bound_cents": 8401,
        |         "upper_bound_cents": 10000,
        |         "first_person_cents": 500,
        |         "second_person_cents": 1000,
        |         "third_person_cents": 1200,
        |         "fourth_person_cents": 1400
        |     }
        | ] """.trimMargin()

    /**
     * Configured v1 table, defaulting to the bundled JSON above. allTipThresholds parses it on
     * each read.
     */
    private val thresholdJson: String by Configurable(
        thresholdJsonRaw,
        "tip_pifCurrency_thresholds",
        ConfigurationSourceType.ABTesting("tip_pifCurrency_android", true)
    )

    private val thresholdsV2RollOutEnabled: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("${FEATURE_KEY_UPDATED_PIF_CURRENCY_THRESHOLDS}_rollout", true)
    )

    private val thresholdsV2Enabled: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting(FEATURE_KEY_UPDATED_PIF_CURRENCY_THRESHOLDS, true)
    )

    /**
     * Its default, rawThresholdJsonV2, is declared further down but is a getter with no backing
     * field. Reading it while this delegate initializes therefore yields the full string. Turning
     * it into a stored val would hand the delegate an uninitialized null.
     */
    private val thresholdJsonV2: String by Configurable(
        rawThresholdJsonV2,
        "thresholds",
        ConfigurationSourceType.ABTesting(FEATURE_KEY_UPDATED_PIF_CURRENCY_THRESHOLDS, true)
    )

    private val personaThresholdsRollOutEnabled: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("tip_personaThresholds_rollout_android", true)
    )

    private val personaThresholdsEnabled: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting(FEATURE_KEY_PERSONA_THRESHOLDS, true)
    )

    /**
     * The three persona tables take their defaults from bundled getters further down, which works
     * during initialization for the same reason as rawThresholdJsonV2.
     */
    private val zeroTipperThresholdJson: String by Configurable(
        zeroTipperThresholdRawJson,
        "thresholds_ZeroTipper",
        ConfigurationSourceType.ABTesting(FEATURE_KEY_PERSONA_THRESHOLDS, true)
    )

    private val lowTipperThresholdJson: String by Configurable(
        lowTipperThresholdRawJson,
        "thresholds_LowTipper",
        ConfigurationSourceType.ABTesting(FEATURE_KEY_PERSONA_THRESHOLDS, true)
    )

    private val regularTipperThresholdJson: String by Configurable(
        regularTipperThresholdRawJson,
        "thresholds_RegularTipper",
        ConfigurationSourceType.ABTesting(FEATURE_KEY_PERSONA_THRESHOLDS, true)
    )

    private val socialFeedRollOutEnabled: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("tip_pifCurrency_socialFeed_android_rollout", true)
    )

    private val socialFeedEnabled: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("tip_pifCurrency_socialFeed_android", true)
    )

    override val isThresholdsV2RollOutEnabled: Boolean
        get() = thresholdsV2RollOutEnabled

    override val isThresholdsV2Enabled: Boolean
        get() = thresholdsV2Enabled

    override val isPersonaThresholdsRollOutEnabled: Boolean
        get() = personaThresholdsRollOutEnabled

    override val isPersonaThresholdsEnabled: Boolean
        get() = personaThresholdsEnabled

    /**
     * Linear scan with bounds inclusive on both ends; if bands overlap, the first match wins. With
     * the bundled table, 2400 lands in the first band and 2401 in the second. Negative amounts,
     * and anything above 10000, give null.
     */
    override fun getTipThreshold(cashOutCents: Int): PifCurrencyThreshold? =
        allTipThresholds.firstOrNull { it.lowerBoundCents <= cashOutCents && it.upperBoundCents >= cashOutCents }

    /**
     * Parses thresholdJson on each read. If deserializing or mapping throws, Try yields null and
     * the bundled table is parsed instead. One malformed configured value therefore replaces the
     * whole list rather than dropping single bands.
     */
    override val allTipThresholds: List<PifCurrencyThreshold>
        get() = Try {
            ApiModule.serializer.deserialize<List<JsonPifCurrencyThreshold>>(thresholdJson).map { toDomain(it) }
        }.getOrNull() ?: fallbackTipThresholds

    /**
     * Same inclusive first-match scan over the v2 bands, comparing Cents values. The bundled v2
     * table starts at 301, so 300 cents or less returns null, as does anything over 10000.
     */
    override fun getTipThresholdV2(cashOutCents: Int): PifCurrencyThresholdV2? =
        allTipThresholdsV2.firstOrNull {
            it.cashOutLowerBound.value <= cashOutCents && it.cashOutUpperBound.value >= cashOutCents
        }

    override val allTipThresholdsV2: List<PifCurrencyThresholdV2>
        get() = Try {
            ApiModule.serializer.deserialize<List<JsonPifCurrencyThresholdV2>>(thresholdJsonV2).map { toDomainV2(it) }
        }.getOrNull() ?: fallbackTipThresholdsV2

    /**
     * Mirrors CashOutDataModel.enableNewFlow on every read.
     */
    override val isNewFlowEnabled: Boolean
        get() = CashOutDataModel.enableNewFlow

    /**
     * Example with the bundled zero-tipper table: 500 cents matches 301..1000, which offers 50 and
     * 100 with index 1 as default, so 100. At 5000 cents the match is 1001..10000, whose only
     * option is 100.
     */
    override fun getZeroTipperTipThreshold(cashOutCents: Int): PifCurrencyThresholdV2? =
        allZeroTipperTipThreshold.firstOrNull {
            it.cashOutLowerBound.value <= cashOutCents && it.cashOutUpperBound.value >= cashOutCents
        }

    /**
     * Each read goes back through getThresholds, so the configured string and then the bundled one
     * are tried every time.
     */
    override val allZeroTipperTipThreshold: List<PifCurrencyThresholdV2>
        get() = getThresholds(zeroTipperThresholdJson, zeroTipperThresholdRawJson)

    /**
     * Example with the bundled low-tipper table: 9500 cents matches 9001..10000, which offers 300
     * and 500 with default index 0, so 300.
     */
    override fun getLowTipperTipThreshold(cashOutCents: Int): PifCurrencyThresholdV2? =
        allLowTipperTipThreshold.firstOrNull {
            it.cashOutLowerBound.value <= cashOutCents && it.cashOutUpperBound.value >= cashOutCents
        }

    override val allLowTipperTipThreshold: List<PifCurrencyThresholdV2>
        get() = getThresholds(lowTipperThresholdJson, lowTipperThresholdRawJson)

    /**
     * Example with the bundled regular-tipper table: 5000 cents matches 4901..5900, which offers
     * 350, 550 and 800 with default index 2, so 800.
     */
    override fun getRegularTipperTipThreshold(cashOutCents: Int): PifCurrencyThresholdV2? =
        allRegularTipperTipThreshold.firstOrNull {
            it.cashOutLowerBound.value <= cashOutCents && it.cashOutUpperBound.value >= cashOutCents
        }

    override val allRegularTipperTipThreshold: List<PifCurrencyThresholdV2>
        get() = getThresholds(regularTipperThresholdJson, regularTipperThresholdRawJson)

    override val isSocialFeedRollOutEnabled: Boolean
        get() = socialFeedRollOutEnabled

    override val isSocialFeedEnabled: Boolean
        get() = socialFeedEnabled

    /**
     * Suspends for one network call. A failed request comes back as a failed Try from asTry. A
     * successful one keeps only PIFMessage items, in response order. The result can hold fewer
     * than count messages, because items of other types and undecodable items are dropped.
     */
    override suspend fun getPifFeedItems(count: Int): Try<List<PifMessage>> {
        // Items whose data cannot be parsed are skipped.
        val toPifMessage = { item: FeedItem ->
            Try {
                // itemData is a nested serialized payload, decoded separately from the feed
                // response. Only the user name and message are kept.
                val feedItem = ApiModule.serializer.deserialize<PIFMessageFeedItem>(item.itemData)
                PifMessage(feedItem.userName, feedItem.message)
            }.getOrNull()
        }
        return ApiModule.nativeApi.getPifFeed(count).asTry().map { feedResponse ->
            feedResponse.feedItems
                .filter { feedItem -> feedItem.itemType == FeedItem.ItemType.PIFMessage }
                .mapNotNull(toPifMessage)
        }
    }

    /**
     * Parses the bundled v1 JSON. The empty list is reached only if that literal itself fails to
     * parse.
     */
    private val fallbackTipThresholds: List<PifCurrencyThreshold>
        get() = Try {
            ApiModule.serializer.deserialize<List<JsonPifCurrencyThreshold>>(thresholdJsonRaw).map { toDomain(it) }
        }.getOrNull() ?: emptyList()

    /**
     * Field-for-field copy with no checks on bound order or overlap. The first-match lookup
     * therefore depends on the JSON bands not overlapping.
     */
    private fun toDomain(threshold: JsonPifCurrencyThreshold): PifCurrencyThreshold =
        PifCurrencyThreshold(
            threshold.lower_bound_cents,
            threshold.upper_bound_cents,
            threshold.first_person_cents,
            threshold.second_person_cents,
            threshold.third_person_cents,
            threshold.fourth_person_cents
        )

    /**
     * Any missing field throws a NullPointerException at its !!, which the callers' Try turns into
     * a fallback. The default option index is copied as given. Each bundled table keeps it within
     * its options list, as with index 2 of [350, 600, 800].
     */
    private fun toDomainV2(threshold: JsonPifCurrencyThresholdV2): PifCurrencyThresholdV2 =
        PifCurrencyThresholdV2(
            Cents(threshold.lowerBoundCents!!),
            Cents(threshold.upperBoundsCents!!),
            threshold.options!!.map { Cents(it) },
            threshold.defaultOptionIndex!!
        )

    /**
     * Parses the bundled v2 JSON. The empty list is reached only if that literal itself fails to
     * parse.
     */
    private val fallbackTipThresholdsV2: List<PifCurrencyThresholdV2>
        get() = Try {
            ApiModule.serializer.deserialize<List<JsonPifCurrencyThresholdV2>>(rawThresholdJsonV2).map { toDomainV2(it) }
        }.getOrNull() ?: emptyList()

    // Parses the configured thresholds, then the bundled fallback, else returns an empty list.
    private fun getThresholds(customerJson: String, fallbackJson: String): List<PifCurrencyThresholdV2> {
        // Returns null instead of throwing, so the elvis chain below can move on to the next
        // source.
        val parseThresholds = { json: String ->
            Try {
                ApiModule.serializer.deserialize<List<JsonPifCurrencyThresholdV2>>(json).map { toDomainV2(it) }
            }.getOrNull()
        }
        return parseThresholds(customerJson) ?: parseThresholds(fallbackJson) ?: emptyList()
    }

    /**
     * Bundled low-tipper table of seven bands from 301 to 10000 cents; only the top band offers
     * more than one option.
     */
    private val lowTipperThresholdRawJson: String
        get() = """
            |[
            |   {
            |      "lower_bound_cents":301,
            |      "upper_bound_cents":3000,
            |      "options":[100],
            |      "default_option_index":0
            |   },
            |   {
            |      "lower_bound_cents":3001,
            |      "upper_bound_cents":3900,
            |      "options":[150],
            |      "default_option_index":0
            |   },
            |   {
            |      "lower_bound_cents":3901,
            |      "upper_bound_cents":5900,
            |      "options":[200],
            |      "default_option_index":0
            |   },
            |   {
            |      "lower_bound_cents":5901,
            |      "upper_bound_cents":7000,
            |      "options":[250],
            |      "default_option_index":0
            |   },
            |   {
            |      "lower_bound_cents":7001,
            |      "upper_bound_cents":8000,
            |      "options":[300],
            |      "default_option_index":0
            |   },
            |   {
            |      "lower_bound_cents":8001,
            |      "upper_bound_cents":9000,
            |      "options":[350],
            |      "default_option_index":0
            |   },
            |   {
            |      "lower_bound_cents":9001,
            |      "upper_bound_cents":10000,
            |      "options":[300, 500],
            |      "default_option_index":0
            |   }
            |]""".trimMargin()

    /**
     * Bundled v2 table of ten contiguous bands from 301 to 10000 cents, with one to four options
     * each. default_option_index is a zero-based position into options, so 1 in [150, 300] picks
     * 300.
     */
    private val rawThresholdJsonV2: String
        get() = """
            |[
            |   {
            |      "lower_bound_cents":301,
            |      "upper_bound_cents":1000,
            |      "options":[50],
            |      "default_option_index":0
            |   },
            |   {
            |      "lower_bound_cents":1001,
            |      "upper_bound_cents":1900,
            |      "options":[100],
            |      "default_option_index":0
            |   },
            |   {
            |      "lower_bound_cents":1901,
            |      "upper_bound_cents":2900,
            |      "options":[150,300],
            |      "default_option_index":1
            |   },
            |   {
            |      "lower_bound_cents":2901,
            |      "upper_bound_cents":3900,
            |      "options":[150,400],
            |      "default_option_index":1
            |   },
            |   {
            |      "lower_bound_cents":3901,
            |      "upper_bound_cents":4900,
            |      "options":[200,450],
            |      "default_option_index":1
            |   },
            |   {
            |      "lower_bound_cents":4901,
            |      "upper_bound_cents":5900,
            |      "options":[250,500,750],
            |      "default_option_index":1
            |   },
            |   {
            |      "lower_bound_cents":5901,
            |      "upper_bound_cents":7000,
            |      "options":[350,600,800],
            |      "default_option_index":2
            |   },
            |   {
            |      "lower_bound_cents":7001,
            |      "upper_bound_cents":8000,
            |      "options":[400,650,900],
            |      "default_option_index":2
            |   },
            |   {
            |      "lower_bound_cents":8001,
            |      "upper_bound_cents":9000,
            |      "options":[450,700,950],
            |      "default_option_index":2
            |   },
            |   {
            |      "lower_bound_cents":9001,
            |      "upper_bound_cents":10000,
            |      "options":[500,750,1000,1250],
            |      "default_option_index":2
            |   }
            |]""".trimMargin()

    /**
     * Bundled regular-tipper table with the same ten band bounds as the v2 table, but its own
     * options and defaults.
     */
    private val regularTipperThresholdRawJson: String
        get() = """
            |[
            |   {
            |      "lower_bound_cents":301,
            |      "upper_bound_cents":1000,
            |      "options":[50,100],
            |      "default_option_index":0
            |   },
            |   {
            |      "lower_bound_cents":1001,
            |      "upper_bound_cents":1900,
            |      "options":[100,350],
            |      "default_option_index":0
            |   },
            |   {
            |      "lower_bound_cents":1901,
            |      "upper_bound_cents":2900,
            |      "options":[200,450],
            |      "default_option_index":1
            |   },
            |   {
            |      "lower_bound_cents":2901,
            |      "upper_bound_cents":3900,
            |      "options":[250,500],
            |      "default_option_index":1
            |   },
            |   {
            |      "lower_bound_cents":3901,
            |      "upper_bound_cents":4900,
            |      "options":[300,600],
            |      "default_option_index":1
            |   },
            |   {
            |      "lower_bound_cents":4901,
            |      "upper_bound_cents":5900,
            |      "options":[350,550,800],
            |      "default_option_index":2
            |   },
            |   {
            |      "lower_bound_cents":5901,
            |      "upper_bound_cents":7000,
            |      "options":[400,650,900],
            |      "default_option_index":2
            |   },
            |   {
            |      "lower_bound_cents":7001,
            |      "upper_bound_cents":8000,
            |      "options":[500,750,1000],
            |      "default_option_index":2
            |   },
            |   {
            |      "lower_bound_cents":8001,
            |      "upper_bound_cents":9000,
            |      "options":[550,800,1100],
            |      "default_option_index":2
            |   },
            |   {
            |      "lower_bound_cents":9001,
            |      "upper_bound_cents":10000,
            |      "options":[600,850,1100,1400],
            |      "default_option_index":2
            |   }
            |]""".trimMargin()

    /**
     * Bundled zero-tipper table with just two bands, 301..1000 and 1001..10000. Amounts of 300
     * cents or less find no band.
     */
    private val zeroTipperThresholdRawJson: String
        get() = """
            |[
            |   {
            |      "lower_bound_cents":301,
            |      "upper_bound_cents":1000,
            |      "options":[50, 100],
            |      "default_option_index":1
            |   },
            |   {
            |      "lower_bound_cents":1001,
            |      "upper_bound_cents":10000,
            |      "options":[100],
            |      "default_option_index":0
            |   }
            |]""".trimMargin()
}
