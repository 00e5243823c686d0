/*
 * Carries the chosen LsFeeOption, its FeeCents amount, and whether the fee is shown.
 */
package com.ralvorio.cashout.cashoutsuccess

import com.ralvorio.cashout.lsfee.data.FeeCents
import com.ralvorio.cashout.lsfee.data.LsFeeOption

data class LsFeeUiState(
    val chosenLsFeeOption: LsFeeOption,
    val chosenLsFeeAmount: FeeCents,
    val isLsFeeVisible: Boolean,
)
