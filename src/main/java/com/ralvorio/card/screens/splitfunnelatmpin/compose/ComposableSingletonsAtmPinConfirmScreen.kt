/*
 * Top-level composable lambdas render fixed UI with no-op callbacks, so each draws the same
 * content whatever calls it.
 */
package com.ralvorio.card.screens.splitfunnelatmpin.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.splitfunnelatmpin.PinInputState
import com.ralvorio.creditmonitoring.data.CreditMonitoringMarkTosCompletedUseCase
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.network.clientsignals.model.Bluetooth

val lambda1: @Composable () -> Unit = {}

val lambda2: @Composable () -> Unit = {
    Bluetooth.AtmPinConfirmScreen(
        PinInputState(false),
        {},
        {},
        {},
        {},
        false,
    )
}

/**
 * Differs from lambda2 only in its last argument, true instead of false.
 */
val lambda3: @Composable () -> Unit = {
    Bluetooth.AtmPinConfirmScreen(
        PinInputState(false),
        {},
        {},
        {},
        {},
        true,
    )
}

/**
 * Renders PinErrorModal with DSModal.State(true) and an empty callback.
 */
val lambda4: @Composable () -> Unit = {
    CreditMonitoringMarkTosCompletedUseCase.PinErrorModal(
        DSModal.State(true),
        {},
    )
}
