/*
 * Defines where affiliate bank suggestions come from: a list built with a Context, plus an integer
 * id for each of the title, subtitle, description and button text, chosen by unsupported reason.
 */
package com.ralvorio.bankconnection.affiliatebanksuggestion.data

import android.content.Context
import com.ralvorio.bankconnection.affiliatebanksuggestion.ui.AffiliateBankSuggestionViewModel

interface AffiliateBankSuggestionRepository {
    fun getAffiliateBanks(context: Context): ArrayList<AffiliateBank>

    fun getTitleResId(reason: AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum): Int

    fun getSubtitleResId(reason: AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum): Int

    fun getDescriptionResId(reason: AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum): Int

    fun getButtonTextResId(reason: AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum): Int
}
