/*
 * Suspends until the alert toast provider's awaitResult call returns, wrapped as an invokable
 * action.
 */
package com.ralvorio.home.view.levelup

import com.ralvorio.home.data.levelup.alerttoast.AlertToastProvider

class AlertToastRefreshAction(
    private val provider: AlertToastProvider
) {
    suspend operator fun invoke() {
        provider.awaitResult()
    }
}
