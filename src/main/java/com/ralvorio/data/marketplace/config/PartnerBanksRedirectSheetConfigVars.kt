/*
 * Provides the title and subtitle text for the partner bank redirect sheet, each from a
 * DynamicContent Configurable with a starting string.
 */
package com.ralvorio.data.marketplace.config

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import javax.inject.Inject

class PartnerBanksRedirectSheetConfigVars @Inject constructor() {

    /**
     * The {partnerWebsite} and {partnerName} placeholders stay literal here, and any substitution
     * belongs to whatever reads these strings.
     */
    val remoteTitle by Configurable(
        "You will be redirected to {partnerWebsite}",
        "marketplace_partner_banks_redirect_sheet_title",
        ConfigurationSourceType.DynamicContent
    )

    val remoteSubtitle by Configurable(
        "Enjoy exclusive banking offers through our partnership with {partnerName}",
        "marketplace_partner_banks_redirect_sheet_subtitle",
        ConfigurationSourceType.DynamicContent
    )

    companion object
}
