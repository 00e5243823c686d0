/*
 * Wires the DDUpgrade data graph. A Builder collects the two required outside components, build
 * checks that both are set, and the implementation creates every provider once in initialize.
 * Network factories feed the account and user API providers, which feed the repository providers,
 * while bridge providers read experimentation and config-var objects from the outside components.
 * Each of the four exposed objects sits behind DoubleCheck, so each accessor builds its object on
 * the first call and returns that same object for the life of one component instance.
 */
package com.ralvorio.data.ddupgrade.di;

import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.neobankddupgrade.NeobankDDUpgradeConfigVars;
import com.ralvorio.data.ddupgrade.repos.RalvorioAccountRepository;
import com.ralvorio.data.ddupgrade.repos.NeobankCashoutExperimentRepository;
import com.ralvorio.data.ddupgrade.repos.UserExternalRepository;
import com.ralvorio.data.ddupgrade.sharedprefs.DirectDepositUpgradeSharedPrefs;
import com.ralvorio.experimentationservice.di.LibExperimentationServiceComponent;
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceDataSource;
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceRepository;
import com.ralvorio.network.NetworkModule_ProvideRalvorioAccountUrlFactory;
import com.ralvorio.network.NetworkModule_ProvideUserUrlFactory;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.earninaccount.RalvorioAccountModule_ProvidesRalvorioAccountApiFactory;
import com.ralvorio.network.userexternal.UserApiModule_ProvidesUserApiFactory;
import dagger.internal.Preconditions;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

/**
 * The class cannot be instantiated; builder is its only entry point.
 */
public final class DaggerDDUpgradeDataComponent {
  private DaggerDDUpgradeDataComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private LibExperimentationServiceComponent libExperimentationServiceComponent;

    private LibConfigVarsComponent libConfigVarsComponent;

    private Builder() {
    }

