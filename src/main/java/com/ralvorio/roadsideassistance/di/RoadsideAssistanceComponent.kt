/*
 * Declares the feature-scoped Dagger component for roadside assistance, which combines five
 * modules with the bindings supplied by RoadsideAssistanceRequiredDependencies.
 */
package com.ralvorio.roadsideassistance.di

import com.ralvorio.di.FeatureComponent
import com.ralvorio.roadsideassistance.RoadsideAssistanceViewModel

import dagger.Component

@FeatureScope
@Component(
    modules = [
        RoadsideAssistanceModule::class,
        RoadsideAssistanceLocalDataStoresModule::class,
        RoadsideAssistanceApiServiceModule::class,
        RoadsideAssistanceRepositoryModule::class,
        RoadsideAssistanceStatusModule::class
    ],
    dependencies = [
        RoadsideAssistanceRequiredDependencies::class,
    ],
)
interface RoadsideAssistanceComponent: FeatureComponent {

    /**
     * Callers use this entry point to obtain the view model factory, which is resolved from the
     * component's bindings.
     */
    val roadsideAssistanceViewModelFactory: RoadsideAssistanceViewModel.Factory

    /** The generated component's switch over its bindings. */
    fun dispatch(index: Int, vararg params: Any?): Any?

    @Component.Builder
    interface Builder {
        // The required dependencies must be set before build(), because Dagger's builder throws
        // when a component dependency is missing.
        fun roadsideAssistanceRequiredDependencies(roadsideAssistanceRequiredDependencies: RoadsideAssistanceRequiredDependencies): Builder
        fun build(): RoadsideAssistanceComponent
    }
}
