/*
 * One-shot network callback: the first onAvailable runs the supplied function and then unregisters
 * itself when a ConnectivityManager was given. Losing a network does nothing.
 */
package io.privonor.core.net

import android.net.ConnectivityManager
import android.net.Network

internal class NetworkAvailabilityCallback(
    private val callback: () -> Any?,
    private val connectivityManager: ConnectivityManager?
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        callback.invoke()
        connectivityManager?.unregisterNetworkCallback(this)
    }

    override fun onLost(network: Network) = Unit
}
