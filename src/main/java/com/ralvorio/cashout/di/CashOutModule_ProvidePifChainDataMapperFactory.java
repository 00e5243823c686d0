/*
 * Provides the PifChainDataMapper singleton. get calls a key-selected switch that returns the
 * mapper's INSTANCE after a non-null check. InstanceHolder shares one factory, reached through
 * access$000 and its own remainder switch. dispatch exposes the provide routine for any key.
 */
package com.ralvorio.cashout.di;

import com.ralvorio.cashout.data.pif.PifChainDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dispatch.DispatchKeys;

public final class CashOutModule_ProvidePifChainDataMapperFactory implements Factory {
  // Runs the body selected by the key modulo the dispatch mask.
  private Object providePifChainDataMapper(int key, Object... args) {
    switch (key % (0x38ac8705 ^ DispatchKeys.mask())) {
      case 1833: {
        CashOutModule module = CashOutModule.INSTANCE;
        // The same mapper INSTANCE is returned on every matching call. checkNotNullFromProvides
        // throws NullPointerException if it is still null.
        return (PifChainDataMapper) Preconditions.checkNotNullFromProvides(PifChainDataMapper.INSTANCE);
      }
      default: return null;
    }
  }

  @Override
  public Object get() {
    return providePifChainDataMapper(287229);
  }

  public Object dispatch(int key, Object... args) {
    return providePifChainDataMapper(key, args);
  }

  public static final class InstanceHolder {
    public static final CashOutModule_ProvidePifChainDataMapperFactory INSTANCE = new CashOutModule_ProvidePifChainDataMapperFactory();

    public static CashOutModule_ProvidePifChainDataMapperFactory access$000() {
      // Returns the holder's factory only for a remainder of 2, and null for any other.
      return (CashOutModule_ProvidePifChainDataMapperFactory) getInstance(33578);
    }

    public static Object getInstance(int key, Object... args) {
      switch (key % (0x38ac8705 ^ DispatchKeys.mask())) {
        case 2: {
          return INSTANCE;
        }
        default: return null;
      }
    }
  }
}
