/*
 * Lists the two transfer speeds a CashOutRequest can carry in transferSpeed.
 */
package com.landemex.features.cashouttip.flow.usecase.cashout

internal enum class CashOutTransferSpeed {
  Standard,
  Instant,
}
