/*
 * Holds the Wi-Fi, Bluetooth, location and motion checks as constructor dependencies without
 * exposing any members.
 */
package com.ralvorio.sensors.usecase

class GetEarningsTrackingStatusUseCase(
    private val checkWifiUseCase: CheckWifiUseCase,
    private val checkBluetoothUseCase: CheckBluetoothUseCase,
    private val getLocationHealthUseCase: GetLocationHealthUseCase,
    private val checkMotionPermissionUseCase: CheckMotionPermissionUseCase
)
{
}
