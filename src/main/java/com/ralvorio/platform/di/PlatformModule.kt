/*
 * Dagger module whose providers wrap service instances obtained from holder objects rather than
 * constructing them. @Singleton on each provider makes Dagger call it at most once per component
 * and reuse the returned object.
 */
package com.ralvorio.platform.di

import com.ralvorio.platform.services.analytics.AnalyticsSessionManager
import com.ralvorio.platform.services.analytics.AnalyticsSessionManagers
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.configuration.ConfigurationManagement
import com.ralvorio.platform.services.configuration.ConfigurationSourceManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.push.PushNotificationHandlingManager
import com.ralvorio.platform.services.push.PushNotificationHandlingManagers
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object PlatformModule {

    @Singleton
    @Provides
    fun provideConfigurationManager(): ConfigurationSourceManager {
        // Obtained through a getter call on the configuration holder.
        return ConfigurationManagement.getManager()
    }

    @Singleton
    @Provides
    fun provideTrackingManager(): TrackingManager {
        return TrackingManagers.getTrackingManager()
    }

    @Singleton
    @Provides
    fun provideLoggerManager(): LoggerManager {
        return LoggerManagers.getManager()
    }

    /**
     * Push handling, like the analytics session manager below, is read from a property instead of
     * a getter.
     */
    @Singleton
    @Provides
    fun providePushNotificationHandlingManager(): PushNotificationHandlingManager {
        return PushNotificationHandlingManagers.defaultManager
    }

    @Singleton
    @Provides
    fun provideAnalyticsSessionManager(): AnalyticsSessionManager {
        // The session manager that this returns is the one handed to every consumer of the
        // component.
        return AnalyticsSessionManagers.sessionManager
    }
}
