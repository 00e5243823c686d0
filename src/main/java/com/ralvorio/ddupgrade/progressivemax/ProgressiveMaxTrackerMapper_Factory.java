/*
 * Supplies ProgressiveMaxTrackerMapper instances, which need no dependencies, so get() simply
 * constructs a new one on each call.
 */
package com.ralvorio.ddupgrade.progressivemax;

import dagger.internal.Factory;

public final class ProgressiveMaxTrackerMapper_Factory implements Factory<ProgressiveMaxTrackerMapper> {
  @Override
  public ProgressiveMaxTrackerMapper get() {
    return new ProgressiveMaxTrackerMapper();
  }

  public static final class InstanceHolder {
    /**
     * Single shared factory, created when the holder class is first initialised.
     */
    static final ProgressiveMaxTrackerMapper_Factory INSTANCE;

    static {
      INSTANCE = new ProgressiveMaxTrackerMapper_Factory();
    }

    private InstanceHolder() {}
  }
}
