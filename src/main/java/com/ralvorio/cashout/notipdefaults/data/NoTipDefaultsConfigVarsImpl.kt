package com.ralvorio.cashout.notipdefaults.data

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class NoTipDefaultsConfigVarsImpl : NoTipDefaultsConfigVars {

    /**
     * All properties share this one A/B testing source and differ only by key.
     */
    private val testing = ConfigurationSourceType.ABTesting("cashout-e34", true)

    override val enabled: Boolean by Configurable(
        defaultValue = false,
        key = "enabled",
        testing,
    )

    /**
     * The key is titlePlaceholder, not title. A configured value must keep the {TRANSFER_AMOUNT}
     * token for formatTitle to insert the amount.
     */
    override val title: String by Configurable(
        defaultValue = "You're getting {TRANSFER_AMOUNT}",
        key = "titlePlaceholder",
        testing,
    )

    override val description: String by Configurable(
        defaultValue = "Leaving an optional tip helps support Acmeco. Your generosity keeps us running for customers like you.",
        key = "description",
        testing,
    )

    override val cta: String by Configurable(
        defaultValue = "Transfer out + tip",
        key = "cta",
        testing,
    )

    override val customTipCta: String by Configurable(
        defaultValue = "Continue",
        key = "customTipCta",
        testing,
    )

    override val disclaimer: String by Configurable(
        defaultValue = "Tips go to Acmeco and do not impact the quality and availability of services, whether you tip or not.",
        key = "disclaimer",
        testing,
    )

    /**
     * The {IMAGE_RESOLUTION} token is left as is here, and getIllustrationUrl returns it
     * unreplaced.
     */
    override val illustrationUrl: String by Configurable(
        defaultValue = "https://cdn.example/content/mobile/no-tip-defaults/tip-illustration-with-heart-{IMAGE_RESOLUTION}.jpg",
        key = "illustrationUrl",
        testing,
    )

    override val customTipLabel: String by Configurable(
        defaultValue = "Custom",
        key = "customTipLabel",
        testing,
    )
}
