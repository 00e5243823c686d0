/*
 * Bundles the bank list items with a string resource id for the title, as one snapshot for the
 * fragment to draw.
 */
package com.ralvorio.bankconnection.affiliatebanksuggestion.ui

import androidx.annotation.StringRes
import com.ralvorio.bankconnection.affiliatebanksuggestion.ui.adapters.AffiliateBankAdapterItem

data class AffiliateBankSuggestionState(val items:List<AffiliateBankAdapterItem>, @StringRes val title: Int)
