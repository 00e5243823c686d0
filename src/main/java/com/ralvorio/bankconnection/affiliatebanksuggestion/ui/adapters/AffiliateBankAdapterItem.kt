/*
 * Defines the three kinds of rows the affiliate bank list shows. Each kind passes an itemId to the
 * base class, and the adapter's diff callback uses it as row identity.
 */
package com.ralvorio.bankconnection.affiliatebanksuggestion.ui.adapters

import androidx.annotation.StringRes

import com.ralvorio.bankconnection.affiliatebanksuggestion.data.AffiliateBank

sealed class AffiliateBankAdapterItem(
    val itemId: String?
) {

    data class Header(
        @StringRes
        val title: Int,
        @StringRes
        val subtitle: Int
    ) : AffiliateBankAdapterItem(itemId = "header")

    /**
     * The id comes from the bank's link, so it is null when the link is null.
     */
    data class Bank(val bank: AffiliateBank): AffiliateBankAdapterItem(itemId = bank.link)

    data class Footer(val title: Int, val subtitle: Int)
        : AffiliateBankAdapterItem(itemId = "footer") {

    }
}
