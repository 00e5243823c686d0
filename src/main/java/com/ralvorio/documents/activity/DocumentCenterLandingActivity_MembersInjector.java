package com.ralvorio.documents.activity;

import dagger.b;
import dagger.internal.Provider;

public final class DocumentCenterLandingActivity_MembersInjector implements b {

  /**
   * The provider argument is ignored; this injector keeps no state.
   */
  public DocumentCenterLandingActivity_MembersInjector(Provider provider) {}
}
