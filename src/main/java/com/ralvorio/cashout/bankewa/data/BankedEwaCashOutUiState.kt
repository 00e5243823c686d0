/*
 * Immutable snapshot of the cash-out screen; since every field is a val, any change means building
 * a new instance.
 */
package com.ralvorio.cashout.bankewa.data

import com.ralvorio.core.models.Cents

data class BankedEwaCashOutUiState(
    val transferInAmount: Cents?,
    val step: BankedEwaCashoutStep,
    val lightningSpeedSelected: Boolean,
    val actualFeeAmount: Cents,
    val standardFeeAmount: Cents,
    val depositAccountBalance: Cents,
)
