/*
 * Supplies the feature's analytics tracker, a RoadsideAssistanceTrackerImpl that wraps the
 * injected TrackingManager.
 */
package com.ralvorio.roadsideassistance.di

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.roadsideassistance.analytics.RoadsideAssistanceTracker
import com.ralvorio.roadsideassistance.analytics.RoadsideAssistanceTrackerImpl

import dagger.Module
import dagger.Provides

@Module
object RoadsideAssistanceModule {

    /**
     * FeatureScope keeps one tracker per component instance, so every consumer in the feature
     * shares it.
     */
    @FeatureScope
    @Provides
    fun provideRoadsideAssistanceTracker(
        trackingManager: TrackingManager,
    ): RoadsideAssistanceTracker = RoadsideAssistanceTrackerImpl(
        trackingManager = trackingManager,
    )
}
