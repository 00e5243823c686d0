package com.ralvorio.savingsv2.enterjaramount;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Member injector for EnterJarAmountFragment whose constructor accepts both providers and stores
 * neither.
 */
public final class EnterJarAmountFragment_MembersInjector implements MembersInjector<EnterJarAmountFragment> {
  public EnterJarAmountFragment_MembersInjector(Provider viewModelFactory,
      Provider navigatorFactoryProvider) {
    
  }

  @Override
  public void injectMembers(EnterJarAmountFragment instance) {
    // The providers are not kept, so no members are injected.
  }
}
