/*
 * User actions on the cashout wheel. The dispatcher's onInteractionEvent maps each one to a state
 * update or an event. Only AmountChanged carries data.
 */
package com.ralvorio.subscriptions.recurringtransferout.cashoutwheel.data

sealed class RtoCashoutWheelInteractionEvent {
    data object BackClicked: RtoCashoutWheelInteractionEvent()
    data object HelpClicked: RtoCashoutWheelInteractionEvent()
    data object CtaClicked: RtoCashoutWheelInteractionEvent()
    data class AmountChanged(val amount: Int): RtoCashoutWheelInteractionEvent()
}
