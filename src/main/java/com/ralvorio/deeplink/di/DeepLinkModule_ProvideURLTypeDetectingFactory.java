/*
 * Supplies the URLTypeDetecting dependency with no inputs. It uses a single shared factory from
 * InstanceHolder and delegates each get() to DeepLinkModule.INSTANCE with a non-null check.
 */
package com.ralvorio.deeplink.di;

import com.ralvorio.deeplink.URLTypeDetecting;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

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
    // Whether the same detector comes back each time depends on the module method and any scoping
    // around this factory, not on this class.
    Preconditions.checkNotNullFromProvides(detecting);
    return detecting;
  }

  public static final class InstanceHolder {
    static final DeepLinkModule_ProvideURLTypeDetectingFactory INSTANCE = new DeepLinkModule_ProvideURLTypeDetectingFactory();

    private InstanceHolder() {
    }
  }
}
