/*
 * Creates a new UserOwnContactFilter on each get, reading UserModelPrefs from its provider at that
 * moment; the filter then reads the user's own profile values from it.
 */
package com.ralvorio.referrals.incentivized.addressbookv3;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;

import dagger.internal.Provider;

public final class UserOwnContactFilter_Factory implements dagger.internal.Factory {
  public final Provider userModelPrefsProvider;

  public UserOwnContactFilter_Factory(Provider userModelPrefsProvider2) {
    this.userModelPrefsProvider = userModelPrefsProvider2;
  }

  @Override
  public final Object get() {
    UserModelPrefs userModelPrefs = (UserModelPrefs) userModelPrefsProvider.get();
    return new UserOwnContactFilter(userModelPrefs);
  }
}
