/*
 * Supplies the Dagger bindings for the sensors component, each scoped with LibSensorScope so that
 * one instance is shared per component. The Context, preference, network, analytics, logging and
 * token-state inputs are not provided here and must reach the graph from elsewhere. The module
 * also provides the GeofencingClient that provideGeoFenceManager consumes, and it assembles the
 * earnings status use case from the four check use cases bound here.
 */
package com.ralvorio.sensors.di

import android.content.Context

import com.ralvorio.core.sources.sharedprefs.SensorSharedPrefs
import com.ralvorio.data.authentication.usecases.getaccesstokenstate.GetAccessTokenStateUseCase
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.sensors.geofence.GeoFenceManager
import com.ralvorio.sensors.usecase.CheckBluetoothUseCase
import com.ralvorio.sensors.usecase.CheckBluetoothUseCaseImpl
import com.ralvorio.sensors.usecase.CheckMotionPermissionUseCase
import com.ralvorio.sensors.usecase.CheckMotionPermissionUseCaseImpl
import com.ralvorio.sensors.usecase.CheckWifiUseCase
import com.ralvorio.sensors.usecase.GetEarningsTrackingStatusUseCase
import com.ralvorio.sensors.usecase.GetLocationHealthUseCase
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.LocationServices

import dagger.Module
import dagger.Provides

@Module
class LibSensorModule {

    /**
     * Passes its six inputs through in order; the GeofencingClient comes from
     * provideGeofencingClient below.
     */
    @Provides
    @LibSensorScope
    fun provideGeoFenceManager(
        api: NativeApi,
        client: GeofencingClient,
        tracker: TrackingManager,
        logger: LoggerManager,
        getAccessTokenState: GetAccessTokenStateUseCase,
        appContext: Context
    ) = GeoFenceManager(
        api, client, tracker, logger, getAccessTokenState, appContext
    )

    /**
     * Binds the interface to its implementation so that consumers depend only on
     * CheckBluetoothUseCase. The motion-permission binding below follows the same pattern.
     */
    @Provides
    @LibSensorScope
    fun provideCheckBluetoothUseCase(
        appContext: Context,
        sensorSharedPrefs: SensorSharedPrefs
    ) : CheckBluetoothUseCase =
        CheckBluetoothUseCaseImpl(appContext, sensorSharedPrefs)

    @Provides
    @LibSensorScope
    fun provideCheckMotionPermissionUseCase(
        appContext: Context,
        sensorSharedPrefs: SensorSharedPrefs
    ): CheckMotionPermissionUseCase =
        CheckMotionPermissionUseCaseImpl(appContext, sensorSharedPrefs)

    @Provides
    @LibSensorScope
    fun provideGetLocationHealthUseCase(appContext: Context): GetLocationHealthUseCase =
        GetLocationHealthUseCase(appContext)

    @Provides
    @LibSensorScope
    fun provideCheckWifiUseCase(appContext: Context): CheckWifiUseCase =
        CheckWifiUseCase(appContext)

    /**
     * Dagger resolves each argument from the other bindings in this module. All four checks are
     * therefore the same scoped instances that the component exposes directly, and changing one of
     * those bindings changes what this use case combines.
     */
    @Provides
    @LibSensorScope
    fun provideEarningsTrackingStatusUseCase(
        checkWifiUseCase: CheckWifiUseCase,
        checkBluetoothUseCase: CheckBluetoothUseCase,
        getLocationHealthUseCase: GetLocationHealthUseCase,
        checkMotionPermissionUseCase: CheckMotionPermissionUseCase
    ): GetEarningsTrackingStatusUseCase =
        GetEarningsTrackingStatusUseCase(
            checkWifiUseCase,
            checkBluetoothUseCase,
            getLocationHealthUseCase,
            checkMotionPermissionUseCase
        )

    /**
     * Scoping keeps one client per component, built from whatever Context the graph binds.
     */
    @Provides
    @LibSensorScope
    fun provideGeofencingClient(context: Context): GeofencingClient {
        return LocationServices.getGeofencingClient(context)
    }
}
