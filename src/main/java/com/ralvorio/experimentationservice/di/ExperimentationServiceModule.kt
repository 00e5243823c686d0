/*
 * Dagger bindings that assemble the experimentation stack: a data source and a repository over the
 * network ExperimentService, a Firebase Analytics tracker, a coroutine scope, and the service that
 * ties the data source, scope and tracker together. Every provider is scoped to
 * LibExperimentationServiceScope, so one component hands out a single instance of each. The module
 * binds none of Context, ExperimentService, DeviceInfoSource, UserModelPrefs, String or Long
 * itself. These must therefore come from CoreComponent, the component's only dependency.
 */
package com.ralvorio.experimentationservice.di

import android.content.Context
import com.ralvorio.core.data.deviceinfo.DeviceInfoSource
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.experimentationservice.analytics.ExperimentationServiceTracker
import com.ralvorio.experimentationservice.implementations.ExperimentationServiceDataSourceImpl
import com.ralvorio.experimentationservice.implementations.ExperimentationServiceImpl
import com.ralvorio.experimentationservice.implementations.ExperimentationServiceRepositoryImpl
import com.ralvorio.experimentationservice.interfaces.ExperimentationService
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceDataSource
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceRepository
import com.ralvorio.experimentationservice.mappers.DomainMappers
import com.ralvorio.network.experimentservice.api.ExperimentService
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
internal object ExperimentationServiceModule {

    /**
     * Delegated to Configurable with default false and a dynamic-content source. The delegate is
     * read only when the repository provider runs, and the repository keeps that one value, not
     * later changes.
     */
    private val e28KillSwitch: Boolean by Configurable(
        false,
        "snwb_e28_debit_card_education_enabled",
        ConfigurationSourceType.DynamicContent,
    )

    /**
     * Work launched here runs on Dispatchers.Default. Because the binding is scoped, every
     * injector in this component shares the same scope object.
     */
    @LibExperimentationServiceScope
    @Provides
    fun provideExperimentationCoroutineScope(): CoroutineScope =
        CoroutineScope(Dispatchers.Default)


    @LibExperimentationServiceScope
    @Provides
    fun providesDomainMappers() = DomainMappers()

    /**
     * The DomainMappers instance passed in here is the single scoped one from
     * providesDomainMappers.
     */
    @LibExperimentationServiceScope
    @Provides
    fun providesExperimentationServiceDataSource(
        experimentService: ExperimentService,
        domainMappers: DomainMappers
    ): ExperimentationServiceDataSource =
        ExperimentationServiceDataSourceImpl(
            experimentService = experimentService,
            domainMappers = domainMappers
        )


    /**
     * ralvorioVersion and ralvorioBuild are injected as a plain String and Long without
     * qualifiers, so the graph can hold only one binding of each of those types.
     */
    @LibExperimentationServiceScope
    @Provides
    fun providesExperimentationServiceRepository(
        experimentService: ExperimentService,
        deviceInfoSource: DeviceInfoSource,
        userModelPrefs: UserModelPrefs,
        ralvorioVersion: String,
        ralvorioBuild: Long
    ): ExperimentationServiceRepository =
        ExperimentationServiceRepositoryImpl(
            experimentService = experimentService,
            deviceInfoSource = deviceInfoSource,
            userModelPrefs = userModelPrefs,
            ralvorioVersion = ralvorioVersion,
            ralvorioBuild = ralvorioBuild,
            e28KillSwitch = e28KillSwitch
        )


    /**
     * Uses the application context, so the analytics instance does not keep an activity or another
     * short-lived context alive.
     */
    @LibExperimentationServiceScope
    @Provides
    fun providesExperimentationServiceTracker(context: Context) =
        FirebaseAnalytics.getInstance(context.applicationContext).let { analytics ->
            ExperimentationServiceTracker(
                analytics
            )
        }

    /**
     * Receives the same scoped data source, scope and tracker that the providers above create, so
     * the service and direct users of the data source share them.
     */
    @LibExperimentationServiceScope
    @Provides
    fun providesExperimentationService(
        dataSource: ExperimentationServiceDataSource,
        scope: CoroutineScope,
        tracker: ExperimentationServiceTracker,
        deviceInfoSource: DeviceInfoSource,
        userModelPrefs: UserModelPrefs,
        context: Context
    ): ExperimentationService =
        ExperimentationServiceImpl(
            dataSource = dataSource,
            scope = scope,
            tracker = tracker,
            deviceInfoSource = deviceInfoSource,
            userModelPrefs = userModelPrefs,
            context = context
        )


}
