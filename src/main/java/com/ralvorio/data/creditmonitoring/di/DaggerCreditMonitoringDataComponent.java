/*
 * Assembles the credit monitoring data graph from a CoreComponent. The Builder must receive a
 * non-null CoreComponent before build(). initialize() then wires an API provider from network
 * factories, a scope provider over the IO dispatcher, and two data source providers that draw on
 * both. The two data sources are memoized per component instance, but the config vars getter
 * returns a new object on every call.
 */
package com.ralvorio.data.creditmonitoring.di;

import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.DispatcherModule_ProvideIoDispatcherFactory;
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars;
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringStatusDataSource;
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringStatusDataSourceImpl;
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringStatusDataSourceImpl_Factory;
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringTotalAccountDataSource;
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringTotalAccountDataSourceImpl;
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringTotalAccountDataSourceImpl_Factory;
import com.ralvorio.network.NetworkModule_ProvideCreditMonitoringUrlFactory;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.creditmonitoring.api.CreditMonitoringApi;
import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerCreditMonitoringDataComponent {
  private DaggerCreditMonitoringDataComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      Objects.requireNonNull(coreComponent);
      this.coreComponent = coreComponent;
      return this;
    }

    public CreditMonitoringDataComponent build() {
      // Throws if coreComponent() was never called, because the builder has no default for it.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new CreditMonitoringDataComponentImpl(coreComponent);
    }
  }

  public static final class CreditMonitoringDataComponentImpl implements CreditMonitoringDataComponent {
    private final CreditMonitoringDataComponentImpl creditMonitoringDataComponentImpl = this;

    Provider<CreditMonitoringApi> providesCreditMonitoringApiProvider;

    Provider<CoroutineScope> provideCreditMonitoringCoroutineScopeProvider;

    Provider<CreditMonitoringStatusDataSourceImpl> creditMonitoringStatusDataSourceImplProvider;

    Provider<CreditMonitoringTotalAccountDataSourceImpl> creditMonitoringTotalAccountDataSourceImplProvider;

    public CreditMonitoringDataComponentImpl(CoreComponent coreComponentParam) {

      initialize(coreComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoreComponent coreComponentParam) {
      // Order matters: this provider and the scope provider must be assigned before the data
      // source factories below capture them, or those factories would hold null providers. This
      // provider is not memoized, so each data source triggers its own call to the module for an
      // API.
      this.providesCreditMonitoringApiProvider = CreditMonitoringApiModule_ProvidesCreditMonitoringApiFactory.create(NetworkModule_ProvideCreditMonitoringUrlFactory.getInstance(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
      // This provider is also unscoped, so the status source and the total-account source each get
      // their own scope from the module.
      this.provideCreditMonitoringCoroutineScopeProvider = CreditMonitoringDataModule_ProvideCreditMonitoringCoroutineScopeFactory.create(DispatcherModule_ProvideIoDispatcherFactory.create());
      // DoubleCheck caches the first instance it builds, so every getCreditMonitoringDataSource()
      // call on this component returns the same status source. The source receives the API, a
      // clock, the IO dispatcher and a scope, in that order.
      this.creditMonitoringStatusDataSourceImplProvider = DoubleCheck.provider(new CreditMonitoringStatusDataSourceImpl_Factory(providesCreditMonitoringApiProvider, CreditMonitoringDataModule_ProvideClockProviderFactory.create(), DispatcherModule_ProvideIoDispatcherFactory.create(), provideCreditMonitoringCoroutineScopeProvider));
      // Same wiring and caching for the total-account source, which keeps an instance separate
      // from the status source.
      this.creditMonitoringTotalAccountDataSourceImplProvider = DoubleCheck.provider(new CreditMonitoringTotalAccountDataSourceImpl_Factory(providesCreditMonitoringApiProvider, CreditMonitoringDataModule_ProvideClockProviderFactory.create(), DispatcherModule_ProvideIoDispatcherFactory.create(), provideCreditMonitoringCoroutineScopeProvider));
    }

    @Override
    public CreditMonitoringConfigVars getCreditMonitoringConfigVars() {
      // Not memoized: each call returns a new CreditMonitoringConfigVars.
      return new CreditMonitoringConfigVars();
    }

    @Override
    public CreditMonitoringStatusDataSource getCreditMonitoringDataSource() {
      return creditMonitoringStatusDataSourceImplProvider.get();
    }

    @Override
    public CreditMonitoringTotalAccountDataSource getCreditMonitoringTotalAccountsDataSource() {
      return creditMonitoringTotalAccountDataSourceImplProvider.get();
    }
  }
}
