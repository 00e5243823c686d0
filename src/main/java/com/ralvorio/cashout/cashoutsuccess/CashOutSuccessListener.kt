/*
 * Single callback for when cash-out success finishes.
 */
package com.ralvorio.cashout.cashoutsuccess

/**
 * As a fun interface, a lambda can implement it.
 */
fun interface CashOutSuccessListener {
    fun onCashOutSuccessCompleted()
}
