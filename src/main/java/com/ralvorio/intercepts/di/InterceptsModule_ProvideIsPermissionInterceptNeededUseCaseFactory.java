/*
 * Builds the permission-intercept use case from shared prefs, a context and the
 * notification-permission use case, so it sits one level above the factory that produces that use
 * case. get() resolves each provider anew and hands the values to the static provide method, which
 * calls the module singleton and rejects a null result; create() is a named alternative to the
 * constructor. Because the nested use case comes through its own provider, each get() call can
 * also rebuild it and its dependencies.
 */
package com.ralvorio.intercepts.di;

import android.content.Context;

import com.ralvorio.intercepts.data.InterceptSharedPrefs;
import com.ralvorio.intercepts.usecase.IsNotificationPermissionRequestNeededUseCase;
import com.ralvorio.intercepts.usecase.IsPermissionInterceptNeededUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InterceptsModule_ProvideIsPermissionInterceptNeededUseCaseFactory implements Factory<IsPermissionInterceptNeededUseCase> {
  private final Provider<InterceptSharedPrefs> interceptSharedPrefsProvider;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the use case this one depends on; whatever this provider returns on each get() is
   * passed through unchanged.
   */
  private final Provider<IsNotificationPermissionRequestNeededUseCase> isNotificationPermissionRequestNeededUseCaseProvider;

  public InterceptsModule_ProvideIsPermissionInterceptNeededUseCaseFactory(
      Provider<InterceptSharedPrefs> interceptSharedPrefsProvider, Provider<Context> contextProvider,
      Provider<IsNotificationPermissionRequestNeededUseCase> isNotificationPermissionRequestNeededUseCaseProvider) {
    this.interceptSharedPrefsProvider = interceptSharedPrefsProvider;
    this.contextProvider = contextProvider;
    this.isNotificationPermissionRequestNeededUseCaseProvider = isNotificationPermissionRequestNeededUseCaseProvider;
  }

  public static InterceptsModule_ProvideIsPermissionInterceptNeededUseCaseFactory create(
      Provider<InterceptSharedPrefs> interceptSharedPrefsProvider, Provider<Context> contextProvider,
      Provider<IsNotificationPermissionRequestNeededUseCase> isNotificationPermissionRequestNeededUseCaseProvider) {
    return new InterceptsModule_ProvideIsPermissionInterceptNeededUseCaseFactory(interceptSharedPrefsProvider, contextProvider, isNotificationPermissionRequestNeededUseCaseProvider);
  }

  public static IsPermissionInterceptNeededUseCase provideIsPermissionInterceptNeededUseCase(
      InterceptSharedPrefs interceptSharedPrefs, Context context,
      IsNotificationPermissionRequestNeededUseCase isNotificationPermissionRequestNeededUseCase) {
    // The module receives the nested use case already built; this method neither creates nor
    // checks it, and only the returned intercept use case is checked for null.
    IsPermissionInterceptNeededUseCase useCase = InterceptsModule.INSTANCE.provideIsPermissionInterceptNeededUseCase(interceptSharedPrefs, context, isNotificationPermissionRequestNeededUseCase);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public IsPermissionInterceptNeededUseCase get() {
    return provideIsPermissionInterceptNeededUseCase(interceptSharedPrefsProvider.get(), contextProvider.get(), isNotificationPermissionRequestNeededUseCaseProvider.get());
  }
}
