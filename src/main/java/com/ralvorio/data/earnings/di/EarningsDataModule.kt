/*
 * Provides the earnings repositories and the GPS eligibility use case by calling their
 * implementation constructors with APIs, preferences, the serializer and the tracking and logging
 * managers. None of these bindings has a scope, so every injection point and every component
 * property read gets a fresh object. NativeApi, the other APIs, the preferences, JsonSerializer
 * and the managers are provided by neither this module nor EarningsCachedDataSourceDataModule, so
 * they come from the component's dependencies.
 */
package com.ralvorio.data.earnings.di

import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.earnings.EarningsConfigVars
import com.ralvorio.data.earnings.info.EarningsInfoRepository
import com.ralvorio.data.earnings.info.EarningsInfoRepositoryImpl
import com.ralvorio.data.earnings.location.GpsEarningsRepository
import com.ralvorio.data.earnings.location.GpsEarningsRepositoryImpl
import com.ralvorio.data.earnings.model.InstantEarningsModel
import com.ralvorio.data.earnings.payroll.PayrollProviderRepository
import com.ralvorio.data.earnings.payroll.PayrollProviderRepositoryImpl
import com.ralvorio.data.earnings.repo.NativeApiUserEmployerRepository
import com.ralvorio.data.earnings.repo.UserEmployerRepository
import com.ralvorio.data.earnings.usecase.IsGpsEarningsEligibleUseCase
import com.ralvorio.data.earnings.workemailverification.WorkEmailVerificationRepository
import com.ralvorio.data.earnings.workemailverification.WorkEmailVerificationRepositoryImpl
import com.ralvorio.network.earnings.api.EarningsApi
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.StatusMessageResponse
import com.ralvorio.network.nativeapi.model.WorkEmailInformationMessage
import com.ralvorio.network.payrollprovider.api.PayrollProviderApi
import com.ralvorio.network.userexternal.api.UserExternalApi
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import dagger.Module
import dagger.Provides

/**
 * Provide internal dependencies for the [Earnings] module.
 */
@Module
internal object EarningsDataModule {

  /**
   * The binding is unscoped, but it always returns the same EarningsConfigVars object.
   */
  @Provides
  fun provideEarningsConfigVars(): EarningsConfigVars = EarningsConfigVars

  @Provides
  fun provideEarningsInfoRepository(
    nativeApi: NativeApi,
    earningsApi: EarningsApi,
    sharedPrefsRepository: SharedPrefsRepository,
  ): EarningsInfoRepository = EarningsInfoRepositoryImpl(
    nativeApi,
    earningsApi,
    sharedPrefsRepository,
  )

  /**
   * This is the only binding here that receives TrackingManager and UserModelPrefs.
   */
  @Provides
  fun provideGpsEarningsRepository(
    nativeApi: NativeApi,
    userExternalApi: UserExternalApi,
    userModelPrefs: UserModelPrefs,
    tracker: TrackingManager
  ): GpsEarningsRepository =
    GpsEarningsRepositoryImpl(
      nativeApi,
      userExternalApi,
      userModelPrefs,
      tracker
    )

  /**
   * Resolves EarningsInfoRepository through the unscoped binding above, so each use case holds its
   * own new repository rather than one shared with other consumers.
   */
  @Provides
  fun provideGpsEarningsUseCase(
    repo: EarningsInfoRepository,
    logger: LoggerManager,
  ): IsGpsEarningsEligibleUseCase = IsGpsEarningsEligibleUseCase(
    repo,
    logger
  )

  @Provides
  fun providePayrollProviderRepository(
    payrollApi: PayrollProviderApi,
  ): PayrollProviderRepository = PayrollProviderRepositoryImpl(
    payrollApi,
  )

  /**
   * The three cached data sources injected here are the scoped instances from
   * EarningsCachedDataSourceDataModule. Every repository made by this binding therefore reads the
   * same caches, even though the repository itself is rebuilt each time.
   */
  @Provides
  fun provideSettingsEmployerRepository(
    nativeApi: NativeApi,
    serializer: JsonSerializer,
    userEmployerCachedDataSource: FlowDataSource<Void?, StatusMessageResponse?>,
    userInstantEarningsCachedDataSource: FlowDataSource<Void?, InstantEarningsModel?>,
    workEmailCachedFlowDataSource: FlowDataSource<Void?, WorkEmailInformationMessage?>,
  ): UserEmployerRepository =
    NativeApiUserEmployerRepository(
      nativeApi,
      serializer,
      userEmployerCachedDataSource,
      userInstantEarningsCachedDataSource,
      workEmailCachedFlowDataSource
    )

  /**
   * Takes only NativeApi and the serializer, not the work email cached data source.
   */
  @Provides
  fun provideWorkEmailVerificationRepository(
    nativeApi: NativeApi,
    serializer: JsonSerializer,
  ): WorkEmailVerificationRepository =
    WorkEmailVerificationRepositoryImpl(
      nativeApi,
      serializer
    )

}
