package com.ralvorio.configvars.referral

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class AddressbookReferralConfigVars {

    /**
     * Display text for the FAQ link, overridable through dynamic content.
     */
    val faqLinkText by Configurable(
        defaultValue = "Referral Bonus Terms",
        key = "referral_address_book_faqLinkString",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    /**
     * The key is read inside the named experiment, so "enabled" needs no prefix here.
     */
    val trackingEnabled by Configurable(
        defaultValue = false,
        key = "enabled",
        sourceType = ConfigurationSourceType.ABTesting(
            expName = "disc-e06-referral-tracking",
            defaultVariant = true
        )
    )

    /**
     * The {referral_joined_date} placeholder is kept as written; this class does not fill it in.
     */
    val joinedDateText by Configurable(
        defaultValue = "Joined {referral_joined_date}",
        key = "referral_address_book_joinedDateText",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    companion object
}
