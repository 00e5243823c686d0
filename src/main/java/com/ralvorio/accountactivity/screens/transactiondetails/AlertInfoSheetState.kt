/*
 * Tracks whether the alert info sheet shows; by default it does.
 */
package com.ralvorio.accountactivity.screens.transactiondetails

data class AlertInfoSheetState(val showing: Boolean = true)
