/*
 * A lean Dagger component that depends only on core and config vars and exposes the notification
 * repository and the refresh use case.
 */
package com.ralvorio.notificationcenter.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.di.FeatureComponent
import com.ralvorio.notificationcenter.data.NotificationRepository
import com.ralvorio.notificationcenter.domain.RefreshNotificationsUseCase
import dagger.Component

/**
 * Same scope as the internal component, but it is a separate graph, so scoped instances are not
 * shared between the two.
 */
@NotificationCenterScope
@Component(
    dependencies = [
        CoreComponent::class,
        LibConfigVarsComponent::class,
    ],

)
interface NotificationCenterComponent : FeatureComponent {
    val notificationRepository: NotificationRepository

    val refreshNotificationsUseCase: RefreshNotificationsUseCase
}
