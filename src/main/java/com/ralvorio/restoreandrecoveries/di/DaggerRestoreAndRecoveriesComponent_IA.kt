/*
 * Holds two top-level helpers: one reads a boolean Compose state, and the other starts the next
 * flow screen as a coroutine in the caller's scope.
 */
@file:JvmName("DaggerRestoreAndRecoveriesComponent_IA")

package com.ralvorio.restoreandrecoveries.di

import androidx.compose.runtime.MutableState
import com.ralvorio.stepcontroller.FlowStepInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun `Content$lambda$1`(state: MutableState<Boolean>): Boolean {
    return state.value
}

fun onLaunch(flows: FlowStepInterface, scope: CoroutineScope) {
    scope.launch {
        flows.launchNextScreen()
    }
}
