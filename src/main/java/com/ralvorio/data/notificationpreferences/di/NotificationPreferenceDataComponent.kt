/*
 * Declares the scoped Dagger component for notification preference data. It combines the two local
 * modules with four upstream components, and it can consume only the bindings those components
 * expose. Callers get the repository and the preference provider from it.
 */
package com.ralvorio.data.notificationpreferences.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.data.notificationpreferences.NotificationPreferencesProvider
import com.ralvorio.data.notificationpreferences.repository.NotificationPreferenceRepository
import com.ralvorio.data.product.di.ProductDataComponent
import com.ralvorio.di.BaseComponent
import dagger.Component

/**
 * Bindings annotated with this scope are created once per component instance.
 */
@NotificationPreferenceDataScope
@Component(
    modules = [
        NotificationPreferenceDataModule::class,
        NotificationPreferenceBindsDataModule::class
    ], dependencies = [
        CoreComponent::class,
        ProductDataComponent::class,
        LibConfigVarsComponent::class,
        HomeDataComponent::class
    ]
)
interface NotificationPreferenceDataComponent : BaseComponent {

    fun getNotificationPreferenceRepository(): NotificationPreferenceRepository

    fun getNotificationPreferencesProvider(): NotificationPreferencesProvider
}
