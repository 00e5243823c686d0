/*
 * Supplies the LoginTracker from the AuthenticationModule singleton to Dagger, refusing null; the
 * factory has no dependencies, so a single shared instance is handed out by create().
 */
package com.ralvorio.authentication.di;

import com.ralvorio.authentication.util.LoginTracker;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AuthenticationModule_ProvideLoginTrackerFactory implements Factory {
  @Override
  public LoginTracker get() {
    return provideLoginTracker();
  }

  public static AuthenticationModule_ProvideLoginTrackerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginTracker provideLoginTracker() {
    LoginTracker loginTracker = AuthenticationModule.INSTANCE.provideLoginTracker();
    Preconditions.checkNotNullFromProvides(loginTracker);
    return loginTracker;
  }

  public static final class InstanceHolder {
    /**
     * Initialized on first access to InstanceHolder, which JVM class initialization makes
     * thread-safe.
     */
    static final AuthenticationModule_ProvideLoginTrackerFactory INSTANCE = new AuthenticationModule_ProvideLoginTrackerFactory();

    private InstanceHolder() {
    }
  }
}
