/*
 * Builds the HomeNavigationRepository for dependency injection from twelve inputs: repositories,
 * data sources, use cases and a mapper covering home, credit monitoring, cash-out, pay day,
 * lightning speed, referrals, products, payroll and savings. The factory holds one Provider per
 * input and resolves none of them until get() runs. get() then pulls each value and forwards all
 * twelve to the static provideHomeNavigationRepository, which calls HomeModule.INSTANCE and throws
 * if the module returns null. The static create() and provide methods let callers build either the
 * factory or the repository directly.
 */
package com.ralvorio.home.di;

import com.ralvorio.cashout.gopass.GoPassSubscriptionInfoRepository;
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringStatusDataSource;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.lightningspeed.repos.GetLightningSpeedSettingsCachedDataSource;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.data.referrals.repo.InboundReferralRepository;
import com.ralvorio.domain.home.RalvorioAccountDataSource;
import com.ralvorio.home.data.express.PayDayExperienceRepository;
import com.ralvorio.home.data.home.HomeNavigationMapper;
import com.ralvorio.home.data.home.HomeNavigationRepository;
import com.ralvorio.lib.referrals.usecase.IsPendingReferredRewardExistUseCase;
import com.ralvorio.savingsv2.common.usecases.navigation.SavingsV2NavigationUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideHomeNavigationRepositoryFactory implements Factory<HomeNavigationRepository> {
  /**
   * Each field keeps a Provider rather than a value, so each input is looked up again on every
   * get(). Whether the same object comes back each time depends on the binding behind that
   * Provider, not on this class.
   */
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<HomeNavigationMapper> homeNavigationMapperProvider;

  private final Provider<RalvorioAccountDataSource> ralvorioAccountDataSourceProvider;

  private final Provider<CreditMonitoringStatusDataSource> creditMonitoringStatusDataSourceProvider;

  private final Provider<GoPassSubscriptionInfoRepository> goPassSubscriptionInfoRepositoryProvider;

  private final Provider<PayDayExperienceRepository> payDayExperienceRepositoryProvider;

  private final Provider<GetLightningSpeedSettingsCachedDataSource> getLightningSpeedSettingsCachedDataSourceProvider;

  private final Provider<IsPendingReferredRewardExistUseCase> isPendingReferralRewardExistUseCaseProvider;

  private final Provider<InboundReferralRepository> inboundReferralRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<IsActiveRalvoRioPayrollUseCase> isActiveRalvoRioPayrollUseCaseProvider;

  private final Provider<SavingsV2NavigationUseCase> savingsV2NavigationUseCaseProvider;

  /**
   * The constructor only stores the twelve providers and calls none of them. A dependency that is
   * costly to build or not yet ready is therefore not touched until the repository is first
   * requested through get().
   */
  public HomeModule_ProvideHomeNavigationRepositoryFactory(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<HomeNavigationMapper> homeNavigationMapperProvider,
      Provider<RalvorioAccountDataSource> ralvorioAccountDataSourceProvider,
      Provider<CreditMonitoringStatusDataSource> creditMonitoringStatusDataSourceProvider,
      Provider<GoPassSubscriptionInfoRepository> goPassSubscriptionInfoRepositoryProvider,
      Provider<PayDayExperienceRepository> payDayExperienceRepositoryProvider,
      Provider<GetLightningSpeedSettingsCachedDataSource> getLightningSpeedSettingsCachedDataSourceProvider,
      Provider<IsPendingReferredRewardExistUseCase> isPendingReferralRewardExistUseCaseProvider,
      Provider<InboundReferralRepository> inboundReferralRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<IsActiveRalvoRioPayrollUseCase> isActiveRalvoRioPayrollUseCaseProvider,
      Provider<SavingsV2NavigationUseCase> savingsV2NavigationUseCaseProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.homeNavigationMapperProvider = homeNavigationMapperProvider;
    this.ralvorioAccountDataSourceProvider = ralvorioAccountDataSourceProvider;
    this.creditMonitoringStatusDataSourceProvider = creditMonitoringStatusDataSourceProvider;
    this.goPassSubscriptionInfoRepositoryProvider = goPassSubscriptionInfoRepositoryProvider;
    this.payDayExperienceRepositoryProvider = payDayExperienceRepositoryProvider;
    this.getLightningSpeedSettingsCachedDataSourceProvider = getLightningSpeedSettingsCachedDataSourceProvider;
    this.isPendingReferralRewardExistUseCaseProvider = isPendingReferralRewardExistUseCaseProvider;
    this.inboundReferralRepositoryProvider = inboundReferralRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.isActiveRalvoRioPayrollUseCaseProvider = isActiveRalvoRioPayrollUseCaseProvider;
    this.savingsV2NavigationUseCaseProvider = savingsV2NavigationUseCaseProvider;
  }

  @Override
  public HomeNavigationRepository get() {
    // Java evaluates arguments left to right, so the twelve Provider.get() calls run in parameter
    // order, from the home repository to the savings navigation use case. Nothing here caches the
    // result, so a second get() calls every provider and the module method again.
    return provideHomeNavigationRepository(homeRepositoryProvider.get(), homeNavigationMapperProvider.get(), ralvorioAccountDataSourceProvider.get(), creditMonitoringStatusDataSourceProvider.get(), goPassSubscriptionInfoRepositoryProvider.get(), payDayExperienceRepositoryProvider.get(), getLightningSpeedSettingsCachedDataSourceProvider.get(), isPendingReferralRewardExistUseCaseProvider.get(), inboundReferralRepositoryProvider.get(), productRepositoryProvider.get(), isActiveRalvoRioPayrollUseCaseProvider.get(), savingsV2NavigationUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. Each call returns a new factory, unlike the
   * no-input factories that hand back one shared instance.
   */
  public static HomeModule_ProvideHomeNavigationRepositoryFactory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<HomeNavigationMapper> homeNavigationMapperProvider,
      Provider<RalvorioAccountDataSource> ralvorioAccountDataSourceProvider,
      Provider<CreditMonitoringStatusDataSource> creditMonitoringStatusDataSourceProvider,
      Provider<GoPassSubscriptionInfoRepository> goPassSubscriptionInfoRepositoryProvider,
      Provider<PayDayExperienceRepository> payDayExperienceRepositoryProvider,
      Provider<GetLightningSpeedSettingsCachedDataSource> getLightningSpeedSettingsCachedDataSourceProvider,
      Provider<IsPendingReferredRewardExistUseCase> isPendingReferralRewardExistUseCaseProvider,
      Provider<InboundReferralRepository> inboundReferralRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<IsActiveRalvoRioPayrollUseCase> isActiveRalvoRioPayrollUseCaseProvider,
      Provider<SavingsV2NavigationUseCase> savingsV2NavigationUseCaseProvider) {
    return new HomeModule_ProvideHomeNavigationRepositoryFactory(homeRepositoryProvider, homeNavigationMapperProvider, ralvorioAccountDataSourceProvider, creditMonitoringStatusDataSourceProvider, goPassSubscriptionInfoRepositoryProvider, payDayExperienceRepositoryProvider, getLightningSpeedSettingsCachedDataSourceProvider, isPendingReferralRewardExistUseCaseProvider, inboundReferralRepositoryProvider, productRepositoryProvider, isActiveRalvoRioPayrollUseCaseProvider, savingsV2NavigationUseCaseProvider);
  }

  /**
   * Takes values that are already resolved, so a caller that holds the objects can build the
   * repository without wrapping them in Providers. The parameters follow the same order as the
   * module method it calls.
   */
  public static HomeNavigationRepository provideHomeNavigationRepository(
      HomeRepository homeRepository, HomeNavigationMapper homeNavigationMapper,
      RalvorioAccountDataSource ralvorioAccountDataSource,
      CreditMonitoringStatusDataSource creditMonitoringStatusDataSource,
      GoPassSubscriptionInfoRepository goPassSubscriptionInfoRepository,
      PayDayExperienceRepository payDayExperienceRepository,
      GetLightningSpeedSettingsCachedDataSource getLightningSpeedSettingsCachedDataSource,
      IsPendingReferredRewardExistUseCase isPendingReferredRewardExistUseCase,
      InboundReferralRepository inboundReferralRepository, ProductRepository productRepository,
      IsActiveRalvoRioPayrollUseCase isActiveRalvoRioPayrollUseCase,
      SavingsV2NavigationUseCase savingsV2NavigationUseCase) {
    // The module method receives the inputs by position. Because every parameter has a distinct
    // type, passing two of them in swapped positions fails to compile instead of silently wiring
    // the wrong object.
    HomeNavigationRepository homeNavigationRepository = HomeModule.INSTANCE.provideHomeNavigationRepository(homeRepository, homeNavigationMapper, ralvorioAccountDataSource, creditMonitoringStatusDataSource, goPassSubscriptionInfoRepository, payDayExperienceRepository, getLightningSpeedSettingsCachedDataSource, isPendingReferredRewardExistUseCase, inboundReferralRepository, productRepository, isActiveRalvoRioPayrollUseCase, savingsV2NavigationUseCase);
    // Throws a NullPointerException if HomeModule returned null, so a missing repository fails at
    // injection time instead of later, when the repository is first used.
    Preconditions.checkNotNullFromProvides(homeNavigationRepository);
    return homeNavigationRepository;
  }
}
