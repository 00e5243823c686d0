/*
 * Implements WebViewRumMonitor.Factory by pairing the WebViewMetricsData from the caller with a
 * RumTraceManager from the delegate factory.
 */
package com.ralvorio.ui.fragments;

import com.ralvorio.platform.services.rum.RumTraceManager;

public final class WebViewRumMonitor_Factory_Impl implements WebViewRumMonitor.Factory {
  public final WebViewRumMonitor_Factory delegateFactory;

  public WebViewRumMonitor_Factory_Impl(WebViewRumMonitor_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final WebViewRumMonitor create(WebViewMetricsData args) {
    // The provider is asked again on every create call.
    RumTraceManager rumTraceManager = delegateFactory.rumTraceManagerProvider.get();
    return new WebViewRumMonitor(args, rumTraceManager);
  }
}
