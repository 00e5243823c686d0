/*
 * Supplies the unscoped bindings for the notification preference component: an IO-dispatched
 * coroutine scope, a notification manager wrapper, the config vars and a repository wired to the
 * network API. Context and NotificationPreferenceApi are not provided here, so a dependency
 * component must expose them.
 */
package com.ralvorio.data.notificationpreferences.di

import android.content.Context

import androidx.core.app.NotificationManagerCompat

import com.ralvorio.data.notificationpreferences.configvars.NotificationPreferencesConfigVars
import com.ralvorio.data.notificationpreferences.configvars.NotificationPreferencesConfigVarsImpl
import com.ralvorio.data.notificationpreferences.repository.NotificationPreferenceRepository
import com.ralvorio.data.notificationpreferences.repository.NotificationPreferenceRepositoryImpl
import com.ralvorio.network.notificationpreference.api.NotificationPreferenceApi

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
internal object NotificationPreferenceDataModule {

    /**
     * Unscoped, so each injection point gets its own CoroutineScope running on Dispatchers.IO.
     */
    @Provides
    fun provideCoroutineScope(): CoroutineScope = CoroutineScope(Dispatchers.IO)

    @Provides
    fun provideNotificationManager(context: Context): NotificationManagerCompat =
        NotificationManagerCompat.from(context)

    /**
     * A new config vars object is created for every injection.
     */
    @Provides
    fun providesNotificationPreferencesConfigVars(): NotificationPreferencesConfigVars =
        NotificationPreferencesConfigVarsImpl()

    /**
     * The repository is constructed directly rather than bound, so the API is its only argument.
     */
    @Provides
    fun provideNotificationPreferenceRepository(notificationPreferenceApi: NotificationPreferenceApi): NotificationPreferenceRepository =
        NotificationPreferenceRepositoryImpl(notificationPreferenceApi)
}
