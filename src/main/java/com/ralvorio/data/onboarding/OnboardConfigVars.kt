/*
 * Holds onboarding settings on a singleton, each delegated to Configurable with a fallback, a
 * dynamic-content key and the DynamicContent source. The employer list also passes a Gson
 * TypeToken so that a list of Ints can be parsed from config.
 */
package com.ralvorio.data.onboarding

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

// Dynamic config variables for onboarding
object OnboardConfigVars {

    /**
     * Whether the committed activation count is used.
     */

    val useCommittedActivation: Boolean by Configurable<Boolean>(
        { false },
        "ua_funnel_cashout_use_committed_activation_count",
        ConfigurationSourceType.DynamicContent)

    /**
     * The default disclosure contains the exact phrase held by enterPhoneNumberTosLink.
     */
    val enterPhoneNumberTos: String by Configurable<String>(
        "How we protect your privacy: Privacy Policy.",
        "enter_phone_number_privacy_policy_disclosure",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Default matches the phrase at the end of the enterPhoneNumberTos default.
     */
    val enterPhoneNumberTosLink: String by Configurable<String>(
        "Privacy Policy",
        "enter_phone_number_privacy_policy_placeholder",
        ConfigurationSourceType.DynamicContent
    )

    // Employer ids that use a third party valet service.
    val valetLivingEmployers: List<Int> by Configurable<List<Int>>(
        listOf(213893, 1011279, 1011280, 1035159, 1220163, 1236189, 1305464),
        "cxc_valet_living_employers",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<List<Int>>() {}.type
    )
}
