/*
 * Provides the feature's repositories, geocoder and location provider to WorkInfoComponent.
 * Bindings marked WorkInfoScope are created once per component; the others are created again for
 * every injection.
 */
package com.ralvorio.workinfo.di

import android.content.Context
import android.location.Geocoder
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.sensors.LocationModule
import com.ralvorio.sensors.LocationProvider
import com.ralvorio.workinfo.browseemployer.models.EmployerRepository
import com.ralvorio.workinfo.browseemployer.models.EmployerRepositoryImpl
import com.ralvorio.workinfo.editpayinfo.EditPayInfoRepository
import com.ralvorio.workinfo.editpayinfo.EditPayInfoRepositoryImpl
import dagger.Module
import dagger.Provides
import java.util.Locale

@Module
internal object WorkInfoModule {

    /**
     * Scoped, so all users of the component share one employer repository.
     */
    @WorkInfoScope
    @Provides
    fun provideTopEmployerRepository(
        nativeApi: NativeApi,
        serializer: JsonSerializer,
    ): EmployerRepository =
        EmployerRepositoryImpl(nativeApi, serializer)

    @WorkInfoScope
    @Provides
    fun provideGeocoder(context: Context): Geocoder = Geocoder(context.applicationContext, Locale.getDefault())

    @Provides
    fun provideLocationProvider(): LocationProvider = LocationModule.locationProviderImpl

    /**
     * Unscoped, so each injection site gets a new repository.
     */
    @Provides
    fun provideEditPayInfoRepository(
        nativeApi: NativeApi,
    ): EditPayInfoRepository =
        EditPayInfoRepositoryImpl(
            nativeApi
        )
}
