/*
 * Maps each qualifier to a kotlinx.coroutines dispatcher.
 */
package com.ralvorio.core.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
public object DispatcherModule {
    @DefaultDispatcher
    @Provides
    public fun provideDefaultDispatcher(): CoroutineDispatcher {
        return Dispatchers.Default
    }

    @IoDispatcher
    @Provides
    public fun provideIoDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    @MainDispatcher
    @Provides
    public fun provideMainDispatcher(): CoroutineDispatcher {
        // Dispatchers.Main needs a main-thread dispatcher implementation such as
        // kotlinx-coroutines-android on the classpath, or using it throws.
        return Dispatchers.Main
    }
}
