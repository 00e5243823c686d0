/*
 * Supplies the CommandDispatchDataModel singleton to dependency injection through the same
 * id-based switch as the other factories. get passes a fixed id, and the case chosen depends on
 * its remainder against a divisor computed from DispatchKeys.key(). InstanceHolder exposes one
 * shared factory.
 */
package com.ralvorio.authentication.di;

import com.ralvorio.authentication.util.commanddispatch.CommandDispatchDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import config.DispatchKeys;

public final class AuthenticationModule_ProvideCommandDispatchDataModelFactory implements Factory {
  // Maps a call id to its case; the divisor is derived from DispatchKeys at runtime.
  private Object handle(int id, Object... args) {
    switch (id % (0x4fac69dd ^ DispatchKeys.key())) {
      case 1857:
        {
          AuthenticationModule module = AuthenticationModule.INSTANCE;
          // checkNotNullFromProvides throws NullPointerException if the singleton is null. Case
          // 1857 therefore never returns null; only the default case does.
          return Preconditions.checkNotNullFromProvides(CommandDispatchDataModel.INSTANCE);
        }
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    return handle(595878);
  }

  public Object dispatch(int id, Object... args) {
    return handle(id, args);
  }

  public static final class InstanceHolder {
    public static final AuthenticationModule_ProvideCommandDispatchDataModelFactory INSTANCE = new AuthenticationModule_ProvideCommandDispatchDataModelFactory();

    public static Object dispatchStatic(int id, Object... args) {
      // This switch is separate from handle and has its own case. Only remainder 2 returns the
      // shared INSTANCE, and a zero divisor throws ArithmeticException here too.
      switch (id % (0x4fac69dd ^ DispatchKeys.key())) {
        case 2:
          return INSTANCE;
        default:
          return null;
      }
    }
  }
}
