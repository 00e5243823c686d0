/*
 * Supplies the web view config variables by calling the module's provider method each time get
 * runs, with no inputs beyond the stored module. The static helper makes that call, and a null
 * return fails Dagger's provides-null check instead of being returned.
 */
package com.ralvorio.webview.di;

import com.ralvorio.webview.models.WebViewConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class WebViewModule_ProvidesWebViewConfigVarsFactory implements Factory<WebViewConfigVars> {
  private final WebViewModule module;

  public WebViewModule_ProvidesWebViewConfigVarsFactory(WebViewModule module) {
    this.module = module;
  }

  @Override
  public WebViewConfigVars get() {
    return providesWebViewConfigVars(module);
  }

  public static WebViewModule_ProvidesWebViewConfigVarsFactory create(WebViewModule module) {
    return new WebViewModule_ProvidesWebViewConfigVarsFactory(module);
  }

  public static WebViewConfigVars providesWebViewConfigVars(WebViewModule instance) {
    WebViewConfigVars configVars = instance.providesWebViewConfigVars();
    Preconditions.checkNotNullFromProvides(configVars);
    return configVars;
  }
}
