/*
 * Describes the user actions the tip dial screen can emit; only a tip change carries data, while
 * the other three are singletons.
 */
package com.ralvorio.cashout.nesttipdial.data

import com.ralvorio.core.models.Cents

internal sealed class NestTipDialInteractionEvent {
  data class TipValueChanged(val tipAmount: Cents): NestTipDialInteractionEvent()
  data object BackClicked: NestTipDialInteractionEvent()
  data object CloseClicked: NestTipDialInteractionEvent()
  data object CtaClicked: NestTipDialInteractionEvent()
}
