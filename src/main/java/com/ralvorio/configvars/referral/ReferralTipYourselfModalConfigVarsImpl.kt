/*
 * Supplies the Tip Yourself info modal title and body from DynamicContent via Configurable
 * delegates. Each is exposed through an override ending in 2 that re-reads the delegate on every
 * access.
 */
package com.ralvorio.configvars.referral

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

internal class ReferralTipYourselfModalConfigVarsImpl: ReferralTipYourselfModalConfigVars {
    private val dynamicContentSource = ConfigurationSourceType.DynamicContent

    /**
     * The built-in title contains a %s placeholder, so callers must format it with an argument
     * before display.
     */
    private val homeScreenTysInfoModalTitle by Configurable(
        "Your %s are waiting!",
        "home_screen_tys_info_modal_title",
        dynamicContentSource
    )

    private val homeScreenTysInfoModalBody by Configurable(
        "Open a Tip Yourself account to claim your referral bonus.",
        "home_screen_tys_info_modal_body",
        dynamicContentSource
    )

    override val homeScreenTysInfoModalBody2: String
        get() = homeScreenTysInfoModalBody

    override val homeScreenTysInfoModalTitle2: String
        get() = homeScreenTysInfoModalTitle
}
