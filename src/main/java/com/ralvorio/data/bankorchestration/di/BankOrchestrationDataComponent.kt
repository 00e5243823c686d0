/*
 * Builds the bank orchestration graph from the data and binds modules, and exposes the external
 * repository and both use cases to callers.
 */
package com.ralvorio.data.bankorchestration.di

import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository
import com.ralvorio.data.bankorchestration.usecases.GetPrimaryConnectionUseCase
import com.ralvorio.data.bankorchestration.usecases.PromoteBankConnectionUseCase
import com.ralvorio.di.BaseComponent
import dagger.Component

/**
 * The scope must match the one on the scoped providers, so those bindings exist once per component
 * instance.
 */
@BankOrchestrationDataScope
@Component(
  modules = [
    BankOrchestrationDataModule::class,
    BankOrchestrationBindsModule::class,
  ]
)
public interface BankOrchestrationDataComponent : BaseComponent {
  /**
   * These getters let code outside Dagger pull each dependency from the graph.
   */
  public val bankOrchestrationExternalRepository: BankOrchestrationExternalRepository
  public val getPrimaryConnectionUseCase: GetPrimaryConnectionUseCase
  public val promoteBankConnectionUseCase: PromoteBankConnectionUseCase
}
