/*
 * Serves the tip dial's text, thresholds and colours by delegating each read-only property to a
 * Configurable built from a default value, a key string and one shared A/B test source. Each read
 * of a property goes through Kotlin's `by` delegation to its Configurable's getValue, so this
 * class holds no values of its own besides the delegates. All fields are property initialisers, so
 * they are created in declaration order when the class is constructed, and each Configurable
 * depends on abTesting already being set.
 */
package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class NestTipDialConfigVarsImpl : NestTipDialConfigVars {

    /**
     * These constants are private to this class, and NestTipDialNewUserConfigVarsImpl keeps its
     * own copies with the same values, so editing a default here changes only this class.
     */
    private companion object {
        /**
         * Passed with ANALYTICS_KEY to ConfigurationSourceType.ABTesting, and every Configurable
         * below reads through that one source, so every value here is tied to this test name.
         */
        const val TEST_NAME: String = "cashout-e58-rotating-tip-dial"
        const val ANALYTICS_KEY: Boolean = true
        const val DEFAULT_TITLE: String = "Care to tip?"
        const val DEFAULT_SUBTITLE: String = "Your generosity keeps us running for members like you."
        const val DEFAULT_NAV_TITLE: String = "Transfer Out"
        const val DEFAULT_CTA_TITLE: String = "Continue"
        const val DEFAULT_LEGAL_TEXT: String =
            "Tips go to RalvoRio and help us provide tools such as Credit Monitoring for free and keep Lightning Speed fees low. Your service quality and availability isn’t affected by whether you tip or not."
        /**
         * Passed unchanged as the default for minimumCashOutThreshold; this class applies no unit
         * conversion or range check to it.
         */
        const val DEFAULT_MINIMUM_CASH_OUT_THRESHOLD: Int = 1000
        const val DEFAULT_TUTORIAL_VIEW_COUNT_THRESHOLD: Int = 2

        /**
         * Colour defaults are eight-digit hex strings with no leading '#', and they are handed on
         * as plain Strings without being parsed here.
         */
        const val DEFAULT_BACKGROUND_COLOR_HEX: String = "FFFFFFFF"
        const val DEFAULT_DASH_COLOR_HEX: String = "FF000000"
        const val DEFAULT_INNER_WHEEL_COLOR_HEX: String = "FFFFFFFF"
        const val DEFAULT_OUTER_WHEEL_COLOR_HEX: String = "FFFFE33B"
        const val DEFAULT_MARKER_BACKGROUND_COLOR_HEX: String = "FF1E052E"
        const val DEFAULT_MARKER_FOREGROUND_COLOR_HEX: String = "FFA544EE"
        const val DEFAULT_LABEL_COLOR_HEX: String = "FF000000"
    }

    /**
     * This field must stay above the Configurable fields, because initialisers run top to bottom
     * and a Configurable built before it would receive an unset reference.
     */
    private val abTesting = ConfigurationSourceType.ABTesting(TEST_NAME, ANALYTICS_KEY)

    /**
     * The default is a lambda returning false rather than a plain value, so this call uses a
     * different Configurable constructor from the other properties, which pass constants.
     */
    private val enabledConfig: Configurable<Boolean> = Configurable(
        { false },
        "enabled",
        abTesting,
    )

    override val enabled: Boolean by enabledConfig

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
     * This property is not marked override, so it is not part of the implemented interface and can
     * be read only through a NestTipDialConfigVarsImpl reference.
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
     * The property name drops the Hex suffix but the lookup key keeps it. Renaming the property
     * leaves the key "backgroundColorHex" as it is, while editing the key string changes what is
     * read; the same holds for every colour below.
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
