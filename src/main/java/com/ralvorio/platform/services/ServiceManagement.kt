/*
 * Starts the app's platform services through one coordinator, so configuration, authentication,
 * tracking and push handling are started as a single unit.
 */
package com.ralvorio.platform.services

import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.common.Lifecyclable
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.authentication.AuthenticationServiceManagers
import com.ralvorio.platform.services.configuration.ConfigurationManagement
import com.ralvorio.platform.services.push.PushNotificationHandlingManagers

object ServiceManagement : Lifecyclable {

    /**
     * Built lazily on the first start call, so the service managers are only looked up at that
     * point. The list order is the order handed to the coordinator.
     */
    private val serviceCoordinator: ServicesLifecycleCoordinator by lazy {
        ServicesLifecycleCoordinator(
            listOf(
                ConfigurationManagement,
                AuthenticationServiceManagers.manager,
                TrackingManagers.getTrackingManager(),
                PushNotificationHandlingManagers.defaultManager
            )
        )
    }

    override fun start(options: Map<String, Any>): LifecycleResult = serviceCoordinator.start(options)

}
