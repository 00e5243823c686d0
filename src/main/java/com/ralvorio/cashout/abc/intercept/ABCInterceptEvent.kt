/*
 * The three actions the intercept screen reports: continue, close, edit address.
 */
package com.ralvorio.cashout.abc.intercept

sealed class ABCInterceptEvent {
    data object ContinueFlow : ABCInterceptEvent()
    data object CloseScreen : ABCInterceptEvent()
    data object EditAddress : ABCInterceptEvent()
}
