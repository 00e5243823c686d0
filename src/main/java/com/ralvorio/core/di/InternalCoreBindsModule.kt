/*
 * Binds the ABExperimentUserAttributesSharedPrefs interface to its Impl class, so requests for the
 * interface receive the Impl instance Dagger builds; InternalCoreModule includes it and
 * InternalCoreComponent installs it.
 */
package com.ralvorio.core.di

import com.ralvorio.core.sources.sharedprefs.ABExperimentUserAttributesSharedPrefs
import com.ralvorio.core.sources.sharedprefs.ABExperimentUserAttributesSharedPrefsImpl
import dagger.Binds
import dagger.Module

@Module
public interface InternalCoreBindsModule {
    @Binds
    public fun bindABExperimentUserAttributesSharedPrefs(
        impl: ABExperimentUserAttributesSharedPrefsImpl)
        : ABExperimentUserAttributesSharedPrefs
}
