/*
 * Holds the user-preferences and login-tracker providers that LoginPasswordViewModel_Factory_Impl
 * reads on each create call; this class builds nothing itself.
 */
package com.ralvorio.authentication.login.password;

import com.ralvorio.authentication.util.LoginTracker;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;

import javax.inject.Provider;

public final class LoginPasswordViewModel_Factory {
  /**
   * Read directly by the Impl's dispatch, so get() runs there at build time and not here.
   */
  public final Provider<UserModelPrefs> userPrefsProvider;

  public final Provider<LoginTracker> loginTrackerProvider;

  public LoginPasswordViewModel_Factory(Provider<UserModelPrefs> userPrefsProvider,
      Provider<LoginTracker> loginTrackerProvider) {
    this.userPrefsProvider = userPrefsProvider;
    this.loginTrackerProvider = loginTrackerProvider;
  }
}
