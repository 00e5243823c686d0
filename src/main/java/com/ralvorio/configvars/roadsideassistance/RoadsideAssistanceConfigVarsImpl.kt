/*
 * Implements RoadsideAssistanceConfigVars by delegating every override to Configurable with a
 * literal value, a key starting with marketplace_roadside_assistance_ and the DynamicContent
 * source. One boolean gates the feature and five strings hold outbound links. Callers see only the
 * interface, so a new setting needs both an interface member and an override here with its own
 * key.
 */
package com.ralvorio.configvars.roadsideassistance

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class RoadsideAssistanceConfigVarsImpl : RoadsideAssistanceConfigVars {

    /**
     * The literal false is the only boolean in this class; the remaining overrides all hold link
     * strings.
     */
    override val enabled by Configurable(
            false,
            "marketplace_roadside_assistance_enabled",
            ConfigurationSourceType.DynamicContent
    )

    /**
     * The deeplink is the redirect used to reach the partner, apart from the four legal-document
     * links that follow.
     */
    override val wayDeeplinkUrl by Configurable(
            "https://go.onelink.me/ciSe/elqtfxs5",
            "marketplace_roadside_assistance_way_redirect",
            ConfigurationSourceType.DynamicContent
    )

    /**
     * From here down, the four legal links share one pattern: a full link literal and a key ending
     * in the name of the document, so each can change on its own.
     */
    override val wayTermsOfServiceLink by Configurable(
        "https://staging.way.com/wayplus/way-terms-of-service",
        "marketplace_roadside_assistance_way_terms_of_service",
        ConfigurationSourceType.DynamicContent
    )

    override val wayPrivacyLink by Configurable(
        "https://www.way.com/aboutUs/privacyPolicy",
        "marketplace_roadside_assistance_way_privacy_link",
        ConfigurationSourceType.DynamicContent
    )

    override val wayTravelTermsLink by Configurable(
        "https://staging.way.com/wayplus/p1/wayplus-travel",
        "marketplace_roadside_assistance_way_travel_terms_of_service",
        ConfigurationSourceType.DynamicContent
    )

    override val wayLocalTermsLink by Configurable(
        "https://staging.way.com/wayplus/p1/wayplus-local",
        "marketplace_roadside_assistance_way_local_terms_of_service",
        ConfigurationSourceType.DynamicContent
    )
}
