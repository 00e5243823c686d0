/*
 * Dagger component for the intercepts UI layer. It exposes view-model factories and the intercept
 * manager, and injects PermissionInterceptActivity. Its bindings come from five upstream
 * components plus InterceptsModule. The factory takes the manager as a bound instance and the
 * upstream components as dependencies.
 */
package com.ralvorio.intercepts.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.data.authentication.di.AuthenticationDataComponent
import com.ralvorio.data.earnings.di.EarningsDataComponent
import com.ralvorio.di.BaseComponent
import com.ralvorio.intercepts.bottomsheet.InterceptSheetViewModel
import com.ralvorio.intercepts.location.PermissionInterceptActivity
import com.ralvorio.intercepts.location.PermissionInterceptViewModel
import com.ralvorio.intercepts.utils.AHInterceptManager
import dagger.BindsInstance
import dagger.Component

/**
 * Bindings annotated with InterceptsScope live as long as one instance of this component.
 */
@InterceptsScope
@Component(
    dependencies = [
        CoreComponent::class,
        EarningsDataComponent::class,
        AuthenticationDataComponent::class,
        InterceptsDataComponent::class,
        LibConfigVarsComponent::class
    ],
    modules = [
        InterceptsModule::class
    ]
)
interface InterceptsComponent : BaseComponent {

    val interceptSheetViewModelFactory: InterceptSheetViewModel.Factory
    val permissionInterceptViewModelFactory: PermissionInterceptViewModel.Factory

    val interceptManager: AHInterceptManager

    /**
     * Fills the activity's injectable members; call it before those members are used.
     */
    fun inject(activity: PermissionInterceptActivity)

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance interceptManager: AHInterceptManager,
            coreComponent: CoreComponent,
            earningsDataComponent: EarningsDataComponent,
            authenticationDataComponent: AuthenticationDataComponent,
            interceptsDataComponent: InterceptsDataComponent,
            libConfigVarsComponent: LibConfigVarsComponent
        ): InterceptsComponent
    }
}
