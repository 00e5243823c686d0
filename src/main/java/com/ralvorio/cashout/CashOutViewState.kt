/*
 * Wraps the cash-out color set as the single value that LiveData publishes.
 */
package com.ralvorio.cashout

data class CashOutViewState(val viewColors: CashOutViewColors)
