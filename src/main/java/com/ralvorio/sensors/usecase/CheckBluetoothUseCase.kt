/*
 * Contract for an invokable Bluetooth health check that may yield null.
 */
package com.ralvorio.sensors.usecase

import com.ralvorio.data.sensors.model.BluetoothHealth

interface CheckBluetoothUseCase {
    operator fun invoke(): BluetoothHealth?
}
