/*
 * A sealed set of blocked-message screen events: open a URL, contact support, or close.
 */
package com.ralvorio.cashout.bankewa

sealed class CashoutBlockedMessageEvent {
    class OpenLink(val url: String) : CashoutBlockedMessageEvent()
    object ContactSupport : CashoutBlockedMessageEvent()
    object Close : CashoutBlockedMessageEvent()

}
