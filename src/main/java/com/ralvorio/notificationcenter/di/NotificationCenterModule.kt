/*
 * Supplies the objects that constructor injection cannot create: the platform notification
 * manager, the Braze SDK instance, a prefs model object and two implementations constructed by
 * hand. None of these providers is scoped, so each injection calls them again.
 */
package com.ralvorio.notificationcenter.di

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.braze.Braze
import com.braze.IBraze
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.data.card.sharedprefs.CardSharedPrefs
import com.ralvorio.data.card.sharedprefs.CardSharedPrefsImpl
import com.ralvorio.intercepts.utils.AHInterceptManager
import com.ralvorio.notificationcenter.home.NotificationCenterRepository
import com.ralvorio.notificationcenter.home.NotificationCenterRepositoryImpl
import com.ralvorio.notificationcenter.prefs.NotificationPrefsDataModel
import com.ralvorio.platform.services.logger.LoggerManager
import dagger.Module
import dagger.Provides

@Module
internal object NotificationCenterModule {
    @Provides
    fun provideNotificationManager(context: Context): NotificationManagerCompat = NotificationManagerCompat.from(context)

    /**
     * Braze.getInstance returns the SDK's shared instance, so the missing scope does not create
     * extra SDK clients.
     */
    @Provides
    fun provideAppboy(context: Context): IBraze = Braze.getInstance(context)

    /**
     * NotificationPrefsDataModel is an object, so every injection receives that single instance.
     */
    @Provides
    fun provideNotificationPrefsDataModel(): NotificationPrefsDataModel = NotificationPrefsDataModel

    @Provides
    fun provideCardSharedPrefs(sharedPrefsRepository: SharedPrefsRepository): CardSharedPrefs {
        return CardSharedPrefsImpl(sharedPrefsRepository)
    }

    /**
     * Builds the home repository from the Braze instance provided above and from the intercept
     * manager and logger supplied by the component's dependencies.
     */
    @Provides
    fun provideNotificationCenterRepository(
        braze: IBraze,
        ahInterceptManager: AHInterceptManager,
        loggerManager: LoggerManager,
    ): NotificationCenterRepository = NotificationCenterRepositoryImpl(braze, ahInterceptManager, loggerManager)
}
