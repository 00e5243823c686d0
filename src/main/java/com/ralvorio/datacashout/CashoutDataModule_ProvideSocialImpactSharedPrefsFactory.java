/*
 * Supplies SocialImpactSharedPrefs through a Dagger Factory whose get sends a fixed selector into
 * a key-reduced switch. The providing branch pulls a SharedPrefsRepository from prefsProvider and
 * hands it to CashoutDataModule.INSTANCE.provideSocialImpactSharedPrefs. The result passes a
 * non-null check, and other remainders return null.
 */
package com.ralvorio.datacashout;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.datacashout.socialimpact.SocialImpactSharedPrefs;

import config.DispatchKeys;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashoutDataModule_ProvideSocialImpactSharedPrefsFactory
  implements Factory
{
  public final Provider<SharedPrefsRepository> prefsProvider;
  
  public CashoutDataModule_ProvideSocialImpactSharedPrefsFactory(Provider<SharedPrefsRepository> prefsProvider)
  {
    this.prefsProvider = prefsProvider;
  }
  
  private Object CORBuildersFindViewById(int selector, Object... args)
  {
    // The selector is reduced by a runtime key to pick the branch
    switch (selector % (0x4FAC69DD ^ DispatchKeys.getKey()))
    {
    case 1857:
    {
      // The provider is asked again on each branch hit, so whether the repository is shared
      // depends on that provider's scope.
      SharedPrefsRepository repository = this.prefsProvider.get();
      return (SocialImpactSharedPrefs)Preconditions.checkNotNullFromProvides(CashoutDataModule.INSTANCE.provideSocialImpactSharedPrefs(repository));
    }
    default:
      return null;
    }
  }
  
  @Override
  public Object get()
  {
    return CORBuildersFindViewById(156819);
  }
  
  public Object dispatch(int selector, Object... args)
  {
    return CORBuildersFindViewById(selector, args);
  }
}
