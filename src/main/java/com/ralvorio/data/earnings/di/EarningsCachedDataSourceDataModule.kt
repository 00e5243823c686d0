/*
 * Builds the three cached data sources of the earnings data layer and the coroutine scope they run
 * in. Every provider here carries EarningsDataScope, so one component instance creates each object
 * once and hands that same object to every consumer, including the repository built in
 * EarningsDataModule. Each source is exposed only as a FlowDataSource, which is the type the
 * component and the repositories ask for.
 */
package com.ralvorio.data.earnings.di

import com.landemex.ui.compose.createCoroutineScope
import com.ralvorio.core.di.DefaultDispatcher
import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.core.time.clockProvider
import com.ralvorio.data.earnings.datasource.UserEmployerCachedDataSource
import com.ralvorio.data.earnings.datasource.UserInstantEarningsDataSource
import com.ralvorio.data.earnings.datasource.WorkEmailCachedDataSource
import com.ralvorio.data.earnings.model.InstantEarningsModel
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.StatusMessageResponse
import com.ralvorio.network.nativeapi.model.WorkEmailInformationMessage
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
object EarningsCachedDataSourceDataModule {

  /**
   * The scope binding has no qualifier, so any CoroutineScope injected in this component gets this
   * single one, shared by all three sources.
   */
  @com.ralvorio.data.earnings.di.EarningsDataScope
  @Provides
  fun provideEarningsDataCoroutineScope(): CoroutineScope =
    createCoroutineScope(Dispatchers.Default)

  /**
   * clockProvider is the top-level value imported from core time, not an injected dependency. The
   * dispatcher comes from the DefaultDispatcher qualifier, separately from the scope's
   * Dispatchers.Default.
   */
  @com.ralvorio.data.earnings.di.EarningsDataScope
  @Provides
  fun provideUserEmployerCachedDataSource(
    nativeApi: NativeApi,
    @DefaultDispatcher dispatcher: CoroutineDispatcher,
    coroutineScope: CoroutineScope
  ): FlowDataSource<Void?, StatusMessageResponse?> =
    UserEmployerCachedDataSource(
      nativeApi,
      coroutineScope,
      dispatcher,
      clockProvider
    )

  @com.ralvorio.data.earnings.di.EarningsDataScope
  @Provides
  fun provideUserInstantEarningsDataSource(
    nativeApi: NativeApi,
    @DefaultDispatcher dispatcher: CoroutineDispatcher,
    coroutineScope: CoroutineScope
  ): FlowDataSource<Void?, InstantEarningsModel?> =
    UserInstantEarningsDataSource(
      nativeApi,
      coroutineScope,
      dispatcher,
      clockProvider
    )

  @com.ralvorio.data.earnings.di.EarningsDataScope
  @Provides
  fun provideCachedWorkEmailCachedDataSource(
    nativeApi: NativeApi,
    @DefaultDispatcher dispatcher: CoroutineDispatcher,
    coroutineScope: CoroutineScope
  ): FlowDataSource<Void?, WorkEmailInformationMessage?> =
    WorkEmailCachedDataSource(
      nativeApi,
      coroutineScope,
      dispatcher,
      clockProvider
    )
}
