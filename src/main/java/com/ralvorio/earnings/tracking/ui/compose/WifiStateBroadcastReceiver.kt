/*
 * Listens for broadcasts and reads the current Wi-Fi enabled flag from WifiManager, passing it to
 * the callback stored in a State.
 */
package com.ralvorio.earnings.tracking.ui.compose

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import androidx.compose.runtime.State

/* Wifi state broadcast receiver, to be used when
* detecting wifi toggle state*/
class WifiStateBroadcastReceiver(private val onWifiStateChanged: State<(Boolean) -> Unit>) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Nothing happens unless both context and intent are non-null, and the intent's contents
        // are never read.
        context?.let {
            intent?.let {
                val wifiManager =
                    context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val isWifiEnabled = wifiManager.isWifiEnabled
                // Reading value at delivery time calls the latest callback held by the State.
                onWifiStateChanged.value.invoke(isWifiEnabled)
            }
        }
    }
}
