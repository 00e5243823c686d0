/*
 * Exposes the quick cash switch, listing id, three link addresses and sheet text.
 */
package com.ralvorio.configvars.quickcash

interface QuickCashConfigVars {
    fun isMarketplaceQuickCashEnabled(): Boolean
    fun listingId(): String
    fun quickCashUrl(): String
    fun privacyUrl(): String
    fun tosUrl(): String
    fun sheetContent(): String
    fun sheetCta(): String
}
