/*
 * Dagger component that exposes the platform's configuration, tracking, logging, push-handling,
 * signal and analytics-session services. PlatformModule supplies five of them from existing
 * holders, and PlatformBindModule supplies the emitter.
 */
package com.ralvorio.platform.di

import com.ralvorio.di.BaseComponent
import com.ralvorio.platform.services.analytics.AnalyticsSessionManager
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.configuration.ConfigurationSourceManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.push.PushNotificationHandlingManager
import com.ralvorio.platform.util.SignalEmitter
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [PlatformModule::class, PlatformBindModule::class])
interface PlatformComponent : BaseComponent {

    val configurationManager: ConfigurationSourceManager

    val trackingManager: TrackingManager

    val loggerManager: LoggerManager

    val pushNotificationHandlingManager: PushNotificationHandlingManager

    val signalEmitter: SignalEmitter

    val analyticsSessionManager: AnalyticsSessionManager
}
