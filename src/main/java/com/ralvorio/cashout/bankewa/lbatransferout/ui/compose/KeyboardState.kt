/*
 * Two-value enum, Opened or Closed, with no behaviour of its own.
 */
package com.ralvorio.cashout.bankewa.lbatransferout.ui.compose

enum class KeyboardState {
    Opened,
    Closed
}
