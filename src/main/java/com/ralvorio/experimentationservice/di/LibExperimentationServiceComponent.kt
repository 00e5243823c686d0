/*
 * Dagger component that builds ExperimentationServiceModule's graph on top of CoreComponent. It
 * exposes the data source, service and repository, each created once per component under
 * LibExperimentationServiceScope.
 */
package com.ralvorio.experimentationservice.di

import com.ralvorio.core.di.CoreComponent
import com.ralvorio.di.BaseComponent
import com.ralvorio.experimentationservice.interfaces.ExperimentationService
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceDataSource
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceRepository
import dagger.Component

@LibExperimentationServiceScope
@Component(
    modules = [
        ExperimentationServiceModule::class
    ],
    dependencies = [
        CoreComponent::class,
    ]
)
interface LibExperimentationServiceComponent : BaseComponent {
    /**
     * These accessors return scoped instances, so repeated reads on one component yield the same
     * object rather than a new one.
     */
    val experimentationServiceDataSource: ExperimentationServiceDataSource
    val experimentationService: ExperimentationService
    val experimentationServiceRepository: ExperimentationServiceRepository

}
