/*
 * Dagger component that depends on CoreComponent, lives in LibPermissionsScope and exposes the
 * location permission status use case.
 */
package com.ralvorio.permissions.di

import com.ralvorio.core.di.CoreComponent
import com.ralvorio.di.BaseComponent
import com.ralvorio.permissions.usecases.GetLocationPermissionStatusUseCase
import dagger.Component

@LibPermissionsScope
@Component(modules = [LibPermissionsModule::class], dependencies = [CoreComponent::class])
interface LibPermissionsComponent : BaseComponent {
    val getLocationPermissionStatusUseCase: GetLocationPermissionStatusUseCase
}
