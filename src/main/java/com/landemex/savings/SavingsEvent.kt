/*
 * Closed event hierarchy whose only case, ExitSavings, carries an integer tipsThisSession count.
 */
package com.landemex.savings

sealed class SavingsEvent {
    data class ExitSavings(val tipsThisSession: Int) : SavingsEvent()
}
