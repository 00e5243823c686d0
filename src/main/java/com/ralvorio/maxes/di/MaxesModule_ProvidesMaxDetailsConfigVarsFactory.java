/*
 * Supplies MaxDetailsConfigVars to the graph. Each get routes a fixed key through a switch whose
 * matching branch constructs and null-checks a new MaxDetailsConfigVars, so unlike the data model
 * factory every hit yields a fresh object. Keys that miss the branch return null. InstanceHolder
 * shares one factory and hands it out through its own keyed switch.
 */
package com.ralvorio.maxes.di;

import com.landemex.R;
import com.ralvorio.maxes.MaxDetailsConfigVars;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import config.DispatchKeys;

public final class MaxesModule_ProvidesMaxDetailsConfigVarsFactory implements Factory {
  public static int ls_confirm_fast = R.raw.ls_confirm_fast;

  private Object resolveMaxDetailsConfigVars(int i, Object... args) {
    switch (i % (0x4fac69dd ^ DispatchKeys.key())) {
      case 1857: {
        MaxesModule module = MaxesModule.INSTANCE;
        return (MaxDetailsConfigVars) Preconditions.checkNotNullFromProvides(new MaxDetailsConfigVars());
      }
    }
    return null;
  }

  @Override
  public Object get() {
    return (Object) resolveMaxDetailsConfigVars(363435);
  }

  public Object dispatch(int i, Object... args) {
    return resolveMaxDetailsConfigVars(i, args);
  }

  public static final class InstanceHolder {
    /**
     * One factory, created when InstanceHolder is first used and shared by every getInstance call
     * whose key reaches the INSTANCE branch.
     */
    public static final MaxesModule_ProvidesMaxDetailsConfigVarsFactory INSTANCE = new MaxesModule_ProvidesMaxDetailsConfigVarsFactory();

    public static MaxesModule_ProvidesMaxDetailsConfigVarsFactory getInstance() {
      return (MaxesModule_ProvidesMaxDetailsConfigVarsFactory) dispatchInstance(783421);
    }

    public static Object dispatchInstance(int i, Object... args) {
      switch (i % (0x4fac69dd ^ DispatchKeys.key())) {
        case 2:
          return INSTANCE;
      }
      return null;
    }
  }
}
