/*
 * Provides the routing Navigator from OnboardingModule with no inputs; create() returns the single
 * factory in InstanceHolder, and each get() calls the module and throws if it returns null.
 */
package com.ralvorio.onboarding.di;

import com.ralvorio.routing.Navigator;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class OnboardingModule_ProvidesRoutingNavigatorFactory implements Factory<Navigator> {
  @Override
  public Navigator get() {
    return providesRoutingNavigator();
  }

  public static OnboardingModule_ProvidesRoutingNavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Navigator providesRoutingNavigator() {
    Navigator instance = OnboardingModule.INSTANCE.providesRoutingNavigator();
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }

  public static final class InstanceHolder {
    /**
     * Lazily created on first access to InstanceHolder; the JVM's class initialization makes that
     * thread-safe.
     */
    static final OnboardingModule_ProvidesRoutingNavigatorFactory INSTANCE = new OnboardingModule_ProvidesRoutingNavigatorFactory();

    private InstanceHolder() {
    }
  }
}
