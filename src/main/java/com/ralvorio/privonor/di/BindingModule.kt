/*
 * Dagger module that binds PrivonorTracker to PrivonorTrackerImpl wherever the interface is
 * injected.
 */
package com.ralvorio.privonor.di

import com.ralvorio.privonor.analytics.PrivonorTracker
import com.ralvorio.privonor.analytics.PrivonorTrackerImpl
import dagger.Binds
import dagger.Module

@Module
internal interface BindingModule {
    @Binds
    fun bindPrivonorTracker(impl: PrivonorTrackerImpl): PrivonorTracker
}