    public Builder libExperimentationServiceComponent(
        LibExperimentationServiceComponent libExperimentationServiceComponent) {
      // Calling getClass on a null argument throws NullPointerException, so a null is rejected at
      // the setter instead of at build.
      libExperimentationServiceComponent.getClass();
      this.libExperimentationServiceComponent = libExperimentationServiceComponent;
      return this;
    }

    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      // Rejects null the same way as the experimentation setter.
      libConfigVarsComponent.getClass();
      this.libConfigVarsComponent = libConfigVarsComponent;
      return this;
    }

    public DDUpgradeDataComponent build() {
      // If a setter was never called, checkBuilderRequirement throws IllegalStateException naming
      // the missing class. Both components are required, and the setters may be called in any
      // order.
      Preconditions.checkBuilderRequirement(libExperimentationServiceComponent, LibExperimentationServiceComponent.class);
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      return new DDUpgradeDataComponentImpl(libExperimentationServiceComponent, libConfigVarsComponent);
    }
  }

  public static final class DDUpgradeDataComponentImpl implements DDUpgradeDataComponent {
    private final DDUpgradeDataComponentImpl dDUpgradeDataComponentImpl = this;

    /**
     * These fields are assigned only in initialize, which the constructor calls, so they are set
     * before any accessor can run.
     */
    Provider providesRalvorioAccountApiProvider;

    Provider providesUserApiProvider;

    Provider getExperimentationServiceRepositoryProvider;

    Provider getExperimentationServiceDataSourceProvider;

    Provider getNeobankDDUpgradeConfigVarsProvider;

    Provider provideDirectDepositUpgradeSharedPrefsProvider;

    Provider provideUserExternalRepositoryProvider;

    Provider provideRalvorioAccountRepositoryProvider;

    Provider provideNeobankCashoutExperimentRepositoryProvider;

    public DDUpgradeDataComponentImpl(
        LibExperimentationServiceComponent libExperimentationServiceComponentParam,
        LibConfigVarsComponent libConfigVarsComponentParam) {

      initialize(libExperimentationServiceComponentParam, libConfigVarsComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final LibExperimentationServiceComponent libExperimentationServiceComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam) {
      // The account API provider is unscoped, so each get builds a new API. It is read only
      // through the memoized repository provider below, so it runs once, when the repository is
      // first built.
      this.providesRalvorioAccountApiProvider = new RalvorioAccountModule_ProvidesRalvorioAccountApiFactory(NetworkModule_ProvideRalvorioAccountUrlFactory.getInstance(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());

      // This must follow the assignment above: create stores whatever reference it receives, and a
      // still-null provider would fail only on the first get.
      this.provideRalvorioAccountRepositoryProvider = DoubleCheck.provider(DDUpgradeDataModule_ProvideRalvorioAccountRepositoryFactory.create(providesRalvorioAccountApiProvider));

      // Starts from the shared, stateless SharedPrefsRepository factory; DoubleCheck keeps a
      // single DirectDepositUpgradeSharedPrefs per component.
      this.provideDirectDepositUpgradeSharedPrefsProvider = DoubleCheck.provider(DDUpgradeDataModule_ProvideDirectDepositUpgradeSharedPrefsFactory.create(DDUpgradeDataModule_ProvideSharedPrefsRepositoryFactory.create()));

      // Built the same way as the account API, with the same client and serializer factories but
      // the user URL factory.
      this.providesUserApiProvider = new UserApiModule_ProvidesUserApiFactory(NetworkModule_ProvideUserUrlFactory.create(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());

      // This must come after providesUserApiProvider is assigned, for the same reason as the
      // account repository.
      this.provideUserExternalRepositoryProvider = DoubleCheck.provider(DDUpgradeDataModule_ProvideUserExternalRepositoryFactory.create(providesUserApiProvider));

      // The three bridges are not memoized themselves, and they must be assigned before the
      // cashout provider that consumes them.
      this.getExperimentationServiceRepositoryProvider = new GetExperimentationServiceRepositoryProvider(libExperimentationServiceComponentParam);
      this.getExperimentationServiceDataSourceProvider = new GetExperimentationServiceDataSourceProvider(libExperimentationServiceComponentParam);
      this.getNeobankDDUpgradeConfigVarsProvider = new GetNeobankDDUpgradeConfigVarsProvider(libConfigVarsComponentParam);
      // The arguments follow the factory's parameter order: experimentation repository, then data
      // source, then config vars.
      this.provideNeobankCashoutExperimentRepositoryProvider = DoubleCheck.provider(DDUpgradeDataModule_ProvideNeobankCashoutExperimentRepositoryFactory.create(getExperimentationServiceRepositoryProvider, getExperimentationServiceDataSourceProvider, getNeobankDDUpgradeConfigVarsProvider));
    }

    @Override
    public RalvorioAccountRepository getRalvorioAccountRepo() {
      // The first call builds the repository through the chain above, and later calls return the
      // cached one. DoubleCheck locks, so concurrent first calls still build it only once.
      return (RalvorioAccountRepository) provideRalvorioAccountRepositoryProvider.get();
    }

    @Override
    public UserExternalRepository getUserExternalRepo() {
      return (UserExternalRepository) provideUserExternalRepositoryProvider.get();
    }

    @Override
    public DirectDepositUpgradeSharedPrefs getDirectDepositUpgradeSharedPrefs() {
      return (DirectDepositUpgradeSharedPrefs) provideDirectDepositUpgradeSharedPrefsProvider.get();
    }

    @Override
    public NeobankCashoutExperimentRepository getNeobankCashoutExperimentRepository() {
      return (NeobankCashoutExperimentRepository) provideNeobankCashoutExperimentRepositoryProvider.get();
    }

    /**
     * Adapts the outside component's accessor into a Provider by calling it on every get;
     * checkNotNullFromComponent throws NullPointerException if the component returns null.
     */
    public static final class GetExperimentationServiceRepositoryProvider implements Provider {
      private final LibExperimentationServiceComponent libExperimentationServiceComponent;

      public GetExperimentationServiceRepositoryProvider(
          LibExperimentationServiceComponent libExperimentationServiceComponent) {
        this.libExperimentationServiceComponent = libExperimentationServiceComponent;
      }

      @Override
      public ExperimentationServiceRepository get() {
        ExperimentationServiceRepository experimentationServiceRepository = libExperimentationServiceComponent.getExperimentationServiceRepository();
        Preconditions.checkNotNullFromComponent(experimentationServiceRepository);
        return experimentationServiceRepository;
      }
    }

    /**
     * This is the same kind of adapter as above, here for the ExperimentationServiceDataSource.
     */
    public static final class GetExperimentationServiceDataSourceProvider implements Provider {
      private final LibExperimentationServiceComponent libExperimentationServiceComponent;

      public GetExperimentationServiceDataSourceProvider(
          LibExperimentationServiceComponent libExperimentationServiceComponent) {
        this.libExperimentationServiceComponent = libExperimentationServiceComponent;
      }

      @Override
      public ExperimentationServiceDataSource get() {
        ExperimentationServiceDataSource experimentationServiceDataSource = libExperimentationServiceComponent.getExperimentationServiceDataSource();
        Preconditions.checkNotNullFromComponent(experimentationServiceDataSource);
        return experimentationServiceDataSource;
      }
    }

    /**
     * This is the same kind of adapter, reading NeobankDDUpgradeConfigVars from the config-vars
     * component on each get.
     */
    public static final class GetNeobankDDUpgradeConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetNeobankDDUpgradeConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public NeobankDDUpgradeConfigVars get() {
        NeobankDDUpgradeConfigVars neobankDDUpgradeConfigVars = libConfigVarsComponent.getNeobankDDUpgradeConfigVars();
        Preconditions.checkNotNullFromComponent(neobankDDUpgradeConfigVars);
        return neobankDDUpgradeConfigVars;
      }
    }
  }
}
