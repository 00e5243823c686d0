/*
 * Dagger MembersInjector declared with providers for user-preferences storage and a
 * firmware-version use case. It keeps neither, and injectMembers returns without touching the
 * instance.
 */
package com.ralvorio.support.zendesk.suncochat;

import dagger.internal.Provider;

public final class SuncoMetaBuilder_SuncoMetaBuilderImpl_MembersInjector implements dagger.MembersInjector {
  public SuncoMetaBuilder_SuncoMetaBuilderImpl_MembersInjector(
      Provider userPreferencesStorageProvider,
      Provider getFirmwareVersionUseCaseProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
