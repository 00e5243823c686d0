/*
 * This is an immutable snapshot of the intent sheet, where selectedItemIndex is -1 until an item
 * from items is chosen.
 */
package com.ralvorio.cashout.cashoutintent.data

import com.ralvorio.configvars.cashoutintent.CashoutIntentConfigVarsImpl

data class CashoutIntentUiState(
    val title: String,
    val subtitle: String,
    val ctaText: String,
    val isCtaButtonEnabled: Boolean,
    val isLsFeeSelected: Boolean,
    val selectedItemIndex: Int,
    val items: List<CashoutIntentConfigVarsImpl.CashoutIntentObject>,
)
