/*
 * Creates a fresh config vars implementation on each get call and takes no dependencies.
 */
package com.ralvorio.webview.models;

import dagger.internal.Factory;

public final class WebViewConfigVarsImpl_Factory implements Factory {
  @Override
  public final Object get() {
    return new WebViewConfigVarsImpl();
  }

  public static final class InstanceHolder {
    static {
      new WebViewConfigVarsImpl_Factory();
    }

    private InstanceHolder() {}
  }
}
