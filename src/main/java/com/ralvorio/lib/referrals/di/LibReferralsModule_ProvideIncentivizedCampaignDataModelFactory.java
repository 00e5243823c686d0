/*
 * Assembles an IncentivizedCampaignDataModel from nine dependencies by passing them in a fixed
 * order to LibReferralsModule.INSTANCE. They include a coroutine scope, a clock, the home
 * repository and an Optimizely configuration source. The providers are stored at construction and
 * called only in get(), which casts each raw value and forwards all of them to the static provide
 * method. That method null-checks the module result before returning it. The same nine-argument
 * order runs through the constructor, create, the provide method and get(), so adding or
 * reordering a dependency means changing all four together.
 */
package com.ralvorio.lib.referrals.di;

import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.referrals.repo.InboundReferralRepository;
import com.ralvorio.data.referrals.repo.ReferralSharedPrefs;
import com.ralvorio.lib.referrals.usecase.IncentivizedCampaignDataModel;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.tools.configuration.optimizely.OptimizelyConfigurationSource;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LibReferralsModule_ProvideIncentivizedCampaignDataModelFactory implements Factory {
  private final Provider inboundReferralRepositoryProvider;

  private final Provider loggerManagerProvider;

  private final Provider referralConfigVarsProvider;

  private final Provider sharedPrefsRepositoryProvider;

  private final Provider referralSharedPrefsProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix, but it is still a Provider; its
   * value is cast to ClockProvider in get().
   */
  private final Provider clockProvider;

  private final Provider homeRepositoryProvider;

  private final Provider coroutineScopeProvider;

  /**
   * Yields the OptimizelyConfigurationSource, the last of the nine arguments.
   */
  private final Provider optimizelyConfigurationSourceProvider;

  public LibReferralsModule_ProvideIncentivizedCampaignDataModelFactory(
      Provider inboundReferralRepositoryProvider,
      Provider loggerManagerProvider,
      Provider referralConfigVarsProvider,
      Provider sharedPrefsRepositoryProvider,
      Provider referralSharedPrefsProvider,
      Provider clockProvider,
      Provider homeRepositoryProvider,
      Provider coroutineScopeProvider,
      Provider optimizelyConfigurationSourceProvider) {
    this.inboundReferralRepositoryProvider = inboundReferralRepositoryProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.referralConfigVarsProvider = referralConfigVarsProvider;
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
    this.referralSharedPrefsProvider = referralSharedPrefsProvider;
    this.clockProvider = clockProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.optimizelyConfigurationSourceProvider = optimizelyConfigurationSourceProvider;
  }

  public static LibReferralsModule_ProvideIncentivizedCampaignDataModelFactory create(
      Provider inboundReferralRepositoryProvider,
      Provider loggerManagerProvider,
      Provider referralConfigVarsProvider,
      Provider sharedPrefsRepositoryProvider,
      Provider referralSharedPrefsProvider,
      Provider clockProvider,
      Provider homeRepositoryProvider,
      Provider coroutineScopeProvider,
      Provider optimizelyConfigurationSourceProvider) {
    // Only wraps the providers and calls none of them, so creating the factory cannot fail on a
    // missing dependency value.
    return new LibReferralsModule_ProvideIncentivizedCampaignDataModelFactory(
        inboundReferralRepositoryProvider,
        loggerManagerProvider,
        referralConfigVarsProvider,
        sharedPrefsRepositoryProvider,
        referralSharedPrefsProvider,
        clockProvider,
        homeRepositoryProvider,
        coroutineScopeProvider,
        optimizelyConfigurationSourceProvider);
  }

  public static IncentivizedCampaignDataModel provideIncentivizedCampaignDataModel(
      InboundReferralRepository inboundReferralRepository,
      LoggerManager loggerManager,
      ReferralConfigVars referralConfigVars,
      SharedPrefsRepository sharedPrefsRepository,
      ReferralSharedPrefs referralSharedPrefs,
      ClockProvider clockProvider,
      HomeRepository homeRepository,
      CoroutineScope coroutineScope,
      OptimizelyConfigurationSource optimizelyConfigurationSource) {
    IncentivizedCampaignDataModel model =
        LibReferralsModule.INSTANCE.provideIncentivizedCampaignDataModel(
            inboundReferralRepository,
            loggerManager,
            referralConfigVars,
            sharedPrefsRepository,
            referralSharedPrefs,
            clockProvider,
            homeRepository,
            coroutineScope,
            optimizelyConfigurationSource);
    // Rejects a null model with NullPointerException, so injection sites never receive null.
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }

  @Override
  public IncentivizedCampaignDataModel get() {
    // Every get() queries all nine providers left to right and builds a new model through the
    // module. A provider of the wrong type fails at its cast with ClassCastException.
    return provideIncentivizedCampaignDataModel(
        (InboundReferralRepository) inboundReferralRepositoryProvider.get(),
        (LoggerManager) loggerManagerProvider.get(),
        (ReferralConfigVars) referralConfigVarsProvider.get(),
        (SharedPrefsRepository) sharedPrefsRepositoryProvider.get(),
        (ReferralSharedPrefs) referralSharedPrefsProvider.get(),
        (ClockProvider) clockProvider.get(),
        (HomeRepository) homeRepositoryProvider.get(),
        (CoroutineScope) coroutineScopeProvider.get(),
        (OptimizelyConfigurationSource) optimizelyConfigurationSourceProvider.get());
  }
}
