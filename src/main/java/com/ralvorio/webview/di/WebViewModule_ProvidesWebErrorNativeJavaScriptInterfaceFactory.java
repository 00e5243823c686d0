/*
 * Supplies the JavaScript interface for web error messages by handing a serializer and logger to
 * the module's provider method. get pulls a value from each of the two providers on every call and
 * passes them to the static helper. The helper calls the module and runs Dagger's provides-null
 * check on the result before returning it. create and the constructor only store the module and
 * providers, and nothing is built until get runs.
 */
package com.ralvorio.webview.di;

import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.webview.WebViewLogger;
import com.ralvorio.webview.jsbridge.NativeJavaScriptInterface;
import com.ralvorio.webview.jsbridge.messages.errors.WebErrorMessage;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WebViewModule_ProvidesWebErrorNativeJavaScriptInterfaceFactory implements Factory<NativeJavaScriptInterface<WebErrorMessage>> {
  private final WebViewModule module;

  private final Provider<JsonSerializer> serializerProvider;

  private final Provider<WebViewLogger> loggerProvider;

  public WebViewModule_ProvidesWebErrorNativeJavaScriptInterfaceFactory(WebViewModule module,
      Provider<JsonSerializer> serializerProvider, Provider<WebViewLogger> loggerProvider) {
    this.module = module;
    this.serializerProvider = serializerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NativeJavaScriptInterface<WebErrorMessage> get() {
    return providesWebErrorNativeJavaScriptInterface(module, serializerProvider.get(), loggerProvider.get());
  }

  public static WebViewModule_ProvidesWebErrorNativeJavaScriptInterfaceFactory create(
      WebViewModule module, Provider<JsonSerializer> serializerProvider,
      Provider<WebViewLogger> loggerProvider) {
    return new WebViewModule_ProvidesWebErrorNativeJavaScriptInterfaceFactory(module, serializerProvider, loggerProvider);
  }

  public static NativeJavaScriptInterface<WebErrorMessage> providesWebErrorNativeJavaScriptInterface(
      WebViewModule instance, JsonSerializer serializer, WebViewLogger logger) {
    NativeJavaScriptInterface<WebErrorMessage> nativeJavaScriptInterface =
        instance.providesWebErrorNativeJavaScriptInterface(serializer, logger);
    // If the module method returns null, this check throws instead of passing null on to
    // dependants.
    Preconditions.checkNotNullFromProvides(nativeJavaScriptInterface);
    return nativeJavaScriptInterface;
  }
}
