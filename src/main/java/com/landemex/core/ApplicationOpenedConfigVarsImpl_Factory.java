/*
 * Supplies a new ApplicationOpenedConfigVarsImpl on each get(), through one shared, stateless
 * factory.
 */
package com.landemex.core;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationOpenedConfigVarsImpl_Factory implements Factory {
  // Nothing is cached, so two calls return two distinct instances.
  @Override
  public final Object get() {
    return new ApplicationOpenedConfigVarsImpl();
  }

  public static ApplicationOpenedConfigVarsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // The JVM initializes INSTANCE on first access to the holder, so create() returns the same
  // factory every time.
  public static final class InstanceHolder {
    public static final ApplicationOpenedConfigVarsImpl_Factory INSTANCE = new ApplicationOpenedConfigVarsImpl_Factory();

    private InstanceHolder() {}
  }
}
