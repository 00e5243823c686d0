/*
 * Parcelable input for the enter-amount screen: both balances are required in Cents, while the
 * cashout amount and the Lightning Speed fee info default to null.
 */
package com.ralvorio.cashout.transferout.ui.enteramount

import android.os.Parcelable
import com.ralvorio.cashout.lsfee.data.LightningSpeedFeeInfo
import com.ralvorio.core.models.Cents
import kotlinx.parcelize.Parcelize

@Parcelize
data class EnterAmountDto(
  val availableCash: Cents,
  val availableEarnings: Cents,
  val cashoutAmount: Cents? = null,
  val lightningSpeedStatusInfo: LightningSpeedFeeInfo? = null,
) : Parcelable
