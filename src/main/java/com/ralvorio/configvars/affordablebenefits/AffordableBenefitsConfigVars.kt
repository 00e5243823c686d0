/*
 * Contract for the affordable-benefits feature: a listing id, promo and offers copy, webview flags
 * and an enabled check.
 */
package com.ralvorio.configvars.affordablebenefits

interface AffordableBenefitsConfigVars {
    val listingId: String
    val promoCardTitle: String
    val promoCardDesc: String
    val promoCardCtaText: String
    val offersCardDescription: String
    val useCustomWebViewConfig: AvibraCustomWebViewConfig

    fun isEnabled(): Boolean
}
