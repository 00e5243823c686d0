/*
 * Immutable snapshot of what the tip screen shows: texts, a person count, add and subtract button
 * enablement, a list of chain icons, an animation flag and message visibility, hidden by default.
 */
package com.landemex.features.cashouttip.pifcurrency

import android.view.View
import com.ralvorio.core.design.supporting.adapters.pifcurrency.PifCurrencyChainIcon

data class PifCurrencyState(
    val title: String,
    val body: String,
    val personCount: Int,
    val personTextId: Int,
    val tipAmount: String,
    val isAddButtonEnabled: Boolean,
    val isSubtractButtonEnabled: Boolean,
    val tipButtonText: String,
    val customizeTipButtonText: String,
    val pifCurrencyIconList: List<PifCurrencyChainIcon>,
    val animationsEnabled: Boolean,
    val pifMessagesVisibility: Int = View.GONE,
)
