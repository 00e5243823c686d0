/*
 * Declares the Dagger component for the sensors library. It builds its objects from
 * LibSensorModule, takes shared dependencies from the core and authentication components, and
 * exposes six sensor-related objects as properties.
 */
package com.ralvorio.sensors.di

import com.ralvorio.core.di.CoreComponent
import com.ralvorio.data.authentication.di.AuthenticationDataComponent
import com.ralvorio.di.BaseComponent
import com.ralvorio.sensors.geofence.GeoFenceManager
import com.ralvorio.sensors.usecase.CheckBluetoothUseCase
import com.ralvorio.sensors.usecase.CheckMotionPermissionUseCase
import com.ralvorio.sensors.usecase.CheckWifiUseCase
import com.ralvorio.sensors.usecase.GetEarningsTrackingStatusUseCase
import com.ralvorio.sensors.usecase.GetLocationHealthUseCase

import dagger.Component

/**
 * Bindings marked with LibSensorScope are created once per instance of this component.
 */
@LibSensorScope
@Component(
    modules = [LibSensorModule::class],
    dependencies = [CoreComponent::class, AuthenticationDataComponent::class]
)
interface LibSensorComponent : BaseComponent {
    val checkBluetoothUseCase: CheckBluetoothUseCase
    val checkMotionPermissionUseCase: CheckMotionPermissionUseCase
    /**
     * The property name differs from its type; it returns the GetLocationHealthUseCase bound in
     * the module.
     */
    val checkFullLocationTrackingUseCase: GetLocationHealthUseCase
    val checkWifiUseCase: CheckWifiUseCase
    val geoFenceManager: GeoFenceManager
    val getEarningsTrackingStatusUseCase: GetEarningsTrackingStatusUseCase
}
