/*
 * Maps each use-case interface to its implementation so Dagger can inject the interface.
 */
package com.ralvorio.data.bankorchestration.di

import com.ralvorio.data.bankorchestration.usecases.GetPrimaryConnectionUseCase
import com.ralvorio.data.bankorchestration.usecases.GetPrimaryConnectionUseCaseImpl
import com.ralvorio.data.bankorchestration.usecases.PromoteBankConnectionUseCase
import com.ralvorio.data.bankorchestration.usecases.PromoteBankConnectionUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal interface BankOrchestrationBindsModule {
  /**
   * Wherever GetPrimaryConnectionUseCase is requested, Dagger supplies
   * GetPrimaryConnectionUseCaseImpl, which must be injectable itself.
   */
  @Binds
  public fun bindsGetPrimaryConnectionUseCase(
    impl: GetPrimaryConnectionUseCaseImpl,
  ): GetPrimaryConnectionUseCase

  /**
   * Same pattern for PromoteBankConnectionUseCase and its implementation.
   */
  @Binds
  public fun bindsPromoteBankConnectionUseCase(
    impl: PromoteBankConnectionUseCaseImpl
  ): PromoteBankConnectionUseCase
}
