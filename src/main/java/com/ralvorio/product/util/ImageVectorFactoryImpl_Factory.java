/*
 * Creates a new ImageVectorFactoryImpl on every get(), passing whatever Context the injected
 * provider returns at that moment; nothing is cached.
 */
package com.ralvorio.product.util;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImageVectorFactoryImpl_Factory implements Factory {
  public final Provider<Context> contextProvider;

  public ImageVectorFactoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    return new ImageVectorFactoryImpl(contextProvider.get());
  }
}
