/*
 * Dagger factory for the cached lightning-speed settings data source. Each get() asks the five
 * providers for their values and builds a new GetLightningSpeedSettingsCachedDataSourceImpl,
 * returned as the interface type.
 */
package com.ralvorio.data.lightningspeed.di

import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.lightningspeed.repos.GetLightningSpeedSettingsCachedDataSource
import com.ralvorio.data.lightningspeed.repos.GetLightningSpeedSettingsCachedDataSourceImpl
import com.ralvorio.network.nativeapi.api.NativeApi

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

public class LightningSpeedDataModule_ProvideLightningSpeedSettingsCachedDataSourceFactory(
  public val module: LightningSpeedDataModule,
  public val scopeProvider: Provider<CoroutineScope>,
  public val dispatcherProvider: Provider<CoroutineDispatcher>,
  public val clockProvider: Provider<ClockProvider>,
  public val nativeApiProvider: Provider<NativeApi>,
  public val serializerProvider: Provider<JsonSerializer>
) : Factory<GetLightningSpeedSettingsCachedDataSource> {
  /**
   * Values are read in a different order than the constructor takes them. The implementation
   * expects nativeApi, serializer, scope, dispatcher, clock, so reorder arguments carefully.
   */
  override fun `get`(): GetLightningSpeedSettingsCachedDataSource {
    val scope = scopeProvider.get()
    val dispatcher = dispatcherProvider.get()
    val clock = clockProvider.get()
    val nativeApi = nativeApiProvider.get()
    val serializer = serializerProvider.get()
    // checkNotNullFromProvides throws on null, which a freshly constructed object cannot be.
    return Preconditions.checkNotNullFromProvides(
        GetLightningSpeedSettingsCachedDataSourceImpl(nativeApi, serializer, scope, dispatcher, clock))
  }
}
