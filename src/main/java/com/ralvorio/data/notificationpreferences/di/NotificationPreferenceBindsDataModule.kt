/*
 * Tells Dagger to satisfy NotificationPreferencesProvider requests with
 * NotificationPreferencesProviderImpl.
 */
package com.ralvorio.data.notificationpreferences.di

import com.ralvorio.data.notificationpreferences.NotificationPreferencesProvider
import com.ralvorio.data.notificationpreferences.NotificationPreferencesProviderImpl
import dagger.Binds
import dagger.Module

@Module
internal interface NotificationPreferenceBindsDataModule {

    @Binds
    fun bindNotificationPreferencesProvider(impl: NotificationPreferencesProviderImpl): NotificationPreferencesProvider
}
