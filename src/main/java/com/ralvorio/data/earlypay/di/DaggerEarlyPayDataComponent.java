/*
 * Assembles the early-pay data graph and hands out a DirectDepositApiRepository. A Builder takes
 * an optional DirectDepositExternalApiModule, and build() supplies a default one if none was set.
 * The component's constructor then wires a chain of providers once: API clients for direct deposit
 * and account, a clock, a coroutine scope and the default dispatcher all feed one data-source
 * provider. The clock, scope and data source are wrapped in DoubleCheck, so each component
 * instance creates them at most once and shares them.
 */
package com.ralvorio.data.earlypay.di;

import com.ralvorio.core.di.DispatcherModule_ProvideDefaultDispatcherFactory;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.network.NetworkModule_ProvideDirectDepositExternalServiceUrlFactory;
import com.ralvorio.network.NetworkModule_ProvideRalvorioAccountUrlFactory;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.directdeposit.DirectDepositExternalApiModule;
import com.ralvorio.network.directdeposit.DirectDepositExternalApiModule_ProvidesDirectDepositExternalApiFactory;
import com.ralvorio.network.earninaccount.RalvorioAccountModule_ProvidesRalvorioAccountApiFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerEarlyPayDataComponent {
  private DaggerEarlyPayDataComponent() {
  }

  public static Builder builder() {
    return new Builder(0);
  }

  public static EarlyPayDataComponent create() {
    return new Builder(0).build();
  }

  public static final class Builder {
    private DirectDepositExternalApiModule directDepositExternalApiModule;

    /**
     * The int argument is ignored; this constructor only delegates to the private no-arg
     * constructor, so builder() and create() both start with no module set.
     */
    public Builder(int i) {
      this();
    }

    private Builder() {
    }

    public Builder directDepositExternalApiModule(
        DirectDepositExternalApiModule directDepositExternalApiModule) {
      // getClass() throws NullPointerException on a null argument, so a null module is rejected
      // here rather than silently replaced by the default in build().
      directDepositExternalApiModule.getClass();
      this.directDepositExternalApiModule = directDepositExternalApiModule;
      return this;
    }

    public EarlyPayDataComponent build() {
      if (directDepositExternalApiModule == null) {
        this.directDepositExternalApiModule = new DirectDepositExternalApiModule();
      }
      return new EarlyPayDataComponentImpl(directDepositExternalApiModule);
    }
  }

  public static final class EarlyPayDataComponentImpl implements EarlyPayDataComponent {
    private final EarlyPayDataComponentImpl earlyPayDataComponentImpl = this;

    Provider providesDirectDepositExternalApiProvider;

    Provider providesRalvorioAccountApiProvider;

    Provider providesClockProvider;

    Provider provideEarlyPayCoroutineScopeProvider;

    Provider provideDirectDepositDataSourceProvider;

    public EarlyPayDataComponentImpl(
        DirectDepositExternalApiModule directDepositExternalApiModule) {

      initialize(directDepositExternalApiModule);
    }

    private void initialize(
        final DirectDepositExternalApiModule directDepositExternalApiModule) {
      this.providesDirectDepositExternalApiProvider = new DirectDepositExternalApiModule_ProvidesDirectDepositExternalApiFactory(directDepositExternalApiModule, NetworkModule_ProvideDirectDepositExternalServiceUrlFactory.getInstance(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
      this.providesRalvorioAccountApiProvider = new RalvorioAccountModule_ProvidesRalvorioAccountApiFactory(NetworkModule_ProvideRalvorioAccountUrlFactory.getInstance(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
      this.providesClockProvider = DoubleCheck.provider(EarlyPayDataModule_ProvidesClockProviderFactory.create());
      this.provideEarlyPayCoroutineScopeProvider = DoubleCheck.provider(EarlyPayDataModule_ProvideEarlyPayCoroutineScopeFactory.create());
      // Must run after the four providers above are assigned, because their current values are
      // captured here. The direct-deposit and account API providers are not cached themselves, but
      // the DoubleCheck around this factory means they are asked only once per component.
      this.provideDirectDepositDataSourceProvider = DoubleCheck.provider(EarlyPayDataModule_ProvideDirectDepositDataSourceFactory.create(providesDirectDepositExternalApiProvider, providesRalvorioAccountApiProvider, providesClockProvider, provideEarlyPayCoroutineScopeProvider, DispatcherModule_ProvideDefaultDispatcherFactory.create()));
    }

    @Override
    public DirectDepositApiRepository getDirectDepositApiRepository() {
      // Returns the same repository instance on every call to this component and builds it on the
      // first call; a second component from create() gets its own instance.
      return (DirectDepositApiRepository) provideDirectDepositDataSourceProvider.get();
    }
  }
}
