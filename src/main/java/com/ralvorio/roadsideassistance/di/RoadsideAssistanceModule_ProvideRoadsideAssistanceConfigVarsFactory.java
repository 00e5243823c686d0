/*
 * Supplies RoadsideAssistanceConfigVars for injection by creating a new
 * RoadsideAssistanceConfigVarsImpl on each get call. One shared factory lives in InstanceHolder.
 * get routes through the same keyed resolve switch used by the other factories, so under a key
 * where its fixed index misses case 2372, get returns null.
 */
package com.ralvorio.roadsideassistance.di;

import com.ralvorio.configvars.roadsideassistance.RoadsideAssistanceConfigVars;
import com.ralvorio.configvars.roadsideassistance.RoadsideAssistanceConfigVarsImpl;

import constants.DispatchKeys;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoadsideAssistanceModule_ProvideRoadsideAssistanceConfigVarsFactory implements Factory {
  public static int $stable = 8;

  @Override
  public Object get() {
    return resolve(896512);
  }

  private Object resolve(int index, Object... params) {
    // The call index is reduced by a runtime key to select the case.
    int i = index % (0x2675ea28 ^ DispatchKeys.mask());
    switch (i) {
      case 2372: {
        RoadsideAssistanceModule module = RoadsideAssistanceModule.INSTANCE;
        // Each call builds a fresh instance; the not-null check throws rather than letting this
        // provider hand out null.
        return (RoadsideAssistanceConfigVars) Preconditions.checkNotNullFromProvides(new RoadsideAssistanceConfigVarsImpl());
      }
      default: return null;
    }
  }

  public Object dispatch(int index, Object... params) {
    return resolve(index, params);
  }

  /**
   * INSTANCE is created when InstanceHolder is first initialized, per Java class-initialization
   * rules.
   */
  public static final class InstanceHolder {
    public static final RoadsideAssistanceModule_ProvideRoadsideAssistanceConfigVarsFactory INSTANCE = new RoadsideAssistanceModule_ProvideRoadsideAssistanceConfigVarsFactory();
  }
}
