/*
 * Supplies unscoped objects that come from static holders rather than constructor injection, so
 * each request calls the holder again. The Context for the image loader must be exported by one of
 * the dependency components.
 */
package com.ralvorio.cashbackrewards.di

import android.content.Context
import coil.Coil
import coil.ImageLoader
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.sensors.LocationModule
import com.ralvorio.sensors.LocationProvider
import dagger.Module
import dagger.Provides

@Module
internal object CashbackRewardsModule {

    @Provides
    fun provideLocationProvider(): LocationProvider = LocationModule.locationProviderImpl

    @Provides
    fun navigator(): Navigator = RoutingComponent.navigator()

    @Provides
    fun provideCoilImageLoader(context: Context): ImageLoader {
        return Coil.imageLoader(context)
    }
}
