/*
 * Builds a Bluetooth health snapshot from runtime permissions, the adapter's enabled state and the
 * user's stored opt-in. On devices below API 31 it logs the skip and returns null instead.
 */
package com.ralvorio.sensors.usecase

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.ralvorio.core.sources.sharedprefs.SensorSharedPrefs
import com.ralvorio.data.sensors.model.BluetoothHealth
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManagers

class CheckBluetoothUseCaseImpl(
    private val appContext: Context,
    private val sharedPrefs: SensorSharedPrefs
) : CheckBluetoothUseCase {

    override fun invoke(): BluetoothHealth? {
        // Below API 31 the health check is skipped and null is returned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            LoggerManagers.getManager().logEventWithDefaults(
                LogLevel.Info,
                "[BluetoothScan] API < 31, skipping health check",
                mapOf("sdkVersion" to Build.VERSION.SDK_INT)
            )
            return null
        }

        // Both BLUETOOTH_SCAN and BLUETOOTH_CONNECT must be granted. These runtime permissions
        // exist only from API 31, which the early return guarantees.
        val permissionGranted = ContextCompat.checkSelfPermission(
            appContext, Manifest.permission.BLUETOOTH_SCAN
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    appContext, Manifest.permission.BLUETOOTH_CONNECT
                ) == PackageManager.PERMISSION_GRANTED

        // The safe cast and null-safe adapter access mean a missing service or adapter yields
        // bluetoothSensorEnabled false rather than an exception.
        val bluetoothManager = appContext.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        val bluetoothAdapter = bluetoothManager?.adapter

        // The three fields are computed independently, so consent can be true while permission is
        // denied.
        return BluetoothHealth(
            bluetoothScanAllowed = permissionGranted,
            bluetoothSensorEnabled = bluetoothAdapter?.isEnabled == true,
            bluetoothConsentGiven = sharedPrefs.isBluetoothOptedIn()
        )
    }

    companion object
}
