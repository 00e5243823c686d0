/*
 * Exposes DebitCardModule's AHEncryptAES binding as a Dagger Factory. Both get() and the static
 * providesAHEncryptAES() ask DebitCardModule.INSTANCE for a fresh value and throw if it returns
 * null.
 */
package com.ralvorio.debitcard.di;

import com.ralvorio.core.utils.AHEncryptAES;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DebitCardModule_ProvidesAHEncryptAESFactory implements Factory<AHEncryptAES> {
  @Override
  public AHEncryptAES get() {
    return providesAHEncryptAES();
  }

  public static DebitCardModule_ProvidesAHEncryptAESFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AHEncryptAES providesAHEncryptAES() {
    AHEncryptAES aes = DebitCardModule.INSTANCE.providesAHEncryptAES();
    Preconditions.checkNotNullFromProvides(aes);
    return aes;
  }

  public static final class InstanceHolder {
    /**
     * This single factory object is created on first access to InstanceHolder and is returned by
     * every create() call.
     */
    static final DebitCardModule_ProvidesAHEncryptAESFactory INSTANCE = new DebitCardModule_ProvidesAHEncryptAESFactory();

    private InstanceHolder() {
    }
  }
}
