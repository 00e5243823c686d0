package com.ralvorio.earnings.tracking.ui.compose

import android.content.BroadcastReceiver
import android.content.Context
import androidx.compose.runtime.DisposableEffectResult

/*Class used by Wifi receivers to unregister the receiver
* when the effect is disposed.*/
class WifiReceiverDisposable(
    private val context: Context,
    private val receiver: BroadcastReceiver
) : DisposableEffectResult {
    override fun dispose() {
        // This must be the same context the receiver was registered on. Unregistering a receiver
        // that isn't registered throws IllegalArgumentException.
        context.unregisterReceiver(receiver)
    }
}
