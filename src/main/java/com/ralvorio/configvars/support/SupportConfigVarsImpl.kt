/*
 * Provides the support settings through Configurable property delegates, each given an in-code
 * value, a key and a source. The help link is read from dynamic content, while the banner flag is
 * read from an A/B test.
 */
package com.ralvorio.configvars.support

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class SupportConfigVarsImpl : SupportConfigVars {
    override val rescheduleRestoreBannerHelpUrl: String by
        Configurable(
            "https://help.payapp.example/hc/en-us/articles/360035941693-Can-I-reschedule-my-debit",
            "rescheduleRestoreBannerHelpUrl",
            ConfigurationSourceType.DynamicContent
        )

    /**
     * The generic key "enabled" is only meaningful together with the experiment name in its
     * ABTesting source.
     */
    override val helpCenterBankUploadBannerEnabled: Boolean by
        Configurable(
            false,
            "enabled",
            ConfigurationSourceType.ABTesting("help-center-banner-btq", true)
        )
}
