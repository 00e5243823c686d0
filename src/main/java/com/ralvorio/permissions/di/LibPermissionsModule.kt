/*
 * Dagger module that binds the location permission status use case to
 * GetLocationPermissionStatusUseCaseImpl, built from the injected Context and held once per
 * LibPermissionsScope component.
 */
package com.ralvorio.permissions.di

import android.content.Context
import com.ralvorio.permissions.usecases.GetLocationPermissionStatusUseCase
import com.ralvorio.permissions.usecases.GetLocationPermissionStatusUseCaseImpl
import dagger.Module
import dagger.Provides

@Module
class LibPermissionsModule {

    @LibPermissionsScope
    @Provides
    fun provideGetLocationPermissionStatusUseCase(context: Context): GetLocationPermissionStatusUseCase {
        return GetLocationPermissionStatusUseCaseImpl(context)
    }
}
