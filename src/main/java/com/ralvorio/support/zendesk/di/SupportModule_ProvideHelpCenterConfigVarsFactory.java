/*
 * Dagger Factory that supplies HelpCenterConfigVars.INSTANCE through a keyed dispatch method and
 * shares a single factory object through InstanceHolder. get passes a fixed key. When the key's
 * remainder modulo the seed-derived divisor hits the providing case, the instance is returned
 * after a null check, and otherwise null comes back.
 */
package com.ralvorio.support.zendesk.di;

import com.ralvorio.support.zendesk.helpcenterv2.HelpCenterConfigVars;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import config.DispatchKeys;

public final class SupportModule_ProvideHelpCenterConfigVarsFactory implements Factory {
  // Picks the case from the key taken modulo a divisor derived at runtime.
  private Object dispatchCase(int i, Object... objArr) {
    switch (i % (0x4fac69dd ^ DispatchKeys.seed())) {
      case 1857: {
        SupportModule module = SupportModule.INSTANCE;
        // checkNotNullFromProvides throws NullPointerException on a null instance, so a null
        // binding fails at injection time.
        return Preconditions.checkNotNullFromProvides(HelpCenterConfigVars.INSTANCE);
      }
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    return dispatchCase(285954);
  }

  public Object dispatch(int i, Object... objArr) {
    return dispatchCase(i, objArr);
  }

  public static final class InstanceHolder {
    public static final SupportModule_ProvideHelpCenterConfigVarsFactory INSTANCE = new SupportModule_ProvideHelpCenterConfigVarsFactory();

    /**
     * Returns the shared factory only when i reduces to 2 under the same divisor, and any other
     * key gives null.
     */
    public static Object getInstance(int i, Object... objArr) {
      switch (i % (0x4fac69dd ^ DispatchKeys.seed())) {
        case 2:
          return INSTANCE;
        default:
          return null;
      }
    }
  }
}
