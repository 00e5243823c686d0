/*
 * Builds the notification-permission use case from shared prefs, a context and a tracking manager.
 * The static provide method is the one place that calls the module and checks its result. The
 * constructor, create() and get() add a provider-based path on top of it: get() resolves all three
 * providers on every call, in the declared argument order, and forwards them. The component skips
 * this path and passes already-resolved values straight to the static method.
 */
package com.ralvorio.intercepts.di;

import android.content.Context;

import com.ralvorio.intercepts.data.InterceptSharedPrefs;
import com.ralvorio.intercepts.usecase.IsNotificationPermissionRequestNeededUseCase;
import com.ralvorio.platform.services.analytics.TrackingManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InterceptsModule_ProvideIsNotificationPermissionRequestNeededUseCaseFactory implements Factory<IsNotificationPermissionRequestNeededUseCase> {
  private final Provider<InterceptSharedPrefs> interceptSharedPrefsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public InterceptsModule_ProvideIsNotificationPermissionRequestNeededUseCaseFactory(
      Provider<InterceptSharedPrefs> interceptSharedPrefsProvider, Provider<Context> contextProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.interceptSharedPrefsProvider = interceptSharedPrefsProvider;
    this.contextProvider = contextProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static InterceptsModule_ProvideIsNotificationPermissionRequestNeededUseCaseFactory create(
      Provider<InterceptSharedPrefs> interceptSharedPrefsProvider, Provider<Context> contextProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new InterceptsModule_ProvideIsNotificationPermissionRequestNeededUseCaseFactory(interceptSharedPrefsProvider, contextProvider, trackingManagerProvider);
  }

  /**
   * A null from the module raises a NullPointerException here instead of reaching the caller.
   */
  public static IsNotificationPermissionRequestNeededUseCase provideIsNotificationPermissionRequestNeededUseCase(
      InterceptSharedPrefs interceptSharedPrefs, Context context,
      TrackingManager trackingManager) {
    IsNotificationPermissionRequestNeededUseCase useCase = InterceptsModule.INSTANCE.provideIsNotificationPermissionRequestNeededUseCase(interceptSharedPrefs, context, trackingManager);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public IsNotificationPermissionRequestNeededUseCase get() {
    // Providers are resolved in the order prefs, context, tracking manager; a failure in an
    // earlier provider keeps the later ones from being called.
    return provideIsNotificationPermissionRequestNeededUseCase(interceptSharedPrefsProvider.get(), contextProvider.get(), trackingManagerProvider.get());
  }
}
