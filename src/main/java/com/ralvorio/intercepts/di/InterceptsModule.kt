/*
 * Provides the intercept data bindings: the shared-prefs implementation and three use cases built
 * on it. Every provider carries InterceptDataScope, so a component holds one of each. All three
 * use cases therefore receive the same prefs object. Context, TrackingManager,
 * SharedPrefsRepository and IsGpsEarningsEligibleUseCase are not provided here; they must come
 * from the component's dependencies.
 */
package com.ralvorio.intercepts.di

import android.content.Context

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.data.earnings.usecase.IsGpsEarningsEligibleUseCase
import com.ralvorio.intercepts.data.InterceptSharedPrefs
import com.ralvorio.intercepts.data.InterceptSharedPrefsImpl
import com.ralvorio.intercepts.usecase.IsNotificationPermissionRequestNeededUseCase
import com.ralvorio.intercepts.usecase.IsNotificationPermissionRequestNeededUseCaseImpl
import com.ralvorio.intercepts.usecase.IsPermissionInterceptNeededUseCase
import com.ralvorio.intercepts.usecase.IsPermissionInterceptNeededUseCaseImpl
import com.ralvorio.intercepts.usecase.PermissionInterceptUseCase
import com.ralvorio.intercepts.usecase.PermissionInterceptUseCaseImpl
import com.ralvorio.platform.services.analytics.TrackingManager
import dagger.Module
import dagger.Provides

@Module
object InterceptsModule {


    @InterceptDataScope
    @Provides
    fun provideInterceptSharedPrefs(
        prefs: SharedPrefsRepository
    ): InterceptSharedPrefs {
        // Returned as the interface type, so injection sites depend only on InterceptSharedPrefs,
        // not the implementation.
        return InterceptSharedPrefsImpl(prefs)
    }

    @InterceptDataScope
    @Provides
    fun provideIsNotificationPermissionRequestNeededUseCase(
        interceptSharedPrefs: InterceptSharedPrefs,
        context: Context,
        trackingManager: TrackingManager
    ): IsNotificationPermissionRequestNeededUseCase {
        // Gets the notification-permission check its prefs, the Context and the TrackingManager.
        return IsNotificationPermissionRequestNeededUseCaseImpl(
            interceptSharedPrefs,
            context,
            trackingManager
        )
    }

    @InterceptDataScope
    @Provides
    fun provideIsPermissionInterceptNeededUseCase(
        interceptSharedPrefs: InterceptSharedPrefs,
        context: Context,
        isNotificationPermissionRequestNeededUseCase: IsNotificationPermissionRequestNeededUseCase
    ): IsPermissionInterceptNeededUseCase {
        // Receives the scoped notification use case from the provider above, so both use cases
        // share that one instance.
        return IsPermissionInterceptNeededUseCaseImpl(
            interceptSharedPrefs,
            context,
            isNotificationPermissionRequestNeededUseCase
        )
    }

    @InterceptDataScope
    @Provides
    fun providePermissionInterceptUseCase(
        context: Context,
        gpsEarningsUseCase: IsGpsEarningsEligibleUseCase,
        interceptSharedPrefs: InterceptSharedPrefs,
    ): PermissionInterceptUseCase {
        // Combines the GPS earnings eligibility use case with the same prefs instance the other
        // use cases hold.
        return PermissionInterceptUseCaseImpl(context, gpsEarningsUseCase, interceptSharedPrefs)
    }


}
