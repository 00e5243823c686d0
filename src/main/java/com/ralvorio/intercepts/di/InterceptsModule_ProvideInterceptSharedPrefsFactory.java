/*
 * Adapts the module's shared prefs provision to a Factory: get() pulls a repository from the
 * stored provider and passes it to the static provide method, which the component also calls
 * directly with its own repository.
 */
package com.ralvorio.intercepts.di;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.intercepts.data.InterceptSharedPrefs;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InterceptsModule_ProvideInterceptSharedPrefsFactory implements Factory<InterceptSharedPrefs> {
  private final Provider<SharedPrefsRepository> prefsProvider;

  public InterceptsModule_ProvideInterceptSharedPrefsFactory(
      Provider<SharedPrefsRepository> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static InterceptsModule_ProvideInterceptSharedPrefsFactory create(
      Provider<SharedPrefsRepository> prefsProvider) {
    return new InterceptsModule_ProvideInterceptSharedPrefsFactory(prefsProvider);
  }

  /**
   * Delegates to the module singleton and fails with a NullPointerException if the module returns
   * null, so callers never receive a null prefs object.
   */
  public static InterceptSharedPrefs provideInterceptSharedPrefs(
      SharedPrefsRepository prefs) {
    InterceptSharedPrefs interceptSharedPrefs = InterceptsModule.INSTANCE.provideInterceptSharedPrefs(prefs);
    Preconditions.checkNotNullFromProvides(interceptSharedPrefs);
    return interceptSharedPrefs;
  }

  @Override
  public InterceptSharedPrefs get() {
    return provideInterceptSharedPrefs(prefsProvider.get());
  }
}
