/*
 * Builds LSPassConfigVars from a UserModelPrefs taken from userModelPrefsProvider. It does so via
 * a Dagger Factory whose get feeds a fixed selector to a key-reduced switch and returns null when
 * the providing branch is not hit.
 */
package com.ralvorio.datacashout.lspass;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;

import config.DispatchKeys;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LSPassConfigVars_Factory
  implements Factory
{
  public final Provider<UserModelPrefs> userModelPrefsProvider;
  
  public LSPassConfigVars_Factory(Provider<UserModelPrefs> userModelPrefsProvider)
  {
    this.userModelPrefsProvider = userModelPrefsProvider;
  }
  
  private Object CORBuildersFindViewById(int selector, Object... args)
  {
    // The selector is reduced by a runtime key to pick the branch
    switch (selector % (0x4FAC69DD ^ DispatchKeys.getKey()))
    {
    case 1857:
    {
      UserModelPrefs prefs = this.userModelPrefsProvider.get();
      // No non-null check is applied, since a constructor call cannot yield null; each hit makes a
      // new object.
      return new LSPassConfigVars(prefs);
    }
    default:
      return null;
    }
  }
  
  @Override
  public Object get()
  {
    return CORBuildersFindViewById(759449);
  }
  
  public Object dispatch(int selector, Object... args)
  {
    return CORBuildersFindViewById(selector, args);
  }
}
