/*
 * Wraps header, bank and footer rows in one sealed type whose id the adapter's diff uses to match
 * rows.
 */
package com.landemex.features.affiliatebanksuggestion.ui.adapters

import com.landemex.features.affiliatebanksuggestion.data.AffiliateBank

sealed class AffiliateBankAdapterItem(val id: String?) {
    data class Header(val title: String, val subtitle: String)
        : AffiliateBankAdapterItem("header")

    /**
     * The id comes from the bank link, which may be null.
     */
    data class Bank(val bank: AffiliateBank) : AffiliateBankAdapterItem(bank.link)

    data class Footer(val title: String, val subtitle: String)
        : AffiliateBankAdapterItem("footer")
}
