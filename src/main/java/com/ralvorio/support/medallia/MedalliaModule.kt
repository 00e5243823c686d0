/*
 * Hilt module, installed in the singleton component, that builds an NpsSurveyEventTracker from the
 * injected TrackingManager, so callers can inject the tracker instead of constructing it.
 */
package com.ralvorio.support.medallia

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.support.survey.tracker.NpsSurveyEventTracker
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object MedalliaModule {

    /**
     * This provider has no scope annotation, so Dagger calls it for each request, and JvmName
     * fixes the JVM method name of this internal function.
     */
    @Provides
    @JvmName("provideNpsSurveyEventTracker\$feature_support_chat_release")
    internal fun provideNpsSurveyEventTracker(trackingManager: TrackingManager): NpsSurveyEventTracker =
        NpsSurveyEventTracker(trackingManager)
}
