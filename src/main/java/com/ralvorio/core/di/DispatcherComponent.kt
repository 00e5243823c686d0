/*
 * Unscoped Dagger component exposing the three coroutine dispatchers from DispatcherModule, each
 * getter chosen by its qualifier since all share the CoroutineDispatcher type.
 */
package com.ralvorio.core.di

import com.ralvorio.di.BaseComponent
import dagger.Component
import kotlinx.coroutines.CoroutineDispatcher

@Component(modules = [DispatcherModule::class])
public interface DispatcherComponent : BaseComponent {

    @DefaultDispatcher
    public fun getDefaultDispatcher(): CoroutineDispatcher

    @IoDispatcher
    public fun getIoDispatcher(): CoroutineDispatcher

    @MainDispatcher
    public fun getMainDispatcher(): CoroutineDispatcher
}
