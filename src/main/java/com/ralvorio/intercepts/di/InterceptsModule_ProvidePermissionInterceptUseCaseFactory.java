/*
 * Produces the permission intercept use case from a context, the GPS earnings eligibility use case
 * and shared prefs. The static provide method forwards these three to the module singleton and
 * throws if it returns null. get() feeds it fresh values from the three stored providers, while
 * the component calls the static method directly after fetching the context and eligibility use
 * case from its parent components. The argument order here, context first and prefs last, differs
 * from the other intercept factories.
 */
package com.ralvorio.intercepts.di;

import android.content.Context;

import com.ralvorio.data.earnings.usecase.IsGpsEarningsEligibleUseCase;
import com.ralvorio.intercepts.data.InterceptSharedPrefs;
import com.ralvorio.intercepts.usecase.PermissionInterceptUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InterceptsModule_ProvidePermissionInterceptUseCaseFactory implements Factory<PermissionInterceptUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<IsGpsEarningsEligibleUseCase> gpsEarningsUseCaseProvider;

  private final Provider<InterceptSharedPrefs> interceptSharedPrefsProvider;

  public InterceptsModule_ProvidePermissionInterceptUseCaseFactory(
      Provider<Context> contextProvider, Provider<IsGpsEarningsEligibleUseCase> gpsEarningsUseCaseProvider,
      Provider<InterceptSharedPrefs> interceptSharedPrefsProvider) {
    this.contextProvider = contextProvider;
    this.gpsEarningsUseCaseProvider = gpsEarningsUseCaseProvider;
    this.interceptSharedPrefsProvider = interceptSharedPrefsProvider;
  }

  public static InterceptsModule_ProvidePermissionInterceptUseCaseFactory create(
      Provider<Context> contextProvider, Provider<IsGpsEarningsEligibleUseCase> gpsEarningsUseCaseProvider,
      Provider<InterceptSharedPrefs> interceptSharedPrefsProvider) {
    return new InterceptsModule_ProvidePermissionInterceptUseCaseFactory(contextProvider, gpsEarningsUseCaseProvider, interceptSharedPrefsProvider);
  }

  /**
   * The arguments are passed unchanged and only the module's result is null-checked, so null
   * inputs are left to the module to handle.
   */
  public static PermissionInterceptUseCase providePermissionInterceptUseCase(Context context,
      IsGpsEarningsEligibleUseCase gpsEarningsUseCase,
      InterceptSharedPrefs interceptSharedPrefs) {
    PermissionInterceptUseCase useCase = InterceptsModule.INSTANCE.providePermissionInterceptUseCase(context, gpsEarningsUseCase, interceptSharedPrefs);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public PermissionInterceptUseCase get() {
    // Each call resolves all providers again, so results are not shared between calls unless the
    // providers themselves return the same instance.
    return providePermissionInterceptUseCase(contextProvider.get(), gpsEarningsUseCaseProvider.get(), interceptSharedPrefsProvider.get());
  }
}
