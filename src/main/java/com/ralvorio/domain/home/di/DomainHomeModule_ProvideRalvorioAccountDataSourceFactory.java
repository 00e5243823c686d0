/*
 * Builds the RalvorioAccountDataSource binding by gathering nine inputs and forwarding them,
 * unchanged and in a fixed order, to DomainHomeModule.INSTANCE. The instance path resolves each
 * provider inside get() and calls the static provideRalvorioAccountDataSource. That static method
 * is where the module is invoked and its result checked for null. create() and the public
 * constructor both just store providers, so no dependency is touched until a data source is
 * requested.
 */
package com.ralvorio.domain.home.di;

import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.domain.home.RalvorioAccountDataSource;
import com.ralvorio.domain.home.FirstTransferOutDataSource;
import com.ralvorio.data.home.mappers.RalvorioAccountMapper;
import com.ralvorio.data.home.mappers.FirstTransferOutMapper;
import com.ralvorio.domain.home.strings.GetHomeStringsMapUseCase;
import com.ralvorio.network.earninaccount.api.RalvorioAccountApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies RalvorioAccountDataSource through DomainHomeModule.INSTANCE from nine dependencies. These
 * include a CoroutineScope, so the data source receives whatever scope the graph binds rather than
 * one created here.
 */
public final class DomainHomeModule_ProvideRalvorioAccountDataSourceFactory implements Factory<RalvorioAccountDataSource> {
  /**
   * All nine providers are kept unresolved. Constructing this factory fetches nothing, so a costly
   * or failing dependency surfaces only when get() runs.
   */
  private final Provider<RalvorioAccountMapper> ralvorioAccountMapperProvider;

  private final Provider<FirstTransferOutMapper> firstTransferOutMapperProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<GetHomeStringsMapUseCase> getHomeStringsMapUseCaseProvider;

  private final Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider;

  /**
   * Declared as the FirstTransferOutDataSource interface; which implementation arrives is decided
   * by the graph's binding, not here.
   */
  private final Provider<FirstTransferOutDataSource> firstTransferOutDataSourceProvider;

  /**
   * Resolved on each get() like the other providers, so this factory never holds a CoroutineScope
   * itself.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<RalvorioAccountApi> ralvorioAccountApiProvider;

  private final Provider<IsActiveRalvoRioPayrollUseCase> isActiveRalvoRioPayrollUseCaseProvider;

  /**
   * Parameters are positional and mirror the module method's order. All nine types differ, so a
   * swap fails to compile rather than miswiring the data source.
   */
  public DomainHomeModule_ProvideRalvorioAccountDataSourceFactory(
      Provider<RalvorioAccountMapper> ralvorioAccountMapperProvider,
      Provider<FirstTransferOutMapper> firstTransferOutMapperProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<GetHomeStringsMapUseCase> getHomeStringsMapUseCaseProvider,
      Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider,
      Provider<FirstTransferOutDataSource> firstTransferOutDataSourceProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<RalvorioAccountApi> ralvorioAccountApiProvider,
      Provider<IsActiveRalvoRioPayrollUseCase> isActiveRalvoRioPayrollUseCaseProvider) {
    this.ralvorioAccountMapperProvider = ralvorioAccountMapperProvider;
    this.firstTransferOutMapperProvider = firstTransferOutMapperProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.getHomeStringsMapUseCaseProvider = getHomeStringsMapUseCaseProvider;
    this.ralvorioAccountApiDataSourceProvider = ralvorioAccountApiDataSourceProvider;
    this.firstTransferOutDataSourceProvider = firstTransferOutDataSourceProvider;
    this.scopeProvider = scopeProvider;
    this.ralvorioAccountApiProvider = ralvorioAccountApiProvider;
    this.isActiveRalvoRioPayrollUseCaseProvider = isActiveRalvoRioPayrollUseCaseProvider;
  }

  @Override
  public RalvorioAccountDataSource get() {
    // Providers are asked left to right in field order. If one throws, later ones are not asked
    // and no data source is built.
    return provideRalvorioAccountDataSource(ralvorioAccountMapperProvider.get(), firstTransferOutMapperProvider.get(), homeRepositoryProvider.get(), getHomeStringsMapUseCaseProvider.get(), ralvorioAccountApiDataSourceProvider.get(), firstTransferOutDataSourceProvider.get(), scopeProvider.get(), ralvorioAccountApiProvider.get(), isActiveRalvoRioPayrollUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor with no caching: each call returns a separate factory.
   */
  public static DomainHomeModule_ProvideRalvorioAccountDataSourceFactory create(
      Provider<RalvorioAccountMapper> ralvorioAccountMapperProvider,
      Provider<FirstTransferOutMapper> firstTransferOutMapperProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<GetHomeStringsMapUseCase> getHomeStringsMapUseCaseProvider,
      Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider,
      Provider<FirstTransferOutDataSource> firstTransferOutDataSourceProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<RalvorioAccountApi> ralvorioAccountApiProvider,
      Provider<IsActiveRalvoRioPayrollUseCase> isActiveRalvoRioPayrollUseCaseProvider) {
    return new DomainHomeModule_ProvideRalvorioAccountDataSourceFactory(ralvorioAccountMapperProvider, firstTransferOutMapperProvider, homeRepositoryProvider, getHomeStringsMapUseCaseProvider, ralvorioAccountApiDataSourceProvider, firstTransferOutDataSourceProvider, scopeProvider, ralvorioAccountApiProvider, isActiveRalvoRioPayrollUseCaseProvider);
  }

  /**
   * Static form for callers that already hold the nine objects. It skips providers entirely and
   * adds only the null check.
   */
  public static RalvorioAccountDataSource provideRalvorioAccountDataSource(
      RalvorioAccountMapper ralvorioAccountMapper,
      FirstTransferOutMapper firstTransferOutMapper,
      HomeRepository homeRepository,
      GetHomeStringsMapUseCase getHomeStringsMapUseCase,
      RalvorioAccountApiDataSource ralvorioAccountApiDataSource,
      FirstTransferOutDataSource firstTransferOutDataSource,
      CoroutineScope scope,
      RalvorioAccountApi ralvorioAccountApi,
      IsActiveRalvoRioPayrollUseCase isActiveRalvoRioPayrollUseCase) {
    RalvorioAccountDataSource ralvorioAccountDataSource = DomainHomeModule.INSTANCE.provideRalvorioAccountDataSource(ralvorioAccountMapper, firstTransferOutMapper, homeRepository, getHomeStringsMapUseCase, ralvorioAccountApiDataSource, firstTransferOutDataSource, scope, ralvorioAccountApi, isActiveRalvoRioPayrollUseCase);
    // Throws NullPointerException if the module returns null, so get() never yields a null data
    // source.
    Preconditions.checkNotNullFromProvides(ralvorioAccountDataSource);
    return ralvorioAccountDataSource;
  }
}
