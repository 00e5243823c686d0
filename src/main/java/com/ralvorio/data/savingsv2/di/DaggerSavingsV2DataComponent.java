/*
 * Assembles the savings object graph from one GraphQlComponent. The Builder takes that single
 * required dependency, and build() checks it before constructing SavingsV2DataComponentImpl, whose
 * initialize wires every factory in dependency order. Each bind* provider, plus the clock and
 * coroutine scope, is wrapped in DoubleCheck. Each object is therefore built once per component
 * instance and then shared. For example, AutoSaveRepo receives the same SavingsJarRepo instance
 * that getSavingsJarRepo returns. The ApolloClient is not cached here and is fetched from the
 * GraphQlComponent through GetClientProvider.
 */
package com.ralvorio.data.savingsv2.di;

import com.apollographql.apollo.ApolloClient;
import com.ralvorio.core.di.DispatcherModule_ProvideIoDispatcherFactory;
import com.ralvorio.data.savingsv2.config.SavingsV2ConfigVars;
import com.ralvorio.data.savingsv2.config.SavingsV2ConfigVarsImpl_Factory;
import com.ralvorio.data.savingsv2.datasource.SavingsActivityDataSourceImpl_Factory;
import com.ralvorio.data.savingsv2.datasource.SavingsJarDataSourceImpl_Factory;
import com.ralvorio.data.savingsv2.datasource.TransferDetailsDataSourceImpl_Factory;
import com.ralvorio.data.savingsv2.mappers.SavingsActivityMapper_Factory;
import com.ralvorio.data.savingsv2.repo.AutoSaveRepo;
import com.ralvorio.data.savingsv2.repo.AutoSaveRepoImpl_Factory;
import com.ralvorio.data.savingsv2.repo.SavingsActivityRepoImpl_Factory;
import com.ralvorio.data.savingsv2.repo.SavingsJarRepoImpl_Factory;
import com.ralvorio.data.savingsv2.repo.SavingsV2UserRepo;
import com.ralvorio.data.savingsv2.repo.SavingsV2UserRepoImpl_Factory;
import com.ralvorio.data.savingsv2.repo.TransferDetailsRepoImpl_Factory;
import com.ralvorio.data.savingsv2.repo.UserSavingsV2StatusRepoImpl_Factory;
import com.ralvorio.graphql.di.GraphQlComponent;
import com.ralvorio.kmp.savingsv2.repo.SavingsActivityRepo;
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo;
import com.ralvorio.kmp.savingsv2.repo.TransferDetailsRepo;
import com.ralvorio.kmp.savingsv2.repo.UserSavingsV2StatusRepo;
import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerSavingsV2DataComponent {
  private DaggerSavingsV2DataComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private GraphQlComponent graphQlComponent;

    private Builder() {
    }

    public Builder graphQlComponent(GraphQlComponent graphQlComponent) {
      // null check
      graphQlComponent.getClass();
      this.graphQlComponent = graphQlComponent;
      return this;
    }

    public SavingsV2DataComponent build() {
      // Throws if graphQlComponent() was never called, so a component is never built without a
      // client source.
      Preconditions.checkBuilderRequirement(graphQlComponent, GraphQlComponent.class);
      return new SavingsV2DataComponentImpl(graphQlComponent);
    }
  }

  public static final class SavingsV2DataComponentImpl implements SavingsV2DataComponent {
    private final SavingsV2DataComponentImpl savingsV2DataComponentImpl = this;

    /**
     * The *ImplProvider fields hold unscoped factories that would build a new object on every
     * get(). The bind* fields wrap them in DoubleCheck and are what the getters and dependent
     * factories use. The fields are raw Providers, so the getters cast their results.
     */
    Provider savingsJarDataSourceImplProvider;

    Provider savingsJarRepoImplProvider;

    Provider savingsActivityDataSourceImplProvider;

    Provider savingsActivityRepoImplProvider;

    Provider transferDetailsDataSourceImplProvider;

    Provider transferDetailsRepoImplProvider;

    Provider savingsV2UserRepoImplProvider;

    Provider autoSaveRepoImplProvider;

    Provider provideCoroutineScopeProvider;

    Provider provideClockProvider;

    Provider getClientProvider;

    Provider bindSavingsJarRepoProvider;

    Provider bindSavingsActivityRepoProvider;

    Provider bindTransactionDetailsRepoProvider;

    Provider bindSavingsV2ConfigVarsProvider;

    Provider bindUserSavingsV2StatusRepoProvider;

    Provider bindSavingsV2UserRepoProvider;

    Provider bindAutoSaveRepoProvider;

    Provider bindSavingsJarDataSourceProvider;

    Provider bindSavingsActivityDataSourceProvider;

    Provider bindTransactionDetailsDataSourceProvider;

    /**
     * Every provider field is assigned inside initialize before the constructor returns, so no
     * getter can see a null field.
     */
    public SavingsV2DataComponentImpl(GraphQlComponent graphQlComponentParam) {

      initialize(graphQlComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final GraphQlComponent graphQlComponentParam) {
      // A single coroutine scope on the IO dispatcher is cached here and passed to all three data
      // source factories below.
      this.provideCoroutineScopeProvider = DoubleCheck.provider(SavingsV2DataModule_ProvideCoroutineScopeFactory.create(DispatcherModule_ProvideIoDispatcherFactory.create()));

      this.provideClockProvider = DoubleCheck.provider(SavingsV2DataModule_ProvideClockProviderFactory.create());

      this.getClientProvider = new GetClientProvider(graphQlComponentParam);

      // The data source gets the shared scope, clock and client provider, plus its own dispatcher
      // factory.
      this.savingsJarDataSourceImplProvider = new SavingsJarDataSourceImpl_Factory(provideCoroutineScopeProvider, DispatcherModule_ProvideIoDispatcherFactory.create(), provideClockProvider, getClientProvider);

      // This must be assigned before the next line. Otherwise SavingsJarRepoImpl_Factory would
      // capture a null provider instead of the cached data source.
      this.bindSavingsJarDataSourceProvider = DoubleCheck.provider(savingsJarDataSourceImplProvider);

      // The repo is handed the DoubleCheck-wrapped data source, so the repo and any later user
      // share one data source instance.
      this.savingsJarRepoImplProvider = new SavingsJarRepoImpl_Factory(bindSavingsJarDataSourceProvider, getClientProvider);

      this.bindSavingsJarRepoProvider = DoubleCheck.provider(savingsJarRepoImplProvider);

      // This follows the same scope, dispatcher, clock and client pattern as the jar data source,
      // with an activity mapper factory added.
      this.savingsActivityDataSourceImplProvider = new SavingsActivityDataSourceImpl_Factory(provideCoroutineScopeProvider, DispatcherModule_ProvideIoDispatcherFactory.create(), provideClockProvider, getClientProvider, SavingsActivityMapper_Factory.create());

      this.bindSavingsActivityDataSourceProvider = DoubleCheck.provider(savingsActivityDataSourceImplProvider);

      this.savingsActivityRepoImplProvider = new SavingsActivityRepoImpl_Factory(bindSavingsActivityDataSourceProvider);

      this.bindSavingsActivityRepoProvider = DoubleCheck.provider(savingsActivityRepoImplProvider);

      // Unlike the other two data sources, this one takes no client provider.
      this.transferDetailsDataSourceImplProvider = new TransferDetailsDataSourceImpl_Factory(provideCoroutineScopeProvider, DispatcherModule_ProvideIoDispatcherFactory.create(), provideClockProvider);

      this.bindTransactionDetailsDataSourceProvider = DoubleCheck.provider(transferDetailsDataSourceImplProvider);

      this.transferDetailsRepoImplProvider = new TransferDetailsRepoImpl_Factory(bindTransactionDetailsDataSourceProvider);

      this.bindTransactionDetailsRepoProvider = DoubleCheck.provider(transferDetailsRepoImplProvider);

      // Config vars and the status repo have no dependencies, so their factories are scoped
      // directly.
      this.bindSavingsV2ConfigVarsProvider = DoubleCheck.provider(SavingsV2ConfigVarsImpl_Factory.create());

      this.bindUserSavingsV2StatusRepoProvider = DoubleCheck.provider(UserSavingsV2StatusRepoImpl_Factory.create());

      this.savingsV2UserRepoImplProvider = new SavingsV2UserRepoImpl_Factory(getClientProvider);

      this.bindSavingsV2UserRepoProvider = DoubleCheck.provider(savingsV2UserRepoImplProvider);

      // This depends on bindSavingsJarRepoProvider set at the jar repo step, so that step must
      // stay before it. Auto-save and getSavingsJarRepo therefore share one jar repo.
      this.autoSaveRepoImplProvider = new AutoSaveRepoImpl_Factory(getClientProvider, bindSavingsJarRepoProvider);

      this.bindAutoSaveRepoProvider = DoubleCheck.provider(autoSaveRepoImplProvider);
    }

    @Override
    public SavingsJarRepo getSavingsJarRepo() {
      // The first call builds the jar data source and then the repo. Later calls return that same
      // instance.
      return (SavingsJarRepo) bindSavingsJarRepoProvider.get();
    }

    @Override
    public SavingsActivityRepo getSavingsActivityRepo() {
      return (SavingsActivityRepo) bindSavingsActivityRepoProvider.get();
    }

    @Override
    public TransferDetailsRepo getTransferDetailsRepo() {
      return (TransferDetailsRepo) bindTransactionDetailsRepoProvider.get();
    }

    @Override
    public AutoSaveRepo getAutoSaveRepo() {
      return (AutoSaveRepo) bindAutoSaveRepoProvider.get();
    }

    @Override
    public SavingsV2ConfigVars getConfigVars() {
      return (SavingsV2ConfigVars) bindSavingsV2ConfigVarsProvider.get();
    }

    @Override
    public UserSavingsV2StatusRepo getUserSavingsV2StatusRepo() {
      return (UserSavingsV2StatusRepo) bindUserSavingsV2StatusRepoProvider.get();
    }

    @Override
    public SavingsV2UserRepo getSavingsV2UserRepo() {
      return (SavingsV2UserRepo) bindSavingsV2UserRepoProvider.get();
    }

    /**
     * Adapts GraphQlComponent to Provider<ApolloClient>. Every get() asks the component again
     * rather than keeping the client.
     */
    public static final class GetClientProvider implements Provider<ApolloClient> {
      private final GraphQlComponent graphQlComponent;

      public GetClientProvider(GraphQlComponent graphQlComponent) {
        this.graphQlComponent = graphQlComponent;
      }

      @Override
      public ApolloClient get() {
        ApolloClient client = graphQlComponent.getClient();
        // Throws if the component returns null, so no data source or repo is handed a null client.
        Preconditions.checkNotNullFromComponent(client);
        return client;
      }
    }
  }
}
