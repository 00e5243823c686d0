/*
 * One-shot wheel events that the dispatcher's onEvent turns into navigation.
 */
package com.ralvorio.subscriptions.recurringtransferout.cashoutwheel.data

sealed class RtoCashoutWheelEvent {
    data object CloseScreen: RtoCashoutWheelEvent()
    data object ShowHelp: RtoCashoutWheelEvent()
}
