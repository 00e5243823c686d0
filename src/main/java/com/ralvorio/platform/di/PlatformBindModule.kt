/*
 * Dagger module that binds SignalEmitter to SignalEmitterImpl.
 */
package com.ralvorio.platform.di

import com.ralvorio.platform.util.SignalEmitter
import com.ralvorio.platform.util.SignalEmitterImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface PlatformBindModule {

    @Binds
    @Singleton
    fun bindSignalEmitter(impl: SignalEmitterImpl): SignalEmitter
}
