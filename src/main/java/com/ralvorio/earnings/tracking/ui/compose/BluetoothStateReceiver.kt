/*
 * Turns Bluetooth adapter state-change broadcasts into a single on/off flag and passes it to the
 * callback held in the supplied Compose state.
 */
package com.ralvorio.earnings.tracking.ui.compose

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.State

class BluetoothStateReceiver(
    private val callbackState: State<(Boolean) -> Unit>
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val state = intent?.getIntExtra(
            BluetoothAdapter.EXTRA_STATE,
            BluetoothAdapter.ERROR
        )
        // A turning-on state counts as on. A null intent gives null and a missing extra gives
        // ERROR, and both map to false.
        val isBluetoothOn = state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_TURNING_ON

        callbackState.value(isBluetoothOn)
    }
}
