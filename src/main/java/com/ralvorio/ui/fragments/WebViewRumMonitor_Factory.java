/*
 * Holds the Provider of RumTraceManager that WebViewRumMonitor_Factory_Impl draws from when it
 * builds each WebViewRumMonitor.
 */
package com.ralvorio.ui.fragments;

import com.ralvorio.platform.services.rum.RumTraceManager;

import dagger.internal.Provider;

public final class WebViewRumMonitor_Factory {
  public final Provider<RumTraceManager> rumTraceManagerProvider;

  public WebViewRumMonitor_Factory(Provider<RumTraceManager> rumTraceManagerProvider) {
    this.rumTraceManagerProvider = rumTraceManagerProvider;
  }
}
