/*
 * Implements Dagger's MembersInjector for the disclosures fragment. The constructor accepts two
 * providers but keeps neither, and injectMembers leaves the instance as it is.
 */
package com.ralvorio.marketplace.previ;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PreviMobileDisclosuresFragment_MembersInjector implements MembersInjector {
  public PreviMobileDisclosuresFragment_MembersInjector(Provider tosMwtProvider,
      Provider landingPageMwtProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
