/*
 * Supplies GeoFenceManager to the dependency graph by handing its six injected inputs straight to
 * the constructor, in the same order.
 */
package com.ralvorio.location.di

import android.content.Context
import com.ralvorio.data.authentication.usecases.getaccesstokenstate.GetAccessTokenStateUseCase
import com.ralvorio.location.geofence.GeoFenceManager
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.google.android.gms.location.GeofencingClient
import dagger.Module
import dagger.Provides

@Module
class LibLocationModule {

    /**
     * With no scope annotation on the method or the module, Dagger calls this for every request,
     * so each injection gets a new manager.
     */
    @Provides
    fun provideGeoFenceManager(
        api: NativeApi,
        client: GeofencingClient,
        tracker: TrackingManager,
        logger: LoggerManager,
        getAccessTokenState: GetAccessTokenStateUseCase,
        appContext: Context
    ): GeoFenceManager = GeoFenceManager(api, client, tracker, logger, getAccessTokenState, appContext)

}
