/*
 * Listens for Bluetooth discovery broadcasts and turns each found device's address and bond state
 * into a DeviceInfo, which is handed to the callback given at construction. Broadcasts with
 * another action, with no extras or no device, or that arrive while BLUETOOTH_CONNECT is not
 * granted are ignored without any logging.
 */
package com.ralvorio.sensors.bluetoothaccess

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import com.ralvorio.data.sensors.model.bondStateToString
import androidx.core.os.BundleCompat

class BluetoothDiscoveryReceiver(val saveDeviceInfo: (deviceInfo: DeviceInfo) -> Unit) :
    BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (BluetoothDevice.ACTION_FOUND == intent.action) {
                val extras = intent.extras
                if (extras != null) {
                    var bluetoothDevice: BluetoothDevice? = null
                    // The parcelable is stored into bluetoothDevice through also, so the later !!
                    // reads the same value that was just checked for null.
                    if (BundleCompat.getParcelable(
                            extras, BluetoothDevice.EXTRA_DEVICE,
                            BluetoothDevice::class.java
                        ).also { bluetoothDevice = it } != null
                    ) {
                        // Without this permission the device is skipped rather than read, and the
                        // callback is not invoked.
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
                        ) {
                            val address = bluetoothDevice!!.address
                            // The numeric bond state is converted to text before storage, so
                            // DeviceInfo carries a string rather than the platform constant.
                            val bondState = bondStateToString(
                                bluetoothDevice!!.bondState
                            )
                            val deviceInfo = DeviceInfo(
                                address,
                                bondState
                            )
                            // The callback runs once per ACTION_FOUND broadcast with no
                            // deduplication here. The same device reported twice reaches the
                            // callback twice.
                            saveDeviceInfo.invoke(deviceInfo)
                        }
                    }
                }
            }
        }
}
