/*
 * Listens for system Bluetooth on/off broadcasts while this composable is in the composition and
 * forwards each result to the caller as a Boolean through BluetoothStateReceiver.
 */
package com.ralvorio.earnings.tracking.ui.compose

import android.bluetooth.BluetoothAdapter
import android.content.IntentFilter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

@Composable
fun BluetoothBroadcastReceiver(systemEvent: (Boolean) -> Unit) {
    val context = LocalContext.current
    // Wrapping the callback in updated state lets the registered receiver always call the latest
    // lambda without re-registering on every recomposition.
    val callbackState: State<(Boolean) -> Unit> = rememberUpdatedState(systemEvent)

    // The action key is a constant, so the receiver is re-registered only when the context
    // changes.
    DisposableEffect(context, BluetoothAdapter.ACTION_STATE_CHANGED) {
        val bluetoothReceiver = BluetoothStateReceiver(callbackState)
        context.registerReceiver(
            bluetoothReceiver,
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )

        onDispose {
            context.unregisterReceiver(bluetoothReceiver)
        }
    }
}
