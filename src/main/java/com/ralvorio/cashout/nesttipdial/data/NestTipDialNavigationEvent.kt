/*
 * Describes where the tip dial screen can lead; only Continue carries the cashout and tip amounts
 * onward.
 */
package com.ralvorio.cashout.nesttipdial.data

import com.ralvorio.core.models.Cents

sealed class NestTipDialNavigationEvent {
  data class Continue(val cashoutAmount: Cents, val tipAmount: Cents): NestTipDialNavigationEvent()
  data object GoBack: NestTipDialNavigationEvent()
  data object Close: NestTipDialNavigationEvent()
}
