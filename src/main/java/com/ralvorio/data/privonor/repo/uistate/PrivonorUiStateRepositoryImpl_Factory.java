package com.ralvorio.data.privonor.repo.uistate;

import com.ralvorio.core.sources.sharedprefs.PrivonorSharedPrefs;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.kyc.repos.KycRepository;
import com.ralvorio.data.marketplace.config.MarketplaceEntitlementsConfigVars;
import com.ralvorio.data.marketplace.config.MarketplacePersonalizationConfigVars;
import com.ralvorio.data.marketplace.template.domain.monitor.MarketplacePersonalizationTemplateMonitor;
import com.ralvorio.data.marketplace.template.domain.usecases.GetDiscoveryPageCardTemplateUseCase;
import com.ralvorio.data.marketplace.template.domain.usecases.GetPromoCardTemplateUseCase;
import com.ralvorio.data.onboarding.registration.UserRegistrationCachedDataSource;
import com.ralvorio.data.privonor.config.PrivonorDataConfigVars;
import com.ralvorio.data.privonor.repo.earnings.PrivonorCachedDataSource;
import com.ralvorio.data.privonor.repo.leaderboard.PrivonorLeaderboardDataRepository;
import com.ralvorio.data.privonor.repo.uistate.sdk.PlaytimeSdkInterface;
import com.ralvorio.data.product.models.discovery.ProductContentFactory;
import com.ralvorio.data.savings.repos.SavingsUserStatusCachedDatasource;
import com.ralvorio.data.savings.repos.TipJarsRepository;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.ui.util.images.CoilImageLoader;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new PrivonorUiStateRepositoryImpl on each call to get(), its eighteen providers taken in
 * the order of the constructor, as DaggerPrivonorDataComponent passes them.
 */
public final class PrivonorUiStateRepositoryImpl_Factory implements Factory {
  private final Provider savingsUserStatusDataSourceProvider;
  private final Provider tipJarsRepositoryProvider;
  private final Provider privonorCachedDataSourceProvider;
  private final Provider homeRepositoryProvider;
  private final Provider privonorConfigVarsProvider;
  private final Provider privonorSharedPrefsProvider;
  private final Provider kycRepositoryProvider;
  private final Provider playtimeSdkInterfaceProvider;
  private final Provider privonorLeaderboardDataRepositoryProvider;
  private final Provider userRegistrationCachedDataSourceProvider;
  private final Provider loggerManagerProvider;
  private final Provider marketplacePersonalizationConfigVarsProvider;
  private final Provider getDiscoveryPageCardTemplateUseCaseProvider;
  private final Provider productContentFactoryProvider;
  private final Provider getPromoCardTemplateUseCaseProvider;
  private final Provider marketplacePersonalizationTemplateMonitorProvider;
  private final Provider coilImageLoaderProvider;
  private final Provider marketplaceEntitlementsConfigVarsProvider;

  public PrivonorUiStateRepositoryImpl_Factory(Provider savingsUserStatusDataSourceProvider, Provider tipJarsRepositoryProvider, Provider privonorCachedDataSourceProvider, Provider homeRepositoryProvider, Provider privonorConfigVarsProvider, Provider privonorSharedPrefsProvider, Provider kycRepositoryProvider, Provider playtimeSdkInterfaceProvider, Provider privonorLeaderboardDataRepositoryProvider, Provider userRegistrationCachedDataSourceProvider, Provider loggerManagerProvider, Provider marketplacePersonalizationConfigVarsProvider, Provider getDiscoveryPageCardTemplateUseCaseProvider, Provider productContentFactoryProvider, Provider getPromoCardTemplateUseCaseProvider, Provider marketplacePersonalizationTemplateMonitorProvider, Provider coilImageLoaderProvider, Provider marketplaceEntitlementsConfigVarsProvider) {
    this.savingsUserStatusDataSourceProvider = savingsUserStatusDataSourceProvider;
    this.tipJarsRepositoryProvider = tipJarsRepositoryProvider;
    this.privonorCachedDataSourceProvider = privonorCachedDataSourceProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.privonorConfigVarsProvider = privonorConfigVarsProvider;
    this.privonorSharedPrefsProvider = privonorSharedPrefsProvider;
    this.kycRepositoryProvider = kycRepositoryProvider;
    this.playtimeSdkInterfaceProvider = playtimeSdkInterfaceProvider;
    this.privonorLeaderboardDataRepositoryProvider = privonorLeaderboardDataRepositoryProvider;
    this.userRegistrationCachedDataSourceProvider = userRegistrationCachedDataSourceProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.marketplacePersonalizationConfigVarsProvider = marketplacePersonalizationConfigVarsProvider;
    this.getDiscoveryPageCardTemplateUseCaseProvider = getDiscoveryPageCardTemplateUseCaseProvider;
    this.productContentFactoryProvider = productContentFactoryProvider;
    this.getPromoCardTemplateUseCaseProvider = getPromoCardTemplateUseCaseProvider;
    this.marketplacePersonalizationTemplateMonitorProvider = marketplacePersonalizationTemplateMonitorProvider;
    this.coilImageLoaderProvider = coilImageLoaderProvider;
    this.marketplaceEntitlementsConfigVarsProvider = marketplaceEntitlementsConfigVarsProvider;
  }

  @Override
  public PrivonorUiStateRepositoryImpl get() {
    return new PrivonorUiStateRepositoryImpl((SavingsUserStatusCachedDatasource) savingsUserStatusDataSourceProvider.get(), (TipJarsRepository) tipJarsRepositoryProvider.get(), (PrivonorCachedDataSource) privonorCachedDataSourceProvider.get(), (HomeRepository) homeRepositoryProvider.get(), (PrivonorDataConfigVars) privonorConfigVarsProvider.get(), (PrivonorSharedPrefs) privonorSharedPrefsProvider.get(), (KycRepository) kycRepositoryProvider.get(), (PlaytimeSdkInterface) playtimeSdkInterfaceProvider.get(), (PrivonorLeaderboardDataRepository) privonorLeaderboardDataRepositoryProvider.get(), (UserRegistrationCachedDataSource) userRegistrationCachedDataSourceProvider.get(), (LoggerManager) loggerManagerProvider.get(), (MarketplacePersonalizationConfigVars) marketplacePersonalizationConfigVarsProvider.get(), (GetDiscoveryPageCardTemplateUseCase) getDiscoveryPageCardTemplateUseCaseProvider.get(), (ProductContentFactory) productContentFactoryProvider.get(), (GetPromoCardTemplateUseCase) getPromoCardTemplateUseCaseProvider.get(), (MarketplacePersonalizationTemplateMonitor) marketplacePersonalizationTemplateMonitorProvider.get(), (CoilImageLoader) coilImageLoaderProvider.get(), (MarketplaceEntitlementsConfigVars) marketplaceEntitlementsConfigVarsProvider.get());
  }
}
