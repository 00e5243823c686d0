/*
 * Keeps one shared, argument-free SpeedSelectionViewModel_Factory in a nested holder. Create
 * returns that same instance on every call, and it is built when InstanceHolder is first loaded.
 */
package com.ralvorio.unifiedpayrouter.speedselection;

public final class SpeedSelectionViewModel_Factory {
  public static SpeedSelectionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final SpeedSelectionViewModel_Factory INSTANCE = new SpeedSelectionViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
