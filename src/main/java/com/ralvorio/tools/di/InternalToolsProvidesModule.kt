package com.ralvorio.tools.di

import com.ralvorio.tools.launch.LaunchTypeDetector
import dagger.Module
import dagger.Provides

@Module
object InternalToolsProvidesModule {
    @Provides
    fun providesLaunchTypeDetector(): LaunchTypeDetector = LaunchTypeDetector
}
