/*
 * Builds a new JavaScript interface implementation on every get call from the serializer, logger
 * and message class its providers yield at that moment. The class provider fixes the type
 * parameter T, so this one factory class serves any message type, and get returns the result as a
 * plain Object.
 */
package com.ralvorio.webview.jsbridge;

import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.webview.WebViewLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NativeJavaScriptInterfaceImpl_Factory<T> implements Factory {
  public final Provider<JsonSerializer> serializerProvider;

  public final Provider<WebViewLogger> loggerProvider;

  public final Provider<Class<T>> classProvider;

  public NativeJavaScriptInterfaceImpl_Factory(Provider<JsonSerializer> serializerProvider,
      Provider<WebViewLogger> loggerProvider, Provider<Class<T>> classProvider) {
    this.serializerProvider = serializerProvider;
    this.loggerProvider = loggerProvider;
    this.classProvider = classProvider;
  }

  @Override
  public final Object get() {
    return new NativeJavaScriptInterfaceImpl<>(serializerProvider.get(), loggerProvider.get(), classProvider.get());
  }
}
