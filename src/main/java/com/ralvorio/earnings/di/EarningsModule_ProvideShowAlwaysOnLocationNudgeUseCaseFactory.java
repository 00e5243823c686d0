/*
 * Creates the always-on location nudge use case from five inputs: context, sensor prefs, home
 * repository, clock and onboarding prefs. get() reads each input from its provider, casts it and
 * hands all five to the module. The static method does the same with values already in hand, and
 * the public component calls it directly. Either way, a null result from the module is turned into
 * NullPointerException.
 */
package com.ralvorio.earnings.di;

import android.content.Context;

import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.SensorSharedPrefs;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.earnings.location.ShowAlwaysOnLocationNudgeUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EarningsModule_ProvideShowAlwaysOnLocationNudgeUseCaseFactory implements Factory {
  private final Provider contextProvider;

  private final Provider sensorSharedPrefsProvider;

  /**
   * The field is named for a home data source, but get casts its value to HomeRepository, so it
   * must be bound to a HomeRepository.
   */
  private final Provider homeDataSourceProvider;

  private final Provider clockProvider;

  private final Provider onboardingSharedPrefsProvider;

  @Override
  public ShowAlwaysOnLocationNudgeUseCase get() {
    // The providers are resolved on every call in field order, and their values keep the same
    // positional order as the module method's parameters.
    return provideShowAlwaysOnLocationNudgeUseCase((Context) contextProvider.get(), (SensorSharedPrefs) sensorSharedPrefsProvider.get(), (HomeRepository) homeDataSourceProvider.get(), (ClockProvider) clockProvider.get(), (OnboardingSharedPrefs) onboardingSharedPrefsProvider.get());
  }

  /**
   * All five parameters are untyped Providers in a fixed order. Two swapped arguments still
   * compile and fail only at the cast inside get.
   */
  public EarningsModule_ProvideShowAlwaysOnLocationNudgeUseCaseFactory(
      Provider contextProvider, Provider sensorSharedPrefsProvider,
      Provider homeDataSourceProvider, Provider clockProvider,
      Provider onboardingSharedPrefsProvider) {
    this.contextProvider = contextProvider;
    this.sensorSharedPrefsProvider = sensorSharedPrefsProvider;
    this.homeDataSourceProvider = homeDataSourceProvider;
    this.clockProvider = clockProvider;
    this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
  }

  public static EarningsModule_ProvideShowAlwaysOnLocationNudgeUseCaseFactory create(
      Provider contextProvider, Provider sensorSharedPrefsProvider,
      Provider homeDataSourceProvider, Provider clockProvider,
      Provider onboardingSharedPrefsProvider) {
    return new EarningsModule_ProvideShowAlwaysOnLocationNudgeUseCaseFactory(contextProvider, sensorSharedPrefsProvider, homeDataSourceProvider, clockProvider, onboardingSharedPrefsProvider);
  }

  public static ShowAlwaysOnLocationNudgeUseCase provideShowAlwaysOnLocationNudgeUseCase(
      Context context, SensorSharedPrefs sensorSharedPrefs, HomeRepository homeRepository,
      ClockProvider clockProvider, OnboardingSharedPrefs onboardingSharedPrefs) {
    ShowAlwaysOnLocationNudgeUseCase useCase = EarningsModule.INSTANCE.provideShowAlwaysOnLocationNudgeUseCase(context, sensorSharedPrefs, homeRepository, clockProvider, onboardingSharedPrefs);
    // A null use case from the module throws NullPointerException here instead of reaching the
    // caller.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
