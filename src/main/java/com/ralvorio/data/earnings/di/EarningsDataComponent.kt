/*
 * Declares the Dagger component for earnings data. It combines the two earnings modules with the
 * platform, dispatcher and core migration components, and its members are what other code can read
 * from it. Bindings from EarningsCachedDataSourceDataModule are scoped to the component, while
 * those from EarningsDataModule are not.
 */
package com.ralvorio.data.earnings.di

import com.ralvorio.core.di.CoreMigrationComponent
import com.ralvorio.core.di.DispatcherComponent
import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.data.earnings.EarningsConfigVars
import com.ralvorio.data.earnings.info.EarningsInfoRepository
import com.ralvorio.data.earnings.location.GpsEarningsRepository
import com.ralvorio.data.earnings.model.InstantEarningsModel
import com.ralvorio.data.earnings.payroll.PayrollProviderRepository
import com.ralvorio.data.earnings.repo.UserEmployerRepository
import com.ralvorio.data.earnings.usecase.IsGpsEarningsEligibleUseCase
import com.ralvorio.data.earnings.workemailverification.WorkEmailVerificationRepository
import com.ralvorio.di.BaseComponent
import com.ralvorio.network.nativeapi.model.StatusMessageResponse
import com.ralvorio.network.nativeapi.model.WorkEmailInformationMessage
import com.ralvorio.platform.di.PlatformComponent
import dagger.Component

/**
 * Provide internal/external dependencies for the [Earnings] module.
 */
@com.ralvorio.data.earnings.di.EarningsDataScope
@Component(
  modules = [
    com.ralvorio.data.earnings.di.EarningsDataModule::class,
    com.ralvorio.data.earnings.di.EarningsCachedDataSourceDataModule::class,
  ],
  dependencies = [
    PlatformComponent::class,
    DispatcherComponent::class,
    CoreMigrationComponent::class
  ]
)
interface EarningsDataComponent : BaseComponent {

  val earningsConfigVars: EarningsConfigVars

  /**
   * These repositories are unscoped bindings, so each read of a property builds a new instance.
   */
  val earningsInfoRepository: EarningsInfoRepository
  val gpsEarningsRepository: GpsEarningsRepository
  val payrollProviderRepository: PayrollProviderRepository

  /**
   * Scoped, so the instance returned here is the same one passed into UserEmployerRepository.
   */
  val userEmployerCachedDataSource: FlowDataSource<Void?, StatusMessageResponse?>
  val userEmployerRepository: UserEmployerRepository

  val userInstantEarningsCachedDataSource: FlowDataSource<Void?, InstantEarningsModel?>

  val workEmailCachedDataSource: FlowDataSource<Void?, WorkEmailInformationMessage?>
  val workEmailVerificationRepository: WorkEmailVerificationRepository


  /**
   * Also unscoped, so each call builds a new use case with a new EarningsInfoRepository.
   */
  fun isGpsEarningsEligibleUseCase(): IsGpsEarningsEligibleUseCase
}
