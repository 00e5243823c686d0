/*
 * Dagger builds HomeRepositoryImpl through this factory from fifteen providers handed to its
 * constructor. The providers are untyped, so each one is cast to its dependency type only inside
 * get. A provider that yields the wrong type therefore fails with ClassCastException when an
 * instance is requested, not when the factory is created.
 */
package com.ralvorio.data.home;

import com.ralvorio.configvars.graphqlmigratin.GraphQLMigrationStateConfigVars;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.core.sources.sharedprefs.ABExperimentUserAttributesSharedPrefs;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.core.utils.graphqlmigration.GraphQLMigrationResolver;
import com.ralvorio.network.home.api.HomeApi;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HomeRepositoryImpl_Factory implements Factory<HomeRepositoryImpl> {
  /**
   * Each field holds a provider, not a value, so the dependency is fetched again on every get.
   * Whether the same instance comes back depends on how that provider is scoped.
   */
  private final Provider homeApiProvider;

  private final Provider homeNetworkDataSourceProvider;

  /**
   * Casts to the same HomeNetworkDataSource type as homeNetworkDataSourceProvider. If the two are
   * swapped, the code still compiles and the casts still pass, but the repository receives its two
   * network sources in the wrong roles.
   */
  private final Provider secondaryHomeNetworkDataSourceProvider;

  private final Provider graphQLMigrationResolverProvider;

  private final Provider homeDataSourceLocalCacheProvider;

  /**
   * The scope fetched from this provider becomes the repository's coroutineScope, which
   * HomeFlowSupplier kind 1 uses to share the combined home flow.
   */
  private final Provider coroutineScopeProvider;

  private final Provider clockProvider;

  private final Provider loggerManagerProvider;

  private final Provider trackingManagerProvider;

  private final Provider userStateEventRepositoryProvider;

  private final Provider multiProductConfigVarsProvider;

  private final Provider homeStateSharedPrefsProvider;

  private final Provider graphQLMigrationStateConfigVarsProvider;

  private final Provider abExperimentUserAttributesSharedPrefsProvider;

  private final Provider referralConfigVarsProvider;

  /**
   * Parameters are positional and share the raw Provider type, so their order must match the field
   * meanings exactly; nothing checks it before get casts the results.
   */
  public HomeRepositoryImpl_Factory(Provider homeApiProvider,
      Provider homeNetworkDataSourceProvider,
      Provider secondaryHomeNetworkDataSourceProvider,
      Provider graphQLMigrationResolverProvider,
      Provider homeDataSourceLocalCacheProvider,
      Provider coroutineScopeProvider, Provider clockProvider,
      Provider loggerManagerProvider, Provider trackingManagerProvider,
      Provider userStateEventRepositoryProvider,
      Provider multiProductConfigVarsProvider,
      Provider homeStateSharedPrefsProvider,
      Provider graphQLMigrationStateConfigVarsProvider,
      Provider abExperimentUserAttributesSharedPrefsProvider,
      Provider referralConfigVarsProvider) {
    this.homeApiProvider = homeApiProvider;
    this.homeNetworkDataSourceProvider = homeNetworkDataSourceProvider;
    this.secondaryHomeNetworkDataSourceProvider = secondaryHomeNetworkDataSourceProvider;
    this.graphQLMigrationResolverProvider = graphQLMigrationResolverProvider;
    this.homeDataSourceLocalCacheProvider = homeDataSourceLocalCacheProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.clockProvider = clockProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.userStateEventRepositoryProvider = userStateEventRepositoryProvider;
    this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
    this.homeStateSharedPrefsProvider = homeStateSharedPrefsProvider;
    this.graphQLMigrationStateConfigVarsProvider = graphQLMigrationStateConfigVarsProvider;
    this.abExperimentUserAttributesSharedPrefsProvider = abExperimentUserAttributesSharedPrefsProvider;
    this.referralConfigVarsProvider = referralConfigVarsProvider;
  }

  @Override
  public HomeRepositoryImpl get() {
    // Arguments go in the constructor's parameter order, which mirrors the field order. Each get()
    // creates a new repository, so any sharing between callers must come from how this factory is
    // scoped.
    return new HomeRepositoryImpl(
        (HomeApi) homeApiProvider.get(),
        (HomeNetworkDataSource) homeNetworkDataSourceProvider.get(),
        (HomeNetworkDataSource) secondaryHomeNetworkDataSourceProvider.get(),
        (GraphQLMigrationResolver) graphQLMigrationResolverProvider.get(),
        (HomeDataSourceLocalCache) homeDataSourceLocalCacheProvider.get(),
        (CoroutineScope) coroutineScopeProvider.get(),
        (ClockProvider) clockProvider.get(),
        (LoggerManager) loggerManagerProvider.get(),
        (TrackingManager) trackingManagerProvider.get(),
        (UserStateEventRepository) userStateEventRepositoryProvider.get(),
        (MultiProductConfigVars) multiProductConfigVarsProvider.get(),
        (HomeStateSharedPrefs) homeStateSharedPrefsProvider.get(),
        (GraphQLMigrationStateConfigVars) graphQLMigrationStateConfigVarsProvider.get(),
        (ABExperimentUserAttributesSharedPrefs) abExperimentUserAttributesSharedPrefsProvider.get(),
        (ReferralConfigVars) referralConfigVarsProvider.get());
  }
}
