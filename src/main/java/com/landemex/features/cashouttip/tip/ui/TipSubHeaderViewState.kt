/*
 * Closed set of subheader states for the tip screen; each of the three shown states passes
 * View.VISIBLE, so the INVISIBLE base default goes unused by them.
 */
package com.landemex.features.cashouttip.tip.ui

import android.view.View

sealed class TipSubHeaderViewState(val headerSubTitleVisibility: Int = View.INVISIBLE) {

    data class ReferralExperienceViewState(
        val headerSubTitleText: String,
    ) : TipSubHeaderViewState(View.VISIBLE)

    /**
     * Carries the subtitle as two separate parts instead of one text.
     */
    data class PifChainViewState(
        val headerSubTitlePrefix: String,
        val headerSubTitleSuffix: String,
    ) : TipSubHeaderViewState(View.VISIBLE)

    data class DefaultViewState(
        val headerSubTitleText: String,
    ) : TipSubHeaderViewState(View.VISIBLE)
}
