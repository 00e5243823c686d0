/*
 * Builds disclosure HTML only for the listing whose id matches Offer.PREVI_MOBILE, joining the
 * configured disclosure text with an anchor to the configured terms URL.
 */
package com.ralvorio.marketplace.disclosures

import com.ralvorio.configvars.previmobile.PreviMobileConfigVars
import com.ralvorio.data.marketplace.template.domain.models.Offer

class LandingPageDisclosuresFactoryImpl(
    private val previMobileConfigVars: PreviMobileConfigVars,
) : LandingPageDisclosuresFactory {
    override fun buildDisclosureHtml(listingId: String): String? {
        if (listingId == Offer.PREVI_MOBILE.listingId) {
            // Uses only the text of a markdown link, or the raw text when it is not one
            val linkText =
                previMobileConfigVars.disclosuresLinkText.let { text ->
                    markdownLinkPattern.find(text)?.groupValues?.get(1) ?: text
                }
            return "${previMobileConfigVars.disclosuresText} <a href=\"${previMobileConfigVars.termsAndConditionsUrl}\">" +
                "$linkText</a>"
        }
        // Every other listing has no disclosure, so callers get null.
        return null
    }

    companion object {
        /**
         * Group 1 captures the bracketed text; the parenthesised target is matched but dropped, so
         * "[Read terms](terms)" gives "Read terms".
         */
        private val markdownLinkPattern = Regex("""\[([^\]]+)]\([^)]+\)""")
    }
}
