package com.ralvorio.cashout.customtip

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import javax.inject.Inject

/**
 * Each text is read from dynamic content under its key, and defaultValue is the fallback.
 */
internal class CustomTipConfigVars @Inject constructor() {

    val customTipHeader by Configurable(
        defaultValue = "Tip to pay it forward",
        key = "customTipHeader",
        sourceType = ConfigurationSourceType.DynamicContent,
    )

    val customTipSubheader by Configurable(
        defaultValue = "Tipwell is supported by your generosity. Tips keep us running for members like you.",
        key = "customTipSubheader",
        sourceType = ConfigurationSourceType.DynamicContent,
    )

    /**
     * The ViewModel replaces "{amount}" with the formatted tip. With no tip it shows
     * addTipDefaultCta.
     */
    val addTipCta by Configurable(
        defaultValue = "Add {amount} tip",
        key = "addTipCta",
        sourceType = ConfigurationSourceType.DynamicContent,
    )

    val addTipDefaultCta by Configurable(
        defaultValue = "Add tip",
        key = "addTipDefaultCta",
        sourceType = ConfigurationSourceType.DynamicContent,
    )

    val whyTipAction by Configurable(
        defaultValue = "Why tip?",
        key = "whyTipAction",
        sourceType = ConfigurationSourceType.DynamicContent,
    )

    /**
     * Shown for entries under MIN_TIP_AMOUNT (100 cents), so the default text matches that
     * minimum.
     */
    val lowTipMsgCustomTipScreen by Configurable(
        defaultValue = "Even $1 helps. Thank you!",
        key = "lowTipMsgCustomTipScreen",
        sourceType = ConfigurationSourceType.DynamicContent,
    )

    /**
     * The ViewModel fills "{amount}" with the threshold's cap, or 1400 cents when no threshold was
     * found.
     */
    val maxTipMessageCustomTipScreen by Configurable(
        defaultValue = "Max tip is {amount}. Thank you \uD83D\uDE4F",
        key = "maxTipMessageCustomTipScreen",
        sourceType = ConfigurationSourceType.DynamicContent,
    )

    val tipMsgCustomTipScreen by Configurable(
        defaultValue = "Thank you! \uD83D\uDE4F",
        key = "tipMsgCustomTipScreen",
        sourceType = ConfigurationSourceType.DynamicContent,
    )

}
