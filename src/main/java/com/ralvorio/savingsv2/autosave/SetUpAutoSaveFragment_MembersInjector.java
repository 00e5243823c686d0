package com.ralvorio.savingsv2.autosave;

public final class SetUpAutoSaveFragment_MembersInjector implements dagger.b {
  /**
   * Both providers are accepted but never kept, so this injector holds no state.
   */
  public SetUpAutoSaveFragment_MembersInjector(dagger.internal.d navigatorProvider, dagger.internal.d privacySettingsNavigatorProvider) {
  }
}
