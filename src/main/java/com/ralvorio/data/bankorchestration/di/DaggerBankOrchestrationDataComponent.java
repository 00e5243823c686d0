/*
 * Assembles the bank orchestration data graph. The Builder collects an optional
 * BankOrchestrationExternalApiModule, and the component wires providers for the external API, a
 * coroutine scope and the external repository, then exposes the repository and two use cases built
 * on it. The scope and repository providers are wrapped in DoubleCheck, so within one component
 * every caller shares the same scope and repository. The use cases are new objects on each
 * request, but each receives that shared repository.
 */
package com.ralvorio.data.bankorchestration.di;

import com.ralvorio.core.di.DispatcherModule_ProvideDefaultDispatcherFactory;
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository;
import com.ralvorio.data.bankorchestration.usecases.GetPrimaryConnectionUseCase;
import com.ralvorio.data.bankorchestration.usecases.GetPrimaryConnectionUseCaseImpl;
import com.ralvorio.data.bankorchestration.usecases.PromoteBankConnectionUseCase;
import com.ralvorio.data.bankorchestration.usecases.PromoteBankConnectionUseCaseImpl;
import com.ralvorio.network.NetworkModule_ProvidesBankOrchestrationApiUrlFactory;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.bankorchestrationexternal.BankOrchestrationExternalApiModule;
import com.ralvorio.network.bankorchestrationexternal.BankOrchestrationExternalApiModule_ProvidesBankOrchestrationExternalApiFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Objects;

public final class DaggerBankOrchestrationDataComponent {
  private DaggerBankOrchestrationDataComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build(), which falls back to a default API module.
   */
  public static BankOrchestrationDataComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private BankOrchestrationExternalApiModule bankOrchestrationExternalApiModule;

    private Builder() {
    }

    public Builder bankOrchestrationExternalApiModule(
        BankOrchestrationExternalApiModule bankOrchestrationExternalApiModule) {
      // An explicit null throws at once, so it cannot pass silently into build() and be replaced
      // by the default module.
      this.bankOrchestrationExternalApiModule = Objects.requireNonNull(bankOrchestrationExternalApiModule);
      return this;
    }

    public BankOrchestrationDataComponent build() {
      // With no module supplied, a fresh default module is created, so the builder works with no
      // setup.
      if (bankOrchestrationExternalApiModule == null) {
        this.bankOrchestrationExternalApiModule = new BankOrchestrationExternalApiModule();
      }
      return new BankOrchestrationDataComponentImpl(bankOrchestrationExternalApiModule);
    }
  }

  public static final class BankOrchestrationDataComponentImpl implements BankOrchestrationDataComponent {
    private final BankOrchestrationDataComponentImpl bankOrchestrationDataComponentImpl = this;

    /**
     * These providers are held without type arguments, so every read of the repository provider
     * below needs a cast.
     */
    Provider providesBankOrchestrationExternalApiProvider;

    Provider provideBankOrchestrationScopeCoroutineScopeProvider;

    Provider provideBankOrchestrationExternalRepositoryProvider;

    public BankOrchestrationDataComponentImpl(
        BankOrchestrationExternalApiModule bankOrchestrationExternalApiModuleParam) {

      initialize(bankOrchestrationExternalApiModuleParam);

    }

    private void initialize(
        final BankOrchestrationExternalApiModule bankOrchestrationExternalApiModuleParam) {
      // This provider is left unmemoized. Its only shown reader is the memoized repository
      // provider, which resolves it just once, so one component asks the module for the API once
      // along this path.
      this.providesBankOrchestrationExternalApiProvider = 
          new BankOrchestrationExternalApiModule_ProvidesBankOrchestrationExternalApiFactory(bankOrchestrationExternalApiModuleParam, NetworkModule_ProvidesBankOrchestrationApiUrlFactory.create(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());

      // DoubleCheck keeps the first value it obtains, using double-checked locking, so every user
      // of the scope in this component gets the same CoroutineScope.
      this.provideBankOrchestrationScopeCoroutineScopeProvider = DoubleCheck.provider(BankOrchestrationDataModule_ProvideBankOrchestrationScopeCoroutineScopeFactory.create());

      // This line must come after the two above because it reads both fields; moved earlier, it
      // would pass null providers to create(). The clock comes from the module's clock factory and
      // the dispatcher from the shared default dispatcher factory.
      this.provideBankOrchestrationExternalRepositoryProvider = DoubleCheck.provider(BankOrchestrationDataModule_ProvideBankOrchestrationExternalRepositoryFactory.create(providesBankOrchestrationExternalApiProvider, BankOrchestrationDataModule_ProvideClockProviderFactory.create(), provideBankOrchestrationScopeCoroutineScopeProvider, DispatcherModule_ProvideDefaultDispatcherFactory.create()));

    }

    @Override
    public BankOrchestrationExternalRepository getBankOrchestrationExternalRepository() {
      // The cast is needed because the provider field has no type argument. The memoized provider
      // returns the same repository on every call.
      return (BankOrchestrationExternalRepository) provideBankOrchestrationExternalRepositoryProvider.get();
    }

    @Override
    public PromoteBankConnectionUseCase getPromoteBankConnectionUseCase() {
      return promoteBankConnectionUseCaseImpl();
    }

    @Override
    public GetPrimaryConnectionUseCase getGetPrimaryConnectionUseCase() {
      return getPrimaryConnectionUseCaseImpl();
    }

    /**
     * Each call makes a new use case that wraps the component's single repository.
     */
    public PromoteBankConnectionUseCaseImpl promoteBankConnectionUseCaseImpl() {
      return new PromoteBankConnectionUseCaseImpl((BankOrchestrationExternalRepository) provideBankOrchestrationExternalRepositoryProvider.get());
    }

    /**
     * Same pattern as the promote use case: a new wrapper each time around the shared repository.
     */
    public GetPrimaryConnectionUseCaseImpl getPrimaryConnectionUseCaseImpl() {
      return new GetPrimaryConnectionUseCaseImpl((BankOrchestrationExternalRepository) provideBankOrchestrationExternalRepositoryProvider.get());
    }
  }
}
