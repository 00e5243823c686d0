/*
 * Supplies a GetPlaidRememberMeDataUseCase to the Dagger graph. get resolves the onboarding shared
 * prefs and the onboard repository from their providers and passes them to the static provide
 * method. That method has the BankConnectionModule singleton build the use case and checks it for
 * null. create just stores the two providers for later resolution.
 */
package com.ralvorio.bankconnection.di;

import com.ralvorio.bankconnection.plaidlink.usecase.GetPlaidRememberMeDataUseCase;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.data.onboarding.OnboardRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BankConnectionModule_ProvideGetPlaidRememberMeDataUseCase$feature_bank_connection_releaseFactory implements Factory<GetPlaidRememberMeDataUseCase> {
  private final Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider;

  private final Provider<OnboardRepository> onboardRepositoryProvider;

  public BankConnectionModule_ProvideGetPlaidRememberMeDataUseCase$feature_bank_connection_releaseFactory(
      Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider,
      Provider<OnboardRepository> onboardRepositoryProvider) {
    this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
    this.onboardRepositoryProvider = onboardRepositoryProvider;
  }

  /**
   * Both dependencies are fetched on every call, so a new use case may be built each time unless
   * the surrounding graph scopes it.
   */
  @Override
  public GetPlaidRememberMeDataUseCase get() {
    return provideGetPlaidRememberMeDataUseCase$feature_bank_connection_release(onboardingSharedPrefsProvider.get(), onboardRepositoryProvider.get());
  }

  public static BankConnectionModule_ProvideGetPlaidRememberMeDataUseCase$feature_bank_connection_releaseFactory create(
      Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider,
      Provider<OnboardRepository> onboardRepositoryProvider) {
    return new BankConnectionModule_ProvideGetPlaidRememberMeDataUseCase$feature_bank_connection_releaseFactory(onboardingSharedPrefsProvider, onboardRepositoryProvider);
  }

  /**
   * The module builds the use case. A null result triggers a NullPointerException from
   * checkNotNullFromProvides, and a non-null one is returned as is.
   */
  public static GetPlaidRememberMeDataUseCase provideGetPlaidRememberMeDataUseCase$feature_bank_connection_release(
      OnboardingSharedPrefs onboardingSharedPrefs, OnboardRepository onboardRepository) {
    GetPlaidRememberMeDataUseCase useCase = BankConnectionModule.INSTANCE.provideGetPlaidRememberMeDataUseCase$feature_bank_connection_release(onboardingSharedPrefs, onboardRepository);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
