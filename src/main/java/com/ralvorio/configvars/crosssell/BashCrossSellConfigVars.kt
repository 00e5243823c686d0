package com.ralvorio.configvars.crosssell

/**
 * Adds display limits to the shared cross-sell card fields.
 */
interface BashCrossSellConfigVars: CrossSellUiConfigVars {

    val isEnabled: Boolean

    // how many times can this card be shown per 2 weeks
    val occurrencesPerTwoWeek: Int

    /**
     * This is a total cap on impressions, separate from the two-week frequency.
     */
    val maxImpressionCount: Int
}
