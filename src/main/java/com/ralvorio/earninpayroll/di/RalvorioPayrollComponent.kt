/*
 * Declares the Dagger component for the payroll feature. It takes five upstream components as
 * dependencies and hands out the two view model factories that the handlers use to build view
 * models.
 */
package com.ralvorio.earninpayroll.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.data.authentication.di.AuthenticationDataComponent
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.di.FeatureComponent
import com.ralvorio.earninpayroll.RalvoRioPayrollViewModel
import com.ralvorio.earninpayroll.viewmodel.PayrollCashoutRepaidViewModel
import dagger.Component

/**
 * Bindings marked RalvorioPayrollScope keep one instance per component. The component is built once
 * and then kept by the component manager.
 */
@RalvorioPayrollScope
@Component(
    dependencies = [
        CoreComponent::class,
        LibConfigVarsComponent::class,
        RalvoRioPayrollDataComponent::class,
        HomeDataComponent::class,
        AuthenticationDataComponent::class,
    ],
)
internal interface RalvorioPayrollComponent : FeatureComponent {

    /**
     * Factories are exposed so that each caller supplies its own screen input: a SavedStateHandle
     * and the activity for this one, and argument strings for the cashout one.
     */
    val ralvoRioPayrollViewModel: RalvoRioPayrollViewModel.Factory
    val payrollCashoutRepaidViewModelFactory: PayrollCashoutRepaidViewModel.Factory

    /**
     * Every dependency setter must be called before build, which throws IllegalStateException if
     * any is missing. buildComponent in the injector calls all five.
     */
    @Component.Builder
    interface Builder {
        fun coreComponent(component: CoreComponent): Builder
        fun libConfigVarsComponent(component: LibConfigVarsComponent): Builder
        fun ralvoRioPayrollDataComponent(component: RalvoRioPayrollDataComponent): Builder
        fun homeDataComponent(component: HomeDataComponent): Builder
        fun authenticationDataComponent(component: AuthenticationDataComponent): Builder
        fun build(): RalvorioPayrollComponent
    }
}
