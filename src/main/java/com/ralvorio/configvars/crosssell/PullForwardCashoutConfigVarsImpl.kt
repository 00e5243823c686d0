/*
 * Backs each PullForwardCashoutConfigVars property with a Configurable delegate built from a
 * default value, a key and the DynamicContent source type, so reads are resolved by Configurable
 * rather than by fields set here. All keys share the mtz_pullForward_ prefix, and the exit
 * properties use keys named dismiss. The string defaults match the fake's texts without its
 * labels.
 */
package com.ralvorio.configvars.crosssell

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

class PullForwardCashoutConfigVarsImpl : PullForwardCashoutConfigVars {
    /**
     * Defaults to true, the opposite of the fake's constant false.
     */
    override val killSwitch: Boolean by Configurable(
        true,
        "mtz_pullForward_KillSwitch",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * Unlike the others, this default is passed as a lambda, and a Gson TypeToken is added. The
     * anonymous TypeToken subclass keeps the generic Map<String, Any> type at runtime, which
     * erasure would otherwise lose. The with_placeholders key suffix matches the
     * {AMOUNT_PLACEHOLDER} tokens in the default variants.
     */
    override val crossSellDetailsMap: Map<String, Any> by Configurable(
        { PullForwardCashoutConfigVars.variants },
        "mtz_pullForward_CrossSellDetails_with_placeholders",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<Map<String, Any>>() {}.type
    )
    /**
     * Has the same default text as exitConfirmationMessage but its own key, so the two can be
     * configured apart.
     */
    override val exitConfirmationMessageLegacy: String by Configurable(
        "This pay period perk will not be available today if you leave this page.",
        "mtz_pullForward_dismissConfirmationMessage",
        ConfigurationSourceType.DynamicContent,
    )
    override val exitConfirmationMessage: String by Configurable(
        "This pay period perk will not be available today if you leave this page.",
        "mtz_pullForward_dismissConfirmationMessageRegular",
        ConfigurationSourceType.DynamicContent,
    )
    override val exitConfirmationMessageWithRetry: String by Configurable(
        "This pay period perk will still be available today if you need it.",
        "mtz_pullForward_dismissConfirmationMessageWithRetry",
        ConfigurationSourceType.DynamicContent,
    )
    override val exitHeader: String by Configurable(
        "Are you sure?",
        "mtz_pullForward_dismissHeader",
        ConfigurationSourceType.DynamicContent,
    )
    override val exitHeaderWithRetry: String by Configurable(
        "Exit transfer out?",
        "mtz_pullForward_dismissHeaderWithRetry",
        ConfigurationSourceType.DynamicContent,
    )
    override val exitPrimaryCta: String by Configurable(
        "Back to transfer out",
        "mtz_pullForward_dismissPrimaryCta",
        ConfigurationSourceType.DynamicContent,
    )
    override val exitPrimaryCtaWithRetry: String by Configurable(
        "Continue transfer out",
        "mtz_pullForward_dismissPrimaryCtaWithRetry",
        ConfigurationSourceType.DynamicContent,
    )
    /**
     * Shares the default "Exit" with exitSecondaryCtaWithRetry, yet each has its own key.
     */
    override val exitSecondaryCta: String by Configurable(
        "Exit",
        "mtz_pullForward_dismissSecondaryCta",
        ConfigurationSourceType.DynamicContent,
    )
    override val exitSecondaryCtaWithRetry: String by Configurable(
        "Exit",
        "mtz_pullForward_dismissSecondaryCtaWithRetry",
        ConfigurationSourceType.DynamicContent,
    )

}
