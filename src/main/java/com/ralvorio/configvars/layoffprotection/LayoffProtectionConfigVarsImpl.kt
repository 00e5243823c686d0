/*
 * Backs the layoff-protection interface with delegated properties. Each property is handed to
 * Configurable with a literal value, a configuration key and the DynamicContent source type. The
 * properties cover one flag, the display copy, several outbound links and a list of how-it-works
 * bullets. Every key carries the marketplace_layoff_protection prefix, and no two properties share
 * a key.
 */
package com.ralvorio.configvars.layoffprotection

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

class LayoffProtectionConfigVarsImpl : LayoffProtectionConfigVars {
    /**
     * The flag is delegated like the text fields, with false as its literal and the same
     * DynamicContent source rather than an A/B test.
     */
    override val enabled: Boolean by Configurable(false, "marketplace_layoff_protection_enabled", ConfigurationSourceType.DynamicContent)
    /**
     * The monthly price and payout amount written here recur in point2, landingPageLabel and the
     * second and third bullets. A change to either figure has to be made in every one of those
     * literals.
     */
    override val point1: String by Configurable(
        "Have a safety net for just $9.95/month, cancel anytime",
        "marketplace_layoff_protection_point_1",
        ConfigurationSourceType.DynamicContent,
    )
    override val point2: String by Configurable(
        "Get $2,000 if you\u2019re laid off involuntarily, yours to keep",
        "marketplace_layoff_protection_point_2",
        ConfigurationSourceType.DynamicContent,
    )
    override val termsAndConditionsLink: String by Configurable(
        "https://www.harmonicft.com/legal-compliance-ralvorio",
        "marketplace_layoff_protection_terms_and_conditions_link",
        ConfigurationSourceType.DynamicContent,
    )
    /**
     * The {publicUserGuid} token stays in the string literally, because nothing in this class
     * fills it in.
     */
    override val enrollmentLink: String by Configurable(
        "https://income-protection.harmonicft.com/?instance=ralvorio-1&member-id={publicUserGuid}",
        "marketplace_layoff_protection_enroll_link",
        ConfigurationSourceType.DynamicContent,
    )
    /**
     * Carries the same {publicUserGuid} token as enrollmentLink.
     */
    override val manageLink: String by Configurable(
        "https://benefits.harmonicft.com/?instance=ralvorio-1&member-id={publicUserGuid}",
        "marketplace_layoff_protection_manage_link",
        ConfigurationSourceType.DynamicContent,
    )
    override val privacyLink: String by Configurable(
        "https://app.termly.io/policy-viewer/policy.html?policyUUID=bb3ef8ae-2e61-4020-9435-7a45f61f0656",
        "marketplace_layoff_protection_privacy_link",
        ConfigurationSourceType.DynamicContent,
    )
    override val tosLink: String by Configurable(
        "https://app.termly.io/document/terms-of-service/a3202e44-2b88-4c55-bd44-44804a697465",
        "marketplace_layoff_protection_tos_link",
        ConfigurationSourceType.DynamicContent,
    )
    override val landingPageLabel: String by Configurable(
        "Get $2,000 if you get laid off",
        "marketplace_layoff_protection_landing_page_label",
        ConfigurationSourceType.DynamicContent,
    )
    override val landingPageDescription: String by Configurable(
        "Life is unpredictable. Layoff Insurance by Harmonic can help you stay financially afloat if you\u2019re unexpectedly laid off.",
        "marketplace_layoff_protection_landing_page_description",
        ConfigurationSourceType.DynamicContent,
    )
    /**
     * Unlike the other properties, this one also passes a Gson TypeToken. A List's element type is
     * erased at runtime, and only the anonymous subclass keeps
     * List<LayoffProtectionHowItWorksBullet> as a full generic type.
     */
    override val howItWorksBullets: List<LayoffProtectionHowItWorksBullet> by Configurable(
        listOf(
            LayoffProtectionHowItWorksBullet("Enrolling is simple", "Answer a few questions about your job and see instantly if you qualify"),
            LayoffProtectionHowItWorksBullet("Pay monthly, rest easy", "For $9.95/month, you\u2019re protected with a $2,000 safety net in case of a layoff. Only layoffs that occur after the 90-day waiting period are eligible for Claims."),
            LayoffProtectionHowItWorksBullet("Straightforward Claims process", "File and receive approval for state unemployment. Submit your approval to Harmonic. Once approved by Harmonic, receive $2,000, yours to keep"),
        ),
        "marketplace_layoff_protection_how_it_works_bullets",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<List<LayoffProtectionHowItWorksBullet>>() {}.type,
    )
}
