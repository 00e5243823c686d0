/*
 * Sub-header states whose constructor defaults visibility to INVISIBLE, though each listed
 * subclass passes VISIBLE, and two also carry subtitle text or a suffix.
 */
package com.ralvorio.cashout.tip.ui

import android.view.View

sealed class TipSubHeaderViewState(val headerSubTitleVisibility: Int = View.INVISIBLE) {
    object DefaultViewState : TipSubHeaderViewState(View.VISIBLE)

    data class PifChainViewState(val headerSubTitleSuffix: String) :
        TipSubHeaderViewState(View.VISIBLE)

    data class LsFeePifCurrencyExperienceViewState(
        val headerSubTitleText: String
    ) : TipSubHeaderViewState(View.VISIBLE)
}
