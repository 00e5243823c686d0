/*
 * Members injector that accepts a prefs provider without storing it; injectMembers leaves the
 * instance untouched.
 */
package com.ralvorio.card.screens.autopay.faq;

import dagger.internal.Provider;

public final class AutoPayFaqFragment_MembersInjector implements dagger.MembersInjector {
  public AutoPayFaqFragment_MembersInjector(Provider prefsProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
