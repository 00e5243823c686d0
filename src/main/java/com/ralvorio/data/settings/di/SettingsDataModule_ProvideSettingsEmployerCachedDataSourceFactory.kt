/*
 * Builds the cached data source for the user's employer status message. get pulls the NativeApi,
 * dispatcher and scope from their providers. It then passes them, with the system UTC clock, to
 * UserEmployerCachedDataSource.
 */
package com.ralvorio.data.settings.di

import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.systemUtcClockProvider
import com.ralvorio.data.settings.sources.UserEmployerCachedDataSource
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.StatusMessageResponse
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class SettingsDataModule_ProvideSettingsEmployerCachedDataSourceFactory(
    private val nativeApiProvider: Provider<NativeApi>,
    private val dispatcherProvider: Provider<CoroutineDispatcher>,
    private val coroutineScopeProvider: Provider<CoroutineScope>
) : Factory<CachedFlowDataSource<Void?, StatusMessageResponse>> {

    /**
     * All three providers are resolved on every call, so each call returns a new data source
     * instance.
     */
    override fun get(): CachedFlowDataSource<Void?, StatusMessageResponse> {
        val nativeApi = nativeApiProvider.get()
        val dispatcher = dispatcherProvider.get()
        val coroutineScope = coroutineScopeProvider.get()
        // The constructor takes the scope before the dispatcher, the reverse of the order they are
        // fetched in. Keep the arguments matched to the constructor's parameter order if either
        // one changes.
        return Preconditions.checkNotNullFromProvides(
            UserEmployerCachedDataSource(
                nativeApi,
                coroutineScope,
                dispatcher,
                systemUtcClockProvider
            )
        )
    }
}
