/*
 * Builds the Dagger component for the credit card statement feature from two parent components,
 * HomeDataComponent and DomainHomeComponent. The builder collects both, and build() wires a
 * provider chain once, in order: API, then data source, then repository, then view model factory.
 * The only instance held is the CreditCardStatementViewModel.Factory; every other provider re-runs
 * its module method on each request. The activity gets the factory and creates view models with a
 * string argument.
 */
package com.ralvorio.featurecreditcardstatement.di;

import com.ralvorio.core.di.DispatcherModule_ProvideDefaultDispatcherFactory;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.domain.home.RalvorioAccountDataSource;
import com.ralvorio.domain.home.di.DomainHomeComponent;
import com.ralvorio.featurecreditcardstatement.CreditCardStatementActivity;
import com.ralvorio.featurecreditcardstatement.CreditCardStatementViewModel;
import com.ralvorio.featurecreditcardstatement.CreditCardStatementViewModel_Factory;
import com.ralvorio.featurecreditcardstatement.CreditCardStatementViewModel_Factory_Impl;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesCreditCardStatementUrlFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import dagger.internal.Preconditions;

import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

import java.util.Objects;

public final class DaggerCreditCardStatementComponent {
  /**
   * Both parent components must be set before build(), in either order. Setting one again replaces
   * the earlier value.
   */
  public static final class Builder {
    private DomainHomeComponent domainHomeComponent;

    private HomeDataComponent homeDataComponent;

    private Builder() {
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if either parent component was never
     * set. Calling build() twice returns two independent components that share the same parents.
     */
    public CreditCardStatementComponent build() {
      Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
      Preconditions.checkBuilderRequirement(domainHomeComponent, DomainHomeComponent.class);
      return new CreditCardStatementComponentImpl(homeDataComponent, domainHomeComponent);
    }

    public Builder domainHomeComponent(DomainHomeComponent domainHomeComponent) {
      // Null is rejected right away with NullPointerException, so a missing parent is caught at
      // the setter rather than at build().
      Objects.requireNonNull(domainHomeComponent);
      this.domainHomeComponent = domainHomeComponent;
      return this;
    }

    public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
      Objects.requireNonNull(homeDataComponent);
      this.homeDataComponent = homeDataComponent;
      return this;
    }
  }

  public static final class CreditCardStatementComponentImpl implements CreditCardStatementComponent {
    Provider providesCreditCardStatementApiProvider;

    Provider providesCreditCardStatementDataSourceProvider;

    Provider providesCreditCardStatementRepositoryProvider;

    private final CreditCardStatementComponentImpl creditCardStatementComponentImpl = this;

    Provider factoryProvider;

    CreditCardStatementViewModel_Factory creditCardStatementViewModelProvider;

    Provider getRalvorioAccountDataSourceProvider;

    Provider getHomeRepositoryProvider;

    /**
     * All wiring is done here, once. No provider is called during construction, so the parent
     * components are not asked for anything until a view model is created.
     */
    public CreditCardStatementComponentImpl(HomeDataComponent homeDataComponent,
        DomainHomeComponent domainHomeComponent) {
      initialize(homeDataComponent, domainHomeComponent);
    }

    private void initialize(HomeDataComponent homeDataComponent,
        DomainHomeComponent domainHomeComponent) {
      // The URL, client and serializer factories come from NetworkModule and are passed
      // unresolved. They are resolved only when the API provider's get() runs.
      providesCreditCardStatementApiProvider = CreditCardStatementApiModule_ProvidesCreditCardStatementApiFactory.create(NetworkModule_ProvidesCreditCardStatementUrlFactory.create(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
      // This must follow the API assignment; otherwise the field would still be null and the data
      // source factory would hold a null provider.
      providesCreditCardStatementDataSourceProvider = CreditCardStatementModule_ProvidesCreditCardStatementDataSourceFactory.create(providesCreditCardStatementApiProvider, CreditCardStatementModule_ProvideCreditMonitoringCoroutineScopeFactory.create(), DispatcherModule_ProvideDefaultDispatcherFactory.create());
      // Each get() goes back to the parent components, so a HomeRepository or account data source
      // is asked for every time a repository is built.
      getHomeRepositoryProvider = new GetHomeRepositoryProvider(homeDataComponent);
      getRalvorioAccountDataSourceProvider = new GetRalvorioAccountDataSourceProvider(domainHomeComponent);
      // Argument order matches the factory's constructor: data source, home repository, then
      // account data source.
      providesCreditCardStatementRepositoryProvider = CreditCardStatementModule_ProvidesCreditCardStatementRepositoryFactory.create(providesCreditCardStatementDataSourceProvider, getHomeRepositoryProvider, getRalvorioAccountDataSourceProvider);
      // The view model factory holds only the repository provider, so the repository chain runs
      // once per created view model.
      creditCardStatementViewModelProvider = new CreditCardStatementViewModel_Factory(providesCreditCardStatementRepositoryProvider);
      // InstanceFactory always returns this one object, so every request for the view model
      // factory gets the same instance.
      factoryProvider = InstanceFactory.create(new CreditCardStatementViewModel_Factory_Impl(creditCardStatementViewModelProvider));
    }

    @Override
    public CreditCardStatementViewModel.Factory getCreditCardStatementViewModelFactory() {
      // The cast is to the interface that CreditCardStatementViewModel_Factory_Impl implements.
      return (CreditCardStatementViewModel.Factory) factoryProvider.get();
    }

    @Override
    public void inject(CreditCardStatementActivity activity) {
      // The activity has no injected members.
    }

    /**
     * Adapts HomeDataComponent to a Provider so the repository factory can depend on it like any
     * other provider.
     */
    public static final class GetHomeRepositoryProvider implements Provider {
      private final HomeDataComponent homeDataComponent;

      public GetHomeRepositoryProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public HomeRepository get() {
        HomeRepository repository = homeDataComponent.getHomeRepository();
        // Throws NullPointerException if the parent component returns null, so the problem shows
        // up at this boundary and not inside the repository.
        Preconditions.checkNotNullFromComponent(repository);
        return repository;
      }
    }

    /**
     * Adapts DomainHomeComponent to a Provider for the account data source argument of the
     * repository factory.
     */
    public static final class GetRalvorioAccountDataSourceProvider implements Provider {
      private final DomainHomeComponent domainHomeComponent;

      public GetRalvorioAccountDataSourceProvider(DomainHomeComponent domainHomeComponent) {
        this.domainHomeComponent = domainHomeComponent;
      }

      @Override
      public RalvorioAccountDataSource get() {
        RalvorioAccountDataSource ralvorioAccountDataSource = domainHomeComponent.getRalvorioAccountDataSource();
        // Throws NullPointerException if the parent component returns null.
        Preconditions.checkNotNullFromComponent(ralvorioAccountDataSource);
        return ralvorioAccountDataSource;
      }
    }
  }

  private DaggerCreditCardStatementComponent() {
  }

  /**
   * This is the only way to get a builder, because the constructors of both the component holder
   * and the builder are private.
   */
  public static Builder builder() {
    return new Builder();
  }
}
