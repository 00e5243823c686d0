/*
 * Accepts logger manager and view model providers but stores neither, and injectMembers leaves the
 * instance unchanged.
 */
package com.ralvorio.webview.fragments;

import dagger.internal.Provider;

public final class WebViewFragment_MembersInjector implements dagger.MembersInjector {
  public WebViewFragment_MembersInjector(Provider loggerManagerProvider,
      Provider viewModelProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
