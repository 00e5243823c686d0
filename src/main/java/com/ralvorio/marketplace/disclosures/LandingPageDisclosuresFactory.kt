/*
 * Declares how to get the optional disclosure HTML shown for a listing.
 */
package com.ralvorio.marketplace.disclosures

interface LandingPageDisclosuresFactory {
    fun buildDisclosureHtml(listingId: String): String?
}
