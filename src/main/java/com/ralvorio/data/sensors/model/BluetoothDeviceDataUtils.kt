/*
 * Converts Android bond-state codes to the strings BluetoothDeviceData.state holds; any
 * unrecognized code becomes NONE.
 */
@file:JvmName("BluetoothDeviceDataKt")

package com.ralvorio.data.sensors.model

import android.bluetooth.BluetoothDevice.BOND_BONDED
import android.bluetooth.BluetoothDevice.BOND_BONDING

fun bondStateToString(bondState: Int): String = when (bondState) {
    BOND_BONDING -> "BONDING"
    BOND_BONDED -> "BONDED"
    else -> "NONE"
}
