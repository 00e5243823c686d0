/*
 * Supplies the job change bindings that Dagger cannot construct on its own. It maps the tracker
 * interface to its implementation and builds use cases from repositories exposed by the dependency
 * components. It also provides a coroutine scope and dispatcher. None of these methods carry a
 * scope annotation, so Dagger calls the method again for every injection point and each consumer
 * gets a new instance. That includes a separate tracker and a separate CoroutineScope.
 */
package com.ralvorio.jobchange.di

import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.earnings.location.GpsEarningsRepository
import com.ralvorio.data.earnings.workemailverification.WorkEmailVerificationRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.jobchange.repos.JobChangeRepository
import com.ralvorio.domain.home.alert.jobchange.CheckJobChangeFeatureVariantUseCase
import com.ralvorio.jobchange.ui.tracking.JobChangeEventTracker
import com.ralvorio.jobchange.ui.tracking.JobChangeEventTrackerImpl
import com.ralvorio.jobchange.usecase.CacheJobChangeEntryPointUseCase
import com.ralvorio.jobchange.usecase.CacheJobChangeFlowTypeUseCase
import com.ralvorio.jobchange.usecase.CacheJobChangeHomeStateUseCase
import com.ralvorio.jobchange.usecase.CacheJobChangeNextPayDateUseCase
import com.ralvorio.jobchange.usecase.DeleteEmployerInfoUseCase
import com.ralvorio.jobchange.usecase.FinalizeJobChangeUseCase
import com.ralvorio.jobchange.usecase.routing.OnNewBankConnectionSuccessRoutingUseCase
import com.ralvorio.jobchange.usecase.routing.OnNextPayDateSetRoutingUseCase
import com.ralvorio.jobchange.usecase.routing.OnNextPayDateSkippedRoutingUseCase
import com.ralvorio.jobchange.usecase.routing.OnSameEmployerFlowSelectedRoutingUseCase
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
internal object JobChangeModule {
    /**
     * Consumers depend only on JobChangeEventTracker, and this is the single place that chooses
     * JobChangeEventTrackerImpl. LoggerManager and TrackingManager must come from a dependency
     * component.
     */
    @Provides
    fun provideJobChangeEventTracker(
        loggerManager: LoggerManager,
        trackingManager: TrackingManager,
        jobChangeRepository: JobChangeRepository
    ): JobChangeEventTracker {
        return JobChangeEventTrackerImpl(
            loggerManager,
            trackingManager,
            jobChangeRepository
        )
    }


    /**
     * Dagger matches providers by return type, not method name, so this supplies
     * CacheJobChangeFlowTypeUseCase whatever the method is called.
     */
    @Provides
    fun provideSetJobChangeFlowTypeUseCase(jobChangeRepository: JobChangeRepository): CacheJobChangeFlowTypeUseCase {
        return CacheJobChangeFlowTypeUseCase(jobChangeRepository)
    }


    /**
     * Also needs CheckJobChangeFeatureVariantUseCase from the graph alongside the home repository.
     */
    @Provides
    fun provideFetchSameEmployerFlowTypeUseCase(
        homeRepository: HomeRepository,
        checkJobChangeFeatureVariantUseCase: CheckJobChangeFeatureVariantUseCase
    ): OnSameEmployerFlowSelectedRoutingUseCase {
        return OnSameEmployerFlowSelectedRoutingUseCase(
            homeRepository,
            checkJobChangeFeatureVariantUseCase
        )
    }

    /**
     * Each of the three routing use cases below takes only the job change repository.
     */
    @Provides
    fun provideNewBankConnectionSuccessRoutingUseCase(
        jobChangeRepository: JobChangeRepository
    ): OnNewBankConnectionSuccessRoutingUseCase =
        OnNewBankConnectionSuccessRoutingUseCase(jobChangeRepository)

    @Provides
    fun provideOnNextPayDateSetRoutingUseCase(
        jobChangeRepository: JobChangeRepository
    ): OnNextPayDateSetRoutingUseCase =
        OnNextPayDateSetRoutingUseCase(jobChangeRepository)

    @Provides
    fun provideOnNextPayDateSkippedRoutingUseCase(
        jobChangeRepository: JobChangeRepository
    ): OnNextPayDateSkippedRoutingUseCase =
        OnNextPayDateSkippedRoutingUseCase(jobChangeRepository)

    /**
     * Each of these three caching use cases wraps the same repository binding, but each receives
     * whatever instance the dependency component provides.
     */
    @Provides
    fun provideCacheJobChangeHomeStateUseCase(jobChangeRepository: JobChangeRepository): CacheJobChangeHomeStateUseCase {
        return CacheJobChangeHomeStateUseCase(jobChangeRepository)
    }

    @Provides
    fun provideCacheJobChangeEntryPointUseCase(jobChangeRepository: JobChangeRepository): CacheJobChangeEntryPointUseCase {
        return CacheJobChangeEntryPointUseCase(jobChangeRepository)
    }

    @Provides
    fun provideCacheJobChangeNextPayDateUseCase(jobChangeRepository: JobChangeRepository): CacheJobChangeNextPayDateUseCase {
        return CacheJobChangeNextPayDateUseCase(jobChangeRepository)
    }

    /**
     * Finalizing needs AppEventRepository as well as the job change repository.
     */
    @Provides
    fun provideFinalizeJobChangeUseCase(
        jobChangeRepository: JobChangeRepository, appEventRepository: AppEventRepository
    ): FinalizeJobChangeUseCase {
        return FinalizeJobChangeUseCase(jobChangeRepository, appEventRepository)
    }

    /**
     * The tracker argument comes from provideJobChangeEventTracker above, so deleting employer
     * info reports through the same implementation. Named arguments keep the three parameters from
     * being swapped by position.
     */
    @Provides
    fun provideAsyncDeleteEmployerUseCase(
        tracker: JobChangeEventTracker,
        gpsEarningsRepository: GpsEarningsRepository,
        workEmailVerificationRepository: WorkEmailVerificationRepository
    ): DeleteEmployerInfoUseCase {
        return DeleteEmployerInfoUseCase(
            tracker = tracker,
            gpsEarningsRepository = gpsEarningsRepository,
            workEmailVerificationRepository = workEmailVerificationRepository
        )
    }

    /**
     * Each injection creates a new scope on Dispatchers.Default through ComposeHelpers.
     */
    @Provides
    fun provideCoroutineScope(): CoroutineScope = ComposeHelpers.createCoroutineScope(Dispatchers.Default)

    /**
     * This is the graph's only unqualified CoroutineDispatcher binding. Adding another without a
     * qualifier causes a duplicate-binding error at compile time.
     */
    @Provides
    fun provideCoroutineDispatcher(): CoroutineDispatcher = Dispatchers.Default
}
