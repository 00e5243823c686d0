/*
 * Contract for a toast source that declares its supported types, publishes state as a Flow, shows,
 * dismisses and suspends in awaitResult.
 */
package com.ralvorio.home.data.levelup.alerttoast

import com.ralvorio.ui.widgets.alert.AlertToastType
import kotlinx.coroutines.flow.Flow

interface AlertToastProvider {
    fun supports(type: AlertToastType): Boolean
    val state: Flow<AlertToastState>

    fun show(type: AlertToastType)
    fun dismiss(type: AlertToastType)
    suspend fun awaitResult()
}
