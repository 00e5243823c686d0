/*
 * Dagger component for the intercepts data layer, built on the core, earnings and config-vars
 * components with InterceptsModule. It exposes the shared prefs and the three permission use
 * cases.
 */
package com.ralvorio.intercepts.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.data.earnings.di.EarningsDataComponent
import com.ralvorio.di.BaseComponent
import com.ralvorio.intercepts.data.InterceptSharedPrefs
import com.ralvorio.intercepts.usecase.IsNotificationPermissionRequestNeededUseCase
import com.ralvorio.intercepts.usecase.IsPermissionInterceptNeededUseCase
import com.ralvorio.intercepts.usecase.PermissionInterceptUseCase
import dagger.Component

@InterceptDataScope
@Component(
    dependencies = [
        CoreComponent::class,
        EarningsDataComponent::class,
        LibConfigVarsComponent::class,

        ],
    modules = [
        InterceptsModule::class,
    ]
)
interface InterceptsDataComponent : BaseComponent {

    val interceptSharedPrefs: InterceptSharedPrefs

    val permissionInterceptUseCase: PermissionInterceptUseCase

    /**
     * These use cases are exposed as functions. Their providers carry InterceptDataScope, so
     * repeated calls on one component return the same instance.
     */
    fun isPermissionInterceptNeededUseCase() : IsPermissionInterceptNeededUseCase

    fun isNotificationPermissionRequestNeededUseCase() : IsNotificationPermissionRequestNeededUseCase

}
