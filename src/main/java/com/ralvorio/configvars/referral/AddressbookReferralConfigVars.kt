/*
 * Holds the address book referral settings. Each property is delegated to Configurable with a
 * literal of its type, a string key and a source type.
 */
package com.ralvorio.configvars.referral

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class AddressbookReferralConfigVars {

    val faqLinkText by Configurable(
        "Referral Bonus Terms",
        "referral_address_book_faqLinkString",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * This is the only property here read from an A/B testing source, and its bare key "enabled"
     * is paired with the experiment string passed to ABTesting.
     */
    val trackingEnabled by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting(
            "disc-e06-referral-tracking",
            true
        )
    )

    /**
     * The literal carries a {referral_joined_date} token, so any reader of this text has a
     * placeholder to replace.
     */
    val joinedDateText by Configurable(
        "Joined {referral_joined_date}",
        "referral_address_book_joinedDateText",
        ConfigurationSourceType.DynamicContent
    )

    companion object
}
