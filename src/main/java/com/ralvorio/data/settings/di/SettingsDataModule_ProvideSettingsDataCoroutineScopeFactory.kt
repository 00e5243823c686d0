/*
 * Supplies a CoroutineScope on Dispatchers.Default backed by a SupervisorJob, so a failing child
 * coroutine does not cancel the scope or its sibling children.
 */
package com.ralvorio.data.settings.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class SettingsDataModule_ProvideSettingsDataCoroutineScopeFactory
    : Factory<CoroutineScope> {
    // Each call builds a new scope with its own job; nothing in this class caches it.
    override fun get(): CoroutineScope =
        Preconditions.checkNotNullFromProvides(CoroutineScope(Dispatchers.Default + SupervisorJob()))

    class InstanceHolder {
        companion object {
            @JvmField
            val INSTANCE = SettingsDataModule_ProvideSettingsDataCoroutineScopeFactory()
        }
    }
}
