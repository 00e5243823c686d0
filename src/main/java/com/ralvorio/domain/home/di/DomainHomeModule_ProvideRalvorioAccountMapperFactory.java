/*
 * Assembles a RalvorioAccountMapper from eight inputs: a logger manager, an alert-card override
 * use case, home string config, home-state shared preferences, union-plus config, an
 * IsBashHeroTileEnabledUseCase, a clock and onboarding shared preferences. The constructor and
 * create() only store providers. get() resolves them, and the static provideRalvorioAccountMapper
 * turns the values into a mapper through DomainHomeModule.INSTANCE and a null check. The static
 * method also serves callers that already hold the eight values.
 */
package com.ralvorio.domain.home.di;

import com.ralvorio.configvars.cashout.UnionPlusConfigVars;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.home.HomeStateSharedPrefs;
import com.ralvorio.data.home.strings.HomeStringConfigVars;
import com.ralvorio.data.home.usecase.IsBashHeroTileEnabledUseCase;
import com.ralvorio.domain.home.alert.AlertCardOverrideUseCase;
import com.ralvorio.data.home.mappers.RalvorioAccountMapper;
import com.ralvorio.platform.services.logger.LoggerManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory for RalvorioAccountMapper that hands all work to DomainHomeModule.INSTANCE. It holds only
 * providers and keeps no mapper between calls.
 */
public final class DomainHomeModule_ProvideRalvorioAccountMapperFactory implements Factory<RalvorioAccountMapper> {
  private final Provider<LoggerManager> loggerManagerProvider;

  /**
   * The alert-card override use case arrives as a provider, so it is built or fetched only when
   * get() runs, not when the factory is made.
   */
  private final Provider<AlertCardOverrideUseCase> alertCardOverrideUseCaseProvider;

  private final Provider<HomeStringConfigVars> homeStringConfigVarsProvider;

  private final Provider<HomeStateSharedPrefs> homeStateSharedPrefsProvider;

  private final Provider<UnionPlusConfigVars> unionPlusConfigVarsProvider;

  private final Provider<IsBashHeroTileEnabledUseCase> isBashHeroTileEnabledUseCaseProvider;

  /**
   * Despite the short name, this field holds a Provider of ClockProvider; get() unwraps it like
   * the others.
   */
  private final Provider<ClockProvider> clockProvider;

  private final Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider;

  /**
   * No argument is checked for null here; a null provider surfaces only as a NullPointerException
   * when get() calls it.
   */
  public DomainHomeModule_ProvideRalvorioAccountMapperFactory(
      Provider<LoggerManager> loggerManagerProvider,
      Provider<AlertCardOverrideUseCase> alertCardOverrideUseCaseProvider,
      Provider<HomeStringConfigVars> homeStringConfigVarsProvider,
      Provider<HomeStateSharedPrefs> homeStateSharedPrefsProvider,
      Provider<UnionPlusConfigVars> unionPlusConfigVarsProvider,
      Provider<IsBashHeroTileEnabledUseCase> isBashHeroTileEnabledUseCaseProvider,
      Provider<ClockProvider> clockProvider,
      Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider) {
    this.loggerManagerProvider = loggerManagerProvider;
    this.alertCardOverrideUseCaseProvider = alertCardOverrideUseCaseProvider;
    this.homeStringConfigVarsProvider = homeStringConfigVarsProvider;
    this.homeStateSharedPrefsProvider = homeStateSharedPrefsProvider;
    this.unionPlusConfigVarsProvider = unionPlusConfigVarsProvider;
    this.isBashHeroTileEnabledUseCaseProvider = isBashHeroTileEnabledUseCaseProvider;
    this.clockProvider = clockProvider;
    this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
  }

  /**
   * Each call resolves all eight providers again and asks the module again. The order of the
   * arguments must match the parameter order of provideRalvorioAccountMapper.
   */
  @Override
  public RalvorioAccountMapper get() {
    return provideRalvorioAccountMapper(loggerManagerProvider.get(), alertCardOverrideUseCaseProvider.get(), homeStringConfigVarsProvider.get(), homeStateSharedPrefsProvider.get(), unionPlusConfigVarsProvider.get(), isBashHeroTileEnabledUseCaseProvider.get(), clockProvider.get(), onboardingSharedPrefsProvider.get());
  }

  public static DomainHomeModule_ProvideRalvorioAccountMapperFactory create(
      Provider<LoggerManager> loggerManagerProvider,
      Provider<AlertCardOverrideUseCase> alertCardOverrideUseCaseProvider,
      Provider<HomeStringConfigVars> homeStringConfigVarsProvider,
      Provider<HomeStateSharedPrefs> homeStateSharedPrefsProvider,
      Provider<UnionPlusConfigVars> unionPlusConfigVarsProvider,
      Provider<IsBashHeroTileEnabledUseCase> isBashHeroTileEnabledUseCaseProvider,
      Provider<ClockProvider> clockProvider,
      Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider) {
    // Builds a new factory each time; two factories over the same providers share only what those
    // providers share.
    return new DomainHomeModule_ProvideRalvorioAccountMapperFactory(loggerManagerProvider, alertCardOverrideUseCaseProvider, homeStringConfigVarsProvider, homeStateSharedPrefsProvider, unionPlusConfigVarsProvider, isBashHeroTileEnabledUseCaseProvider, clockProvider, onboardingSharedPrefsProvider);
  }

  /**
   * Parameters pass straight to the module in the same order. Adding a dependency therefore means
   * changing this signature, the module call, get(), the constructor, create() and the fields
   * together.
   */
  public static RalvorioAccountMapper provideRalvorioAccountMapper(LoggerManager loggerManager,
      AlertCardOverrideUseCase alertCardOverrideUseCase, HomeStringConfigVars homeStringConfigVars,
      HomeStateSharedPrefs homeStateSharedPrefs, UnionPlusConfigVars unionPlusConfigVars,
      IsBashHeroTileEnabledUseCase isBashHeroTileEnabledUseCase, ClockProvider clockProvider,
      OnboardingSharedPrefs onboardingSharedPrefs) {
    RalvorioAccountMapper mapper = DomainHomeModule.INSTANCE.provideRalvorioAccountMapper(loggerManager, alertCardOverrideUseCase, homeStringConfigVars, homeStateSharedPrefs, unionPlusConfigVars, isBashHeroTileEnabledUseCase, clockProvider, onboardingSharedPrefs);
    // Throws NullPointerException if the module returns null, so get() and direct callers never
    // receive a null mapper.
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }
}
