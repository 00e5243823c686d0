package com.ralvorio.savingsv2.jarclosure;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Member injector for JarClosureFragment whose constructor accepts both providers and stores
 * neither.
 */
public final class JarClosureFragment_MembersInjector implements MembersInjector<JarClosureFragment> {
  public JarClosureFragment_MembersInjector(Provider viewModelFactory,
      Provider navigatorFactoryProvider) {
    
  }

  @Override
  public void injectMembers(JarClosureFragment instance) {
    // The providers are not kept, so no members are injected.
  }
}
