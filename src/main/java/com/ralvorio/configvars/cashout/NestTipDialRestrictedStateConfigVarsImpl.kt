/*
 * Supplies the tip dial settings for another A/B test and adds a list of allowed region codes. The
 * enabled flag and every UI value come from Configurables bound to one ABTesting source, while the
 * region list alone comes from the DynamicContent source under its own key. Every property is
 * delegated with `by`, so each read calls its Configurable's getValue, and the class holds nothing
 * besides those delegates.
 */
package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

class NestTipDialRestrictedStateConfigVarsImpl : NestTipDialRestrictedStateConfigVars {
    private companion object {
        /**
         * This test name differs from both other tip dial classes, so the shared short keys such
         * as "title" resolve against this test only.
         */
        const val TEST_NAME: String = "cashout-location-restriction"
        const val ANALYTICS_KEY: Boolean = true
        /**
         * Passed as a plain Boolean, whereas the other two tip dial classes pass a lambda
         * returning false; both give false as the default, but through different Configurable
         * constructors.
         */
        const val DEFAULT_ENABLED: Boolean = false

        /**
         * Used verbatim as the dynamic content key, unlike the short keys read from the test. The
         * compiler does not check its spelling, so a mistyped key would only show up when the
         * value is read.
         */
        const val REMOTE_CONFIG_KEY: String = "core_cashout_tipDial_domicileRegionCodeAllowList"

        const val DEFAULT_TITLE: String = "Care to tip?"
        const val DEFAULT_SUBTITLE: String =
            "Your generosity keeps us running for members like you."
        const val DEFAULT_NAV_TITLE: String = "Transfer Out"
        const val DEFAULT_CTA_TITLE: String = "Continue"
        const val DEFAULT_LEGAL_TEXT: String =
            "Tips go to RalvoRio and help us provide tools such as Credit Monitoring for free and keep Lightning Speed fees low. Your service quality and availability isn’t affected by whether you tip or not."
        const val DEFAULT_MINIMUM_CASH_OUT_THRESHOLD: Int = 1000
        const val DEFAULT_TUTORIAL_VIEW_COUNT_THRESHOLD: Int = 2

        const val DEFAULT_BACKGROUND_COLOR_HEX: String = "FFFFFFFF"
        const val DEFAULT_DASH_COLOR_HEX: String = "FF000000"
        const val DEFAULT_INNER_WHEEL_COLOR_HEX: String = "FFFFFFFF"
        const val DEFAULT_OUTER_WHEEL_COLOR_HEX: String = "FFFFE33B"
        const val DEFAULT_MARKER_BACKGROUND_COLOR_HEX: String = "FF1E052E"
        const val DEFAULT_MARKER_FOREGROUND_COLOR_HEX: String = "FFA544EE"
        const val DEFAULT_LABEL_COLOR_HEX: String = "FF000000"
    }

    /**
     * Declared before the Configurables that use it, since initialisers run in declaration order.
     * The region list further down does not use this field.
     */
    private val abTesting = ConfigurationSourceType.ABTesting(TEST_NAME, ANALYTICS_KEY)

    /**
     * Because this shares abTesting with the UI values, the flag and the text are read from the
     * same test.
     */
    private val enabledConfig: Configurable<Boolean> = Configurable(
        DEFAULT_ENABLED,
        "enabled",
        abTesting,
    )

    override val enabled: Boolean by enabledConfig

    // Read from dynamic content rather than the A/B test
    private val whitelistedDomicileRegionCodesConfig: Configurable<List<String>> =
        Configurable(
            { emptyList() },
            REMOTE_CONFIG_KEY,
            ConfigurationSourceType.DynamicContent,
            object : TypeToken<List<String>>() {}.type,
        )

    /**
     * The Gson TypeToken above is an anonymous subclass that keeps the List<String> element type,
     * which erasure would otherwise drop, so the content can be read as a list of strings. The
     * lambda default yields an empty list, meaning no codes are listed.
     */
    override val whitelistedDomicileRegionCodes: List<String> by whitelistedDomicileRegionCodesConfig

