/*
 * Analytics hooks for the partner banks sheet: one for its screen view and one for the offers
 * button tap.
 */
package com.ralvorio.marketplace.partnerbanks

interface PartnerBanksRedirectTracker {
    fun trackBottomSheetView()
    fun trackExternalBankOffer(vendorName: String)
}
