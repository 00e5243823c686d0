/*
 * Exposes the module's launch type detector to dependency injection through a shared factory
 * singleton. Both get and the static method go to the module object on each call, and a null
 * result from the module raises NullPointerException instead of reaching callers.
 */
package com.ralvorio.tools.di;

import com.ralvorio.tools.launch.LaunchTypeDetector;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class InternalToolsProvidesModule_ProvidesLaunchTypeDetectorFactory implements Factory {
  @Override
  public LaunchTypeDetector get() {
    return providesLaunchTypeDetector();
  }

  public static InternalToolsProvidesModule_ProvidesLaunchTypeDetectorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LaunchTypeDetector providesLaunchTypeDetector() {
    LaunchTypeDetector detector = InternalToolsProvidesModule.INSTANCE.providesLaunchTypeDetector();
    Preconditions.checkNotNullFromProvides(detector);
    return detector;
  }

  /**
   * This holder class is initialized on first access, so the JVM creates the singleton factory
   * lazily, once and in a thread-safe way.
   */
  public static final class InstanceHolder {
    static final InternalToolsProvidesModule_ProvidesLaunchTypeDetectorFactory INSTANCE = new InternalToolsProvidesModule_ProvidesLaunchTypeDetectorFactory();

    private InstanceHolder() {
    }
  }
}
