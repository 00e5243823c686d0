/*
 * Supplies HomeNavigationRepositoryImpl instances to Dagger. The constructor keeps eleven raw
 * providers, one for each repository constructor parameter. get() resolves them in declaration
 * order, casts each to its expected type and hands them to a new repository. One dependency is a
 * HomeNavigationMapper, which HomeNavigationMapper_Factory builds from its own providers. Nothing
 * is cached in this factory, so every get() constructs a fresh repository.
 */
package com.ralvorio.home.data.home;

import com.ralvorio.cashout.gopass.GoPassSubscriptionInfoRepository;
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringStatusDataSource;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.lightningspeed.repos.GetLightningSpeedSettingsCachedDataSource;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.data.referrals.repo.InboundReferralRepository;
import com.ralvorio.domain.home.RalvorioAccountDataSource;
import com.ralvorio.home.data.express.PayDayExperienceRepository;
import com.ralvorio.lib.referrals.usecase.IsPendingReferredRewardExistUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeNavigationRepositoryImpl_Factory implements Factory {
  public final Provider homeRepositoryProvider;

  /**
   * Yields the mapper the repository uses. HomeNavigationMapper_Factory lists the six dependencies
   * the mapper itself needs.
   */
  public final Provider homeNavigationMapperProvider;

  public final Provider ralvorioAccountDataSourceProvider;

  public final Provider creditMonitoringStatusDataSourceProvider;

  public final Provider goPassSubscriptionInfoRepositoryProvider;

  public final Provider payDayExperienceRepositoryProvider;

  public final Provider lightningSpeedSettingsDataSourceProvider;

  public final Provider pendingReferredRewardExistUseCaseProvider;

  public final Provider inboundReferralRepositoryProvider;

  public final Provider productRepositoryProvider;

  public final Provider activeRalvoRioPayrollUseCaseProvider;

  /**
   * The eleven providers arrive in the same order as the repository's constructor parameters, and
   * get() relies on that order when it reads them back. None of them is called here.
   */
  public HomeNavigationRepositoryImpl_Factory(
      Provider homeRepositoryProvider,
      Provider homeNavigationMapperProvider,
      Provider ralvorioAccountDataSourceProvider,
      Provider creditMonitoringStatusDataSourceProvider,
      Provider goPassSubscriptionInfoRepositoryProvider,
      Provider payDayExperienceRepositoryProvider,
      Provider lightningSpeedSettingsDataSourceProvider,
      Provider pendingReferredRewardExistUseCaseProvider,
      Provider inboundReferralRepositoryProvider,
      Provider productRepositoryProvider,
      Provider activeRalvoRioPayrollUseCaseProvider) {

    this.homeRepositoryProvider = homeRepositoryProvider;
    this.homeNavigationMapperProvider = homeNavigationMapperProvider;
    this.ralvorioAccountDataSourceProvider = ralvorioAccountDataSourceProvider;
    this.creditMonitoringStatusDataSourceProvider = creditMonitoringStatusDataSourceProvider;
    this.goPassSubscriptionInfoRepositoryProvider = goPassSubscriptionInfoRepositoryProvider;
    this.payDayExperienceRepositoryProvider = payDayExperienceRepositoryProvider;
    this.lightningSpeedSettingsDataSourceProvider = lightningSpeedSettingsDataSourceProvider;
    this.pendingReferredRewardExistUseCaseProvider = pendingReferredRewardExistUseCaseProvider;
    this.inboundReferralRepositoryProvider = inboundReferralRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.activeRalvoRioPayrollUseCaseProvider = activeRalvoRioPayrollUseCaseProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are called in the listed order.
   * If one throws, the providers after it are never called and no repository is built.
   */
  @Override
  public Object get() {
    // InboundReferralRepository and IsActiveRalvoRioPayrollUseCase reach this repository both
    // directly and through the mapper. Whether both paths share one instance depends on how those
    // providers are scoped.
    return new HomeNavigationRepositoryImpl(
        (HomeRepository) homeRepositoryProvider.get(),
        (HomeNavigationMapper) homeNavigationMapperProvider.get(),
        (RalvorioAccountDataSource) ralvorioAccountDataSourceProvider.get(),
        (CreditMonitoringStatusDataSource) creditMonitoringStatusDataSourceProvider.get(),
        (GoPassSubscriptionInfoRepository) goPassSubscriptionInfoRepositoryProvider.get(),
        (PayDayExperienceRepository) payDayExperienceRepositoryProvider.get(),
        (GetLightningSpeedSettingsCachedDataSource) lightningSpeedSettingsDataSourceProvider.get(),
        (IsPendingReferredRewardExistUseCase) pendingReferredRewardExistUseCaseProvider.get(),
        (InboundReferralRepository) inboundReferralRepositoryProvider.get(),
        (ProductRepository) productRepositoryProvider.get(),
        (IsActiveRalvoRioPayrollUseCase) activeRalvoRioPayrollUseCaseProvider.get());
  }
}
