/*
 * Immutable values the fragment renders: the formatted amount, plus a styled title and subtitle.
 */
package com.landemex.features.earningsselection

import com.ralvorio.ui.util.style.IStyleableText

data class EarningsIllustrationViewState(
    val availableEarnings: String,
    val title: IStyleableText,
    val subTitle: IStyleableText
)
