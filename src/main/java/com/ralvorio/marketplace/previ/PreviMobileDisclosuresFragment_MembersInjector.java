package com.ralvorio.marketplace.previ;

import dagger.b;
import dagger.internal.Provider;

public final class PreviMobileDisclosuresFragment_MembersInjector implements b {
  /**
   * Both parameters share one raw Provider type, so swapping the argument order still compiles.
   */
  public PreviMobileDisclosuresFragment_MembersInjector(Provider tosMwtProvider,
      Provider landingPageMwtProvider) {
  }
}
