/*
 * Supplies ProcessSuccessfulLoginUseCaseImpl instances to Dagger from four providers: user prefs,
 * tracking, the override decision cache and auth state. The providers are kept unresolved until
 * get().
 */
package com.ralvorio.data.authentication.usecases.processsuccessfullogin;

import com.ralvorio.core.sources.OverrideDecisionCache;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.authentication.state.AuthStateManager;
import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProcessSuccessfulLoginUseCaseImpl_Factory implements Factory<ProcessSuccessfulLoginUseCaseImpl> {
  public final Provider<UserModelPrefs> userModelPrefsProvider;

  public final Provider<TrackingManager> trackingManagerProvider;

  public final Provider<OverrideDecisionCache> overrideDecisionCacheProvider;

  public final Provider<AuthStateManager> authStateManagerProvider;

  /**
   * Assigns each provider to its matching public final field; the fields are never reassigned, so
   * every later get() draws from the same four providers.
   */
  public ProcessSuccessfulLoginUseCaseImpl_Factory(Provider<UserModelPrefs> userModelPrefsProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<OverrideDecisionCache> overrideDecisionCacheProvider,
      Provider<AuthStateManager> authStateManagerProvider) {
    this.userModelPrefsProvider = userModelPrefsProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.overrideDecisionCacheProvider = overrideDecisionCacheProvider;
    this.authStateManagerProvider = authStateManagerProvider;
  }

  @Override
  public ProcessSuccessfulLoginUseCaseImpl get() {
    // Returns a fresh object per call; whether the four dependencies are shared across calls
    // depends on how each provider was bound, not on this factory.
    return new ProcessSuccessfulLoginUseCaseImpl(userModelPrefsProvider.get(), trackingManagerProvider.get(), overrideDecisionCacheProvider.get(), authStateManagerProvider.get());
  }
}
