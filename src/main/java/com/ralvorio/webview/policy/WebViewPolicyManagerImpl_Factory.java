/*
 * Constructs a new policy manager on each get call from the debug provider, debug settings
 * provider and config vars its providers return at that moment. Nothing is cached here, so two
 * calls give separate instances.
 */
package com.ralvorio.webview.policy;

import com.ralvorio.webview.debugprovider.DebugProvider;
import com.ralvorio.webview.models.WebViewConfigVars;
import com.ralvorio.webview.models.WebViewDebugSettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WebViewPolicyManagerImpl_Factory implements Factory {
  public final Provider<DebugProvider> debugProviderProvider;

  public final Provider<WebViewDebugSettingsProvider> settingsProviderProvider;

  public final Provider<WebViewConfigVars> configVarsProvider;

  public WebViewPolicyManagerImpl_Factory(Provider<DebugProvider> debugProviderProvider,
      Provider<WebViewDebugSettingsProvider> settingsProviderProvider,
      Provider<WebViewConfigVars> configVarsProvider) {
    this.debugProviderProvider = debugProviderProvider;
    this.settingsProviderProvider = settingsProviderProvider;
    this.configVarsProvider = configVarsProvider;
  }

  @Override
  public final Object get() {
    // The argument order must match the policy manager constructor: debug provider, then settings
    // provider, then config vars.
    return new WebViewPolicyManagerImpl(debugProviderProvider.get(), settingsProviderProvider.get(), configVarsProvider.get());
  }
}
