/*
 * Member injector that accepts a provider when constructed and whose injectMembers leaves the
 * given instance untouched.
 */
package com.ralvorio.documents.activity;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DocumentCenterLandingActivity_MembersInjector implements MembersInjector {

  public DocumentCenterLandingActivity_MembersInjector(Provider provider) {}
  @Override public void injectMembers(Object instance) {}
}
