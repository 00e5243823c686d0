/*
 * Dagger factory that builds a GoPassConfigVars from the UserModelPrefs its provider supplies.
 * Each get call asks that provider again and returns a new instance.
 */
package com.ralvorio.datacashout.gopass;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoPassConfigVars_Factory implements Factory<GoPassConfigVars> {
  /**
   * Read once per get call and never cached here, so each config vars object gets whatever prefs
   * the provider returns at that moment.
   */
  public final Provider<UserModelPrefs> userModelPrefsProvider;

  public GoPassConfigVars_Factory(Provider<UserModelPrefs> userModelPrefsProvider) {
    this.userModelPrefsProvider = userModelPrefsProvider;
  }

  @Override
  public GoPassConfigVars get() {
    return new GoPassConfigVars(userModelPrefsProvider.get());
  }
}