    private val titleConfig: Configurable<String> = Configurable(
        DEFAULT_TITLE,
        "title",
        abTesting,
    )

    override val title: String by titleConfig

    private val subtitleConfig: Configurable<String> = Configurable(
        DEFAULT_SUBTITLE,
        "subtitle",
        abTesting,
    )

    override val subtitle: String by subtitleConfig

    private val navigationTitleConfig: Configurable<String> = Configurable(
        DEFAULT_NAV_TITLE,
        "navigationTitle",
        abTesting,
    )

    override val navigationTitle: String by navigationTitleConfig

    private val ctaTitleConfig: Configurable<String> = Configurable(
        DEFAULT_CTA_TITLE,
        "ctaTitle",
        abTesting,
    )

    override val ctaTitle: String by ctaTitleConfig

    private val legalTextConfig: Configurable<String> = Configurable(
        DEFAULT_LEGAL_TEXT,
        "legalText",
        abTesting,
    )

    override val legalText: String by legalTextConfig

    private val minimumCashOutThresholdConfig: Configurable<Int> = Configurable(
        DEFAULT_MINIMUM_CASH_OUT_THRESHOLD,
        "minimumCashOutThreshold",
        abTesting,
    )

    /**
     * Not an override, so it belongs only to this class and is not reachable through
     * NestTipDialRestrictedStateConfigVars.
     */
    val minimumCashOutThreshold: Int by minimumCashOutThresholdConfig

    private val tutorialViewCountThresholdConfig: Configurable<Int> = Configurable(
        DEFAULT_TUTORIAL_VIEW_COUNT_THRESHOLD,
        "tutorialViewCountThreshold",
        abTesting,
    )

    override val tutorialViewCountThreshold: Int by tutorialViewCountThresholdConfig

    private val backgroundColorHexConfig: Configurable<String> = Configurable(
        DEFAULT_BACKGROUND_COLOR_HEX,
        "backgroundColorHex",
        abTesting,
    )

    /**
     * The property is named backgroundColor but is looked up under "backgroundColorHex", and it is
     * returned as the raw hex String.
     */
    override val backgroundColor: String by backgroundColorHexConfig

    private val dashColorHexConfig: Configurable<String> = Configurable(
        DEFAULT_DASH_COLOR_HEX,
        "dashColorHex",
        abTesting,
    )

    override val dashColor: String by dashColorHexConfig

    private val innerWheelColorHexConfig: Configurable<String> = Configurable(
        DEFAULT_INNER_WHEEL_COLOR_HEX,
        "innerWheelColorHex",
        abTesting,
    )

    override val innerWheelColor: String by innerWheelColorHexConfig

    private val outerWheelColorHexConfig: Configurable<String> = Configurable(
        DEFAULT_OUTER_WHEEL_COLOR_HEX,
        "outerWheelColorHex",
        abTesting,
    )

    override val outerWheelColor: String by outerWheelColorHexConfig

    private val markerBackgroundColorHexConfig: Configurable<String> = Configurable(
        DEFAULT_MARKER_BACKGROUND_COLOR_HEX,
        "markerBackgroundColorHex",
        abTesting,
    )

    override val markerBackgroundColor: String by markerBackgroundColorHexConfig

    private val markerForegroundColorHexConfig: Configurable<String> = Configurable(
        DEFAULT_MARKER_FOREGROUND_COLOR_HEX,
        "markerForegroundColorHex",
        abTesting,
    )

    override val markerForegroundColor: String by markerForegroundColorHexConfig

    private val labelColorHexConfig: Configurable<String> = Configurable(
        DEFAULT_LABEL_COLOR_HEX,
        "labelColorHex",
        abTesting,
    )

    override val labelColor: String by labelColorHexConfig
}
