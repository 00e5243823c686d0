/*
 * Hooks a linked-accounts view model calls to report screen loading, debit card refresh outcomes
 * and specific failures to monitoring.
 */
package com.ralvorio.linkedaccounts.monitor

import com.ralvorio.core.exceptions.RalvorioException

interface LinkedAccountsViewModelMonitor {
    fun startScreenLoading()
    fun finishScreenLoading(throwable: Exception?)
    fun startDebitCardRefresh()
    fun finishDebitCardRefresh(throwable: Exception?)
    fun reportMissingWorkId()
    fun reportDebitCardFailure(throwable: RalvorioException)
}
