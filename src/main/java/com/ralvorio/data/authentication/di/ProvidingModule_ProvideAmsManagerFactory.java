/*
 * Supplies an AmsManager by reading a Context from contextProvider and handing it to
 * ProvidingModule.INSTANCE.provideAmsManager; get() drives this through buildAmsManager with a
 * fixed key.
 */
package com.ralvorio.data.authentication.di;

import android.content.Context;

import com.ralvorio.platform.services.amsmanager.AmsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import config.DispatchKeys;

public final class ProvidingModule_ProvideAmsManagerFactory implements Factory {
  public final Provider<Context> contextProvider;

  public ProvidingModule_ProvideAmsManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  private Object buildAmsManager(int key, Object... arr) {
    switch (key % (0x4fac69dd ^ DispatchKeys.dispatchKey())) {
      case 1857:
        Context context = contextProvider.get();
        AmsManager amsManager = ProvidingModule.INSTANCE.provideAmsManager(context);
        // A null from provideAmsManager raises an exception here instead of being returned.
        return (AmsManager)Preconditions.checkNotNullFromProvides(amsManager);
    }
    return null;
  }

  @Override
  public Object get() {
    // No varargs are passed, since the builder ignores arr; a non-matching remainder makes get()
    // return null.
    return buildAmsManager(96556);
  }

  public Object dispatch(int key, Object... arr) {
    return buildAmsManager(key, arr);
  }
}
