/*
 * Lists the two tip methods a CashOutRequest can carry in tipMethod.
 */
package com.landemex.features.cashouttip.flow.usecase.cashout

internal enum class CashOutTipMethod {
  Wheel,
  PifCurrency,
}
