package com.landemex.features.affiliatebanksuggestion.data

import com.ralvorio.bankconnection.affiliatebanksuggestion.ui.AffiliateBankSuggestionViewModel

/**
 * Supplies the suggestion screen's content. Titles and subtitles vary by UnsupportedReasonsEnum,
 * but getFooterSubtitle takes no reason, so the footer subtitle is the same for every reason.
 */
interface AffiliateBankSuggestionRepository {
    /**
     * Get the list of banks to suggest according to configurations
     * @return List of Affiliate Bank objects
     */
    fun getBanks(): List<AffiliateBank>

    /**
     * Get the footer subtitle of the layout
     * @return String containing the footer subtitle
     */
    fun getFooterSubtitle(): String

    /**
     * Get the footer title depending on the reason to show the layout
     * @param reason to show the layout
     * @return String containing the footer title
     */
    fun getFooterTitle(reason: AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum): String

    /**
     * Get the header subtitle depending on the reason to show the layout
     * @param reason to show the layout
     * @return String containing the header subtitle
     */
    fun getHeaderSubtitle(reason: AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum): String

    /**
     * Get the header title depending on the reason to show the layout
     * @param reason to show the layout
     * @return String containing the header title
     */
    fun getHeaderTitle(reason: AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum): String

    /**
     * Get the title depending on the reason to show the layout
     * @param reason to show the layout
     * @return String containing the title
     */
    fun getTitle(reason: AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum): String
}
