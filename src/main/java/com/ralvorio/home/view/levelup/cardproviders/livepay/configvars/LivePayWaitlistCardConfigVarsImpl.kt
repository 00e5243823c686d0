/*
 * Supplies each waitlist tile string by delegating its property to Configurable, with a display
 * text, a key and the DynamicContent source type. Each key mirrors its property name in lower
 * snake case with a livepay_ prefix, so a new property should follow that pattern.
 */
package com.ralvorio.home.view.levelup.cardproviders.livepay.configvars

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class LivePayWaitlistCardConfigVarsImpl : LivePayWaitlistCardConfigVars {
    /**
     * The arguments are positional: text first, key second, source type third, so swapping the
     * first two would put the key where the text belongs.
     */
    override val waitlistLargeTileSubTitle by Configurable("RalvoRio Card","livepay_waitlist_large_tile_subtitle",
        ConfigurationSourceType.DynamicContent,)
    override val waitlistLargeTileTitle by Configurable("Moving on up","livepay_waitlist_large_tile_title",
        ConfigurationSourceType.DynamicContent,)
    override val waitlistLargeTileDescription by Configurable("Almost there! Finish your last step by connecting your direct deposit.","livepay_waitlist_large_tile_description",
        ConfigurationSourceType.DynamicContent,)
    override val waitlistLargeTileButtonText by Configurable("Keep going","livepay_waitlist_large_tile_button_text",
        ConfigurationSourceType.DynamicContent,)
    /**
     * The embedded newline splits the title onto two lines, as the last-step title below also
     * does.
     */
    override val waitlistSmallTileTitle by Configurable("You're moving up on the\nwaitlist for RalvoRio Card","livepay_waitlist_small_tile_title",
        ConfigurationSourceType.DynamicContent,)
    override val waitlistSmallTileLastStepTitle by Configurable("Link your paycheck to get one\nstep closer to the RalvoRio Card","livepay_waitlist_small_tile_last_step_title",
        ConfigurationSourceType.DynamicContent,)
    override val waitlistSmallTileButtonText by Configurable("Check progress","livepay_waitlist_small_tile_button_text",
        ConfigurationSourceType.DynamicContent,)
    override val waitlistSmallTileLastStepButtonText by Configurable("Finish last step","livepay_waitlist_small_tile_last_step_button_text",
        ConfigurationSourceType.DynamicContent,)
    /**
     * The off-waitlist keys use a livepay_off_waitlist_ prefix, apart from the waitlist keys, and
     * cover only button labels.
     */
    override val offWaitlistLargeTileButtonText by Configurable("Get it now","livepay_off_waitlist_large_tile_button_text",
        ConfigurationSourceType.DynamicContent,)
    override val offWaitlistSmallTileButtonText by Configurable("Get your RalvoRio Card","livepay_off_waitlist_small_tile_button_text",
        ConfigurationSourceType.DynamicContent,)
}
