/*
 * Returns a timestamped snapshot of the current Wi-Fi connection, or null when the Android
 * version, the location state, the system service or the connection info rules it out; the checks
 * run in order and the first one that fails ends the call.
 */
package com.ralvorio.earnings.nongps

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.sensors.model.WifiDeviceData
import com.ralvorio.sensors.usecase.GetLocationHealthUseCase

class GetWifiDataUseCase(
    private val appContext: Context,
    private val locationHealthUseCase: GetLocationHealthUseCase,
    private val clockProvider: ClockProvider,
    private val versionProvider: VersionProvider
) {

    fun invoke(): WifiDeviceData? {
        // Android S (API 31) is the floor because currentSecurityType, which is read below, exists
        // only from that level.
        if (versionProvider.sdkInt < Build.VERSION_CODES.S) {
            return null
        }

        // Any location state short of fully enabled yields null rather than a partial record.
        if (!locationHealthUseCase.getLocationHealth().isFullyEnabled) {
            return null
        }

        val wifiManager: WifiManager = appContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager ?: return null
        val wifiInfo = wifiManager.connectionInfo ?: return null

        return WifiDeviceData(
                timestamp = clockProvider.clock.millis(),
                bssid = wifiInfo.bssid,
                ssid = wifiInfo.ssid,
                rssi = wifiInfo.rssi,
                macAddress = wifiInfo.macAddress,
                networkId = wifiInfo.networkId,
                securityType = wifiInfo.currentSecurityType,
                linkSpeed = wifiInfo.linkSpeed
        )
    }
}
