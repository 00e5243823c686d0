/*
 * Bundles one cash out's cash out, tip and fee amounts in Cents, its tip method and transfer
 * speed, and pifChainId with pifHeadCount.
 */
package com.landemex.features.cashouttip.flow.usecase.cashout

import com.ralvorio.core.models.Cents

internal data class CashOutRequest(
  val cashOutAmount: Cents,
  val tipAmount: Cents,
  val tipMethod: CashOutTipMethod,
  val transferSpeed: CashOutTransferSpeed,
  val feeAmount: Cents,
  val pifChainId: Int,
  val pifHeadCount: Int,
)
