/*
 * Supplies the card onboarding tile texts, one property per tile title or button. Each property is
 * delegated to Configurable with a literal text, a key and the DynamicContent source type. The
 * finish-setup tile, the compact tile and the expanded tile each get a title and a button text.
 */
package com.ralvorio.home.view.levelup.cardproviders.cardoboardingprogress.configvars

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class RalvoRioCardConfigVarsImpl : RalvoRioCardConfigVars {

    override val finishSetupTitle by Configurable(
        "Resume setting up Live Pay.",
        "ecd_card_onboarding_finish_setup_tile_title",
        ConfigurationSourceType.DynamicContent,
    )

    override val finishSetupButtonText by Configurable(
        "Resume",
        "ecd_card_onboarding_finish_setup_tile_button_text",
        ConfigurationSourceType.DynamicContent,
    )

    override val compactTileTitle by Configurable(
        "Your Acme Card is ready!",
        "ecd_card_onboarding_compact_tile_title",
        ConfigurationSourceType.DynamicContent,
    )

    override val compactTileButtonText by Configurable(
        "Get it now",
        "ecd_card_onboarding_compact_tile_button_text",
        ConfigurationSourceType.DynamicContent,
    )

    /**
     * The expanded title's literal holds a line break, which the compact title's literal does not,
     * so the two titles can differ in layout even where their wording is the same.
     */
    override val expandedTileTitle by Configurable(
        "Your Acme Card is\n ready!",
        "ecd_card_onboarding_large_tile_title",
        ConfigurationSourceType.DynamicContent,
    )

    override val expandedTileButtonText by Configurable(
        "Get it now",
        "ecd_card_onboarding_large_tile_button_text",
        ConfigurationSourceType.DynamicContent,
    )
}
