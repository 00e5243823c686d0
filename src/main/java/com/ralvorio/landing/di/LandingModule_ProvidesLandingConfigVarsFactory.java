/*
 * Supplies the existing LandingConfigVars singleton instead of creating a value, so every
 * successful get returns the same instance. The call passes through a modulo switch on a fixed
 * number and a divisor derived from DispatchKeys.dispatchKey. The nested holder shares one factory
 * instance through access$000 when its switch hits remainder 2.
 */
package com.ralvorio.landing.di;

import com.ralvorio.landing.ui.earninintro.LandingConfigVars;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import config.DispatchKeys;

public final class LandingModule_ProvidesLandingConfigVarsFactory implements Factory {
  private Object dispatchImpl(int i, Object... objArr) {
    switch (i % (0x4fac69dd ^ DispatchKeys.dispatchKey())) {
      case 1857: {
        LandingModule module = LandingModule.INSTANCE;
        // The existing INSTANCE is passed through the non-null check, which throws if it is null.
        return Preconditions.checkNotNullFromProvides(LandingConfigVars.INSTANCE);
      }
      default:
        return null;
    }
  }

  public Object dispatch(int i, Object... objArr) {
    return dispatchImpl(i, objArr);
  }

  @Override public Object get() {
    return dispatchImpl(285954);
  }

  public static final class InstanceHolder {
    public static final LandingModule_ProvidesLandingConfigVarsFactory INSTANCE = new LandingModule_ProvidesLandingConfigVarsFactory();

    public static LandingModule_ProvidesLandingConfigVarsFactory access$000() {
      return (LandingModule_ProvidesLandingConfigVarsFactory) dispatch(430452);
    }

    public static Object dispatch(int i, Object... objArr) {
      switch (i % (0x4fac69dd ^ DispatchKeys.dispatchKey())) {
        case 2:
          return INSTANCE;
        default:
          return null;
      }
    }
  }
}
