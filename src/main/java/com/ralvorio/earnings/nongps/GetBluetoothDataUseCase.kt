package com.ralvorio.earnings.nongps

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.content.Context
import com.ralvorio.data.sensors.model.BluetoothDeviceData
import com.ralvorio.data.sensors.model.bondStateToString
import com.ralvorio.sensors.usecase.CheckBluetoothUseCase

class GetBluetoothDataUseCase(
    private val appContext: Context,
    private val checkBluetoothUseCase: CheckBluetoothUseCase,
) {

    /**
     * Returns null unless Bluetooth health is fully enabled and the adapter has paired devices,
     * so the caller then queues no Bluetooth event.
     */
    @SuppressLint("MissingPermission")
    fun invoke(): List<BluetoothDeviceData>? {
        if (checkBluetoothUseCase()?.isFullyEnabled != true) {
            return null
        }
        val bluetoothManager = appContext.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        val devices = bluetoothManager?.adapter?.bondedDevices
        if (devices.isNullOrEmpty()) {
            return null
        }
        val timestamp = System.currentTimeMillis()
        return devices.map { device ->
            BluetoothDeviceData(
                timestamp = timestamp,
                uuid = device.address,
                state = bondStateToString(device.bondState)
            )
        }
    }
}
