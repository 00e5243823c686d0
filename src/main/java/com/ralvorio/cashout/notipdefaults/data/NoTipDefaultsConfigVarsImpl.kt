/*
 * Declares each tip-sheet setting as a property delegated to Configurable, which takes a default
 * value, a key and a source. All eight properties use one A/B testing source.
 */
package com.ralvorio.cashout.notipdefaults.data

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class NoTipDefaultsConfigVarsImpl : NoTipDefaultsConfigVars {

    /**
     * This one source object is shared by every property below, so all of them come from the same
     * test.
     */
    private val testing = ConfigurationSourceType.ABTesting("cashout-e34", true)

    override val enabled: Boolean by Configurable(
        false,
        "enabled",
        testing,
    )

    /**
     * formatTitle replaces the {TRANSFER_AMOUNT} token in this default with the transfer amount,
     * so a remote title without that exact token shows no amount.
     */
    override val title: String by Configurable(
        "You're getting {TRANSFER_AMOUNT}",
        "titlePlaceholder",
        testing,
    )

    override val description: String by Configurable(
        "Leaving an optional tip helps support Acmeco. Your generosity keeps us running for customers like you.",
        "description",
        testing,
    )

    override val cta: String by Configurable(
        "Transfer out + tip",
        "cta",
        testing,
    )

    override val customTipCta: String by Configurable(
        "Continue",
        "customTipCta",
        testing,
    )

    override val disclaimer: String by Configurable(
        "Tips go to Acmeco and do not impact the quality and availability of services, whether you tip or not.",
        "disclaimer",
        testing,
    )

    /**
     * getIllustrationUrl passes the {IMAGE_RESOLUTION} token on unchanged.
     */
    override val illustrationUrl: String by Configurable(
        "https://cdn.example/content/mobile/no-tip-defaults/tip-illustration-with-heart-{IMAGE_RESOLUTION}.jpg",
        "illustrationUrl",
        testing,
    )

    override val customTipLabel: String by Configurable(
        "Custom",
        "customTipLabel",
        testing,
    )
}
