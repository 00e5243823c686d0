/*
 * Supplies tip copy and tip-amount bands for a repository interface, reading them from AB-testing
 * configuration entries delegated through Configurable properties. The three text getters each
 * return one configured string. getTipThreshold parses the configured thresholds JSON with the
 * injected serializer. When that parse throws or yields null, it falls back to a built-in JSON
 * string, and after that to an empty list. Each parsed band is converted by toTipThreshold, and
 * findThreshold picks the first band whose inclusive cash-out bounds contain the amount. The
 * thresholds are parsed again on every call, so nothing is cached here between calls.
 */
package com.ralvorio.cashout.datamodels

import com.ralvorio.cashout.data.JsonTipThreshold
import com.ralvorio.cashout.data.TipThreshold
import com.ralvorio.cashout.repositories.PifCurrencyRepository
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * The serializer is the only dependency; it turns both threshold JSON strings into
 * JsonTipThreshold lists, and any exception it throws is caught in getTipThreshold.
 */
internal class PifCurrencyDataModel constructor(
    private val serializer: JsonSerializer
) : PifCurrencyRepository {
    /**
     * Header text under key tip_pifCurrency_header; it shares the tip_pifCurrency_android
     * AB-testing source with the subheader and the secondary button text.
     */
    private val headerConfig = Configurable<String>(
        "Your tips make a difference",
        "tip_pifCurrency_header",
        ConfigurationSourceType.ABTesting("tip_pifCurrency_android", true)
    )
    /**
     * Read through the Configurable delegate on each access; getCurrencyCode returns this value.
     */
    private val header: String by headerConfig

    private val subHeaderConfig = Configurable<String>(
        "Make someone's day by helping RalvoRio serve:",
        "tip_pifCurrency_subheader",
        ConfigurationSourceType.ABTesting("tip_pifCurrency_android", true)
    )
    /**
     * getCurrencySymbol returns this value.
     */
    private val subHeader: String by subHeaderConfig

    private val secondaryButtonConfig = Configurable<String>(
        "Custom Tip",
        "tip_pifCurrency_secondaryButtonText",
        ConfigurationSourceType.ABTesting("tip_pifCurrency_android", true)
    )
    /**
     * getCurrencyName returns this value.
     */
    private val secondaryButtonText: String by secondaryButtonConfig

    @Suppress("unused")
    private val enabledConfig = Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("tip_upsell_pifCurrency_rollout_android", true)
    )

    @Suppress("unused")
    private val isUpsellBannerRollOut: Boolean by enabledConfig

    @Suppress("unused")
    private val infoBannerEnabledConfig = Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("tip_upsell_pifCurrency_android", true)
    )

    @Suppress("unused")
    private val isUpsellBannerEnabled: Boolean by infoBannerEnabledConfig

    @Suppress("unused")
    private val infoBannerMessageConfig = Configurable(
        "We cover the cost when you cash out at Lightning Speed. Your tips help support us.",
        "bannerText",
        ConfigurationSourceType.ABTesting("tip_upsell_pifCurrency_android", true)
    )

    @Suppress("unused")
    private val upsellBannerText: String by infoBannerMessageConfig

    @Suppress("unused")
    private val infoBannerIconNameConfig = Configurable<String>(
        "lightning",
        "iconName",
        ConfigurationSourceType.ABTesting("tip_upsell_pifCurrency_android", true)
    )

    @Suppress("unused")
    private val upsellBannerIconName: String? by infoBannerIconNameConfig

    /**
     * Tip bands as a JSON array of eleven objects under key thresholds of the
     * tip_updatedPIFCurrencyThresholds_android source. Bands are inclusive and contiguous from 301
     * to 25000 cents, and default_option_index points into options. For example, the 1901..2900
     * band has options [150,300] and index 1, which selects 300. Amounts under 301 or over 25000
     * match no band.
     */
    private val thresholdConfig = Configurable<String>("[\n" +
            "   {\n" +
            "      \"lower_bound_cents\":301,\n" +
            "      \"upper_bound_cents\":1000,\n" +
            "      \"options\":[50, 100],\n" +
            "      \"default_option_index\":0,\n" +
            "      \"max_tip_amount_in_cents\": 100\n" +
            "   },\n" +
            "   {\n" +
            "      \"lower_bound_cents\":1001,\n" +
            "      \"upper_bound_cents\":1900,\n" +
            "      \"options\":[100, 350],\n" +
            "      \"default_option_index\":0,\n" +
            "      \"max_tip_amount_in_cents\": 350\n" +
            "   },\n" +
            "   {\n" +
            "      \"lower_bound_cents\":1901,\n" +
            "      \"upper_bound_cents\":2900,\n" +
            "      \"options\":[150,300],\n" +
            "      \"default_option_index\":1,\n" +
            "      \"max_tip_amount_in_cents\": 450\n" +
            "   },\n" +
            "   {\n" +
            "      \"lower_bound_cents\":2901,\n" +
            "      \"upper_bound_cents\":3900,\n" +
            "      \"options\":[150,400],\n" +
            "      \"default_option_index\":1,\n" +
            "      \"max_tip_amount_in_cents\": 500\n" +
            "   },\n" +
            "   {\n" +
            "      \"lower_bound_cents\":3901,\n" +
            "      \"upper_bound_cents\":4900,\n" +
            "      \"options\":[200,450],\n" +
            "      \"default_option_index\":1,\n" +
            "      \"max_tip_amount_in_cents\": 600\n" +
            "   },\n" +
            "   {\n" +
            "      \"lower_bound_cents\":4901,\n" +
            "      \"upper_bound_cents\":5900,\n" +
            "      \"options\":[250,500,750],\n" +
            "      \"default_option_index\":1,\n" +
            "      \"max_tip_amount_in_cents\": 800\n" +
            "   },\n" +
            "   {\n" +
            "      \"lower_bound_cents\":5901,\n" +
            "      \"upper_bound_cents\":7000,\n" +
            "      \"options\":[350,600,800],\n" +
            "      \"default_option_index\":2,\n" +
            "      \"max_tip_amount_in_cents\": 900\n" +
            "   },\n" +
            "   {\n" +
            "      \"lower_bound_cents\":7001,\n" +
            "      \"upper_bound_cents\":8000,\n" +
            "      \"options\":[400,650,900],\n" +
            "      \"default_option_index\":2,\n" +
            "      \"max_tip_amount_in_cents\": 1000\n" +
            "   },\n" +
            "   {\n" +
            "      \"lower_bound_cents\":8001,\n" +
            "      \"upper_bound_cents\":9000,\n" +
            "      \"options\":[450,700,950],\n" +
            "      \"default_option_index\":2,\n" +
            "      \"max_tip_amount_in_cents\": 1100\n" +
            "   },\n" +
            "   {\n" +
            "      \"lower_bound_cents\":9001,\n" +
            "      \"upper_bound_cents\":10000,\n" +
            "      \"options\":[500,750,1000,1250],\n" +
            "      \"default_option_index\":2,\n" +
            "      \"max_tip_amount_in_cents\": 1300\n" +
            "   },\n" +
            "   {\n" +
            "      \"lower_bound_cents\": 10001,\n" +
            "      \"upper_bound_cents\": 25000,\n" +
            "      \"options\": [600,850,1100,1300],\n" +
            "      \"default_option_index\": 2,\n" +
            "      \"max_tip_amount_in_cents\": 1300\n" +
            "   }\n" +
            "]",
        "thresholds",
        ConfigurationSourceType.ABTesting("tip_updatedPIFCurrencyThresholds_android", true)
    )

    /**
     * Raw thresholds string as the configuration delivers it; it is parsed only inside
     * getTipThreshold.
     */
    private val thresholdJson: String by thresholdConfig

    /**
     * Each of these three getters returns one configured string: the code getter returns the
     * header, the name getter the secondary button text and the symbol getter the subheader.
     */
    override fun getCurrencyCode(): String = header

    override fun getCurrencyName(): String = secondaryButtonText

    override fun getCurrencySymbol(): String = subHeader

    /**
     * Returns the band for the given amount, or null when no band contains it or when both JSON
     * sources fail to parse. Example: 1500 cents falls in 1001..1900, giving options of 100 and
     * 350 cents, default index 0 and a 350-cent maximum.
     */
    override fun getTipThreshold(tipAmountInCents: Int): TipThreshold? {
        // The elvis chain tries the configured JSON first; a thrown exception or a null result
        // moves on to the fallback string, and if that also fails the list is empty.
        val all: List<JsonTipThreshold> = try {
            // The type token supplies the full List<JsonTipThreshold> type, which a plain class
            // literal cannot carry because of generic type erasure.
            serializer.deserialize(
                thresholdJson,
                AllTipThresholdsTypeToken().type
            )
        } catch (e: Exception) {
            // Any exception, including one from malformed JSON, is swallowed and treated like a
            // missing result.
            null
        } ?: try {
            // Reached only when the configured thresholds gave nothing; the fallback string holds
            // the same eleven bands as the inline thresholds string above.
            serializer.deserialize(
                FALLBACK_THRESHOLD_JSON,
                FallbackTipThresholdsTypeToken().type
            )
        } catch (e: Exception) {
            // When both sources fail, the empty list makes findThreshold return null.
            null
        } ?: emptyList()
        // Mapping runs outside the try blocks, so a parsed band lacking a required field throws
        // from toTipThreshold to the caller instead of triggering the fallback.
        val mapped = all.map { toTipThreshold(it) }
        // The first band in list order that contains the amount wins; order only decides the
        // result where bands overlap.
        return findThreshold(tipAmountInCents, mapped)
    }

    /**
     * The fallback is a compile-time constant, so configuration cannot change it and it is always
     * available to parse.
     */
    companion object {
        // Used when the configured thresholds cannot be parsed.
        private const val FALLBACK_THRESHOLD_JSON: String = "[\n" +
                "   {\n" +
                "      \"lower_bound_cents\":301,\n" +
                "      \"upper_bound_cents\":1000,\n" +
                "      \"options\":[50, 100],\n" +
                "      \"default_option_index\":0,\n" +
                "      \"max_tip_amount_in_cents\": 100\n" +
                "   },\n" +
                "   {\n" +
                "      \"lower_bound_cents\":1001,\n" +
                "      \"upper_bound_cents\":1900,\n" +
                "      \"options\":[100, 350],\n" +
                "      \"default_option_index\":0,\n" +
                "      \"max_tip_amount_in_cents\": 350\n" +
                "   },\n" +
                "   {\n" +
                "      \"lower_bound_cents\":1901,\n" +
                "      \"upper_bound_cents\":2900,\n" +
                "      \"options\":[150,300],\n" +
                "      \"default_option_index\":1,\n" +
                "      \"max_tip_amount_in_cents\": 450\n" +
                "   },\n" +
                "   {\n" +
                "      \"lower_bound_cents\":2901,\n" +
                "      \"upper_bound_cents\":3900,\n" +
                "      \"options\":[150,400],\n" +
                "      \"default_option_index\":1,\n" +
                "      \"max_tip_amount_in_cents\": 500\n" +
                "   },\n" +
                "   {\n" +
                "      \"lower_bound_cents\":3901,\n" +
                "      \"upper_bound_cents\":4900,\n" +
                "      \"options\":[200,450],\n" +
                "      \"default_option_index\":1,\n" +
                "      \"max_tip_amount_in_cents\": 600\n" +
                "   },\n" +
                "   {\n" +
                "      \"lower_bound_cents\":4901,\n" +
                "      \"upper_bound_cents\":5900,\n" +
                "      \"options\":[250,500,750],\n" +
                "      \"default_option_index\":1,\n" +
                "      \"max_tip_amount_in_cents\": 800\n" +
                "   },\n" +
                "   {\n" +
                "      \"lower_bound_cents\":5901,\n" +
                "      \"upper_bound_cents\":7000,\n" +
                "      \"options\":[350,600,800],\n" +
                "      \"default_option_index\":2,\n" +
                "      \"max_tip_amount_in_cents\": 900\n" +
                "   },\n" +
                "   {\n" +
                "      \"lower_bound_cents\":7001,\n" +
                "      \"upper_bound_cents\":8000,\n" +
                "      \"options\":[400,650,900],\n" +
                "      \"default_option_index\":2,\n" +
                "      \"max_tip_amount_in_cents\": 1000\n" +
                "   },\n" +
                "   {\n" +
                "      \"lower_bound_cents\":8001,\n" +
                "      \"upper_bound_cents\":9000,\n" +
                "      \"options\":[450,700,950],\n" +
                "      \"default_option_index\":2,\n" +
                "      \"max_tip_amount_in_cents\": 1100\n" +
                "   },\n" +
                "   {\n" +
                "      \"lower_bound_cents\":9001,\n" +
                "      \"upper_bound_cents\":10000,\n" +
                "      \"options\":[500,750,1000,1250],\n" +
                "      \"default_option_index\":2,\n" +
                "      \"max_tip_amount_in_cents\": 1300\n" +
                "   },\n" +
                "   {\n" +
                "      \"lower_bound_cents\": 10001,\n" +
                "      \"upper_bound_cents\": 25000,\n" +
                "      \"options\": [600,850,1100,1300],\n" +
                "      \"default_option_index\": 2,\n" +
                "      \"max_tip_amount_in_cents\": 1300\n" +
                "   }\n" +
                "]"
    }
}
