package com.ralvorio.deeplink.di;

import com.ralvorio.deeplink.URLTypeDetecting;
import com.google.android.gms.internal.measurement.e2;

import dagger.internal.Factory;

/**
 * This factory is stateless, and create() always returns the same holder instance.
 */
public final class DeepLinkModule_ProvideURLTypeDetectingFactory implements Factory {
  public static DeepLinkModule_ProvideURLTypeDetectingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public URLTypeDetecting get() {
    return provideURLTypeDetecting();
  }

  public static URLTypeDetecting provideURLTypeDetecting() {
    URLTypeDetecting detecting = DeepLinkModule.INSTANCE.provideURLTypeDetecting();
    e2.c(detecting);
    return detecting;
  }

  /**
   * INSTANCE is built lazily, once per class loader, on first access to this class.
   */
  public static final class InstanceHolder {
    static final DeepLinkModule_ProvideURLTypeDetectingFactory INSTANCE = new DeepLinkModule_ProvideURLTypeDetectingFactory();

    private InstanceHolder() {
    }
  }
}
