/*
 * Turns the module's account-verification method into a provider. It keeps providers for the
 * onboarding shared prefs and the native API, resolves both on each get(), and passes them to the
 * module.
 */
package com.ralvorio.data.onboarding.di;

import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.data.onboarding.AccountVerificationRepository;
import com.ralvorio.network.nativeapi.api.NativeApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingDataModule_ProvideAccountVerificationRepositoryFactory implements Factory<AccountVerificationRepository> {
  private final Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider;

  private final Provider<NativeApi> apiProvider;

  public OnboardingDataModule_ProvideAccountVerificationRepositoryFactory(
      Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider,
      Provider<NativeApi> apiProvider) {
    this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public AccountVerificationRepository get() {
    // No caching here: every get() resolves both providers and calls the module again, so reuse
    // depends on the caller, which wraps this factory in DoubleCheck.
    return provideAccountVerificationRepository(onboardingSharedPrefsProvider.get(), apiProvider.get());
  }

  public static OnboardingDataModule_ProvideAccountVerificationRepositoryFactory create(
      Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider,
      Provider<NativeApi> apiProvider) {
    return new OnboardingDataModule_ProvideAccountVerificationRepositoryFactory(onboardingSharedPrefsProvider, apiProvider);
  }

  public static AccountVerificationRepository provideAccountVerificationRepository(
      OnboardingSharedPrefs onboardingSharedPrefs, NativeApi api) {
    // Callers that already hold the values can use this static method directly; a null repository
    // from the module throws NullPointerException.
    AccountVerificationRepository repository = OnboardingDataModule.INSTANCE.provideAccountVerificationRepository(onboardingSharedPrefs, api);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
