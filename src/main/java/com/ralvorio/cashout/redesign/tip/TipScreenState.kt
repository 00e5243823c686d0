/*
 * Holds the values the tip screen renders: tip amount, person count, add and subtract button
 * states, asset, alpha, max-tip message, selected fee option and an optional flag.
 */
package com.ralvorio.cashout.redesign.tip

import com.ralvorio.cashout.lsfee.data.LsFeeOption
import com.ralvorio.core.models.Cents

data class TipScreenState(
    val tipAmount: Cents,
    val personCount: Int = 0,
    val isSubtractButtonEnabled: Boolean = false,
    val isAddButtonEnabled: Boolean = true,
    val asset: Int,
    val alpha: Float,
    val showMaxTipMessage: Boolean = false,
    val selectedOption: LsFeeOption,
    val isE28Enabled: Boolean? = null
)
