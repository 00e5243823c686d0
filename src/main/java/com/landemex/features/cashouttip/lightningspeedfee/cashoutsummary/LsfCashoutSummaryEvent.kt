/*
 * Lists the summary's events; the only one is the singleton Dismiss.
 */
package com.landemex.features.cashouttip.lightningspeedfee.cashoutsummary

sealed class LsfCashoutSummaryEvent {
    object Dismiss : LsfCashoutSummaryEvent()
}
