/*
 * Lists the success-screen events as a closed set.
 */
package com.ralvorio.cashout.cashoutsuccess

/**
 * Being sealed, a when over these two objects can be exhaustive.
 */
sealed class CashOutSuccessEvent {
    object OnCashOutSuccessCompleted : CashOutSuccessEvent()
    object OpenContactSupport : CashOutSuccessEvent()
}
