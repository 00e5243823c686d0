/*
 * Holds three Bluetooth readiness flags, each false by default, and is Parcelable so it can be
 * passed in bundles.
 */
package com.ralvorio.data.sensors.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BluetoothHealth(
    val bluetoothScanAllowed: Boolean = false,
    val bluetoothSensorEnabled: Boolean = false,
    val bluetoothConsentGiven: Boolean = false,
) : Parcelable {
    /**
     * True only when all three flags are true, so a default instance is not enabled.
     */
    val isFullyEnabled: Boolean
        get() = bluetoothScanAllowed && bluetoothSensorEnabled && bluetoothConsentGiven
}
