package com.ralvorio.intercepts.location;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Injects PermissionInterceptActivity members; its one dependency is the view-model factory
 * provider.
 */
public final class PermissionInterceptActivity_MembersInjector implements MembersInjector {
  public PermissionInterceptActivity_MembersInjector(Provider<PermissionInterceptViewModel.Factory> viewModelFactoryProvider) {
  }

  @Override public void injectMembers(Object instance) {}
}
