/*
 * Supplies the custom tip sheet's display texts. Each one is a Configurable built from a default
 * text, a key and the DynamicContent source. Some texts hold an {amount} placeholder that the view
 * model fills in.
 */
package com.ralvorio.cashout.customtip

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import javax.inject.Inject

internal class CustomTipConfigVars @Inject constructor() {

    val customTipHeader by Configurable(
        "Tip to pay it forward",
        "customTipHeader",
        ConfigurationSourceType.DynamicContent,
    )

    val customTipSubheader by Configurable(
        "Tipwell is supported by your generosity. Tips keep us running for members like you.",
        "customTipSubheader",
        ConfigurationSourceType.DynamicContent,
    )

    /**
     * CustomTipSheetViewModel.buildAddTipCta replaces {amount} with the formatted tip.
     * addTipDefaultCta is used instead while no tip amount is set.
     */
    val addTipCta by Configurable(
        "Add {amount} tip",
        "addTipCta",
        ConfigurationSourceType.DynamicContent,
    )

    val addTipDefaultCta by Configurable(
        "Add tip",
        "addTipDefaultCta",
        ConfigurationSourceType.DynamicContent,
    )

    val whyTipAction by Configurable(
        "Why tip?",
        "whyTipAction",
        ConfigurationSourceType.DynamicContent,
    )

    val lowTipMsgCustomTipScreen by Configurable(
        "Even $1 helps. Thank you!",
        "lowTipMsgCustomTipScreen",
        ConfigurationSourceType.DynamicContent,
    )

    /**
     * getGratitudeMessage fills {amount} with the maximum tip. That maximum comes from the
     * threshold, or from the 1400-cent fallback when there is no threshold.
     */
    val maxTipMessageCustomTipScreen by Configurable(
        "Max tip is {amount}. Thank you \uD83D\uDE4F",
        "maxTipMessageCustomTipScreen",
        ConfigurationSourceType.DynamicContent,
    )

    val tipMsgCustomTipScreen by Configurable(
        "Thank you! \uD83D\uDE4F",
        "tipMsgCustomTipScreen",
        ConfigurationSourceType.DynamicContent,
    )

}
