/*
 * Dagger factory whose get builds a new CreateNewJarRepoImpl on each call, with no dependencies;
 * the nested holder only runs a static initializer.
 */
package com.ralvorio.savingsv2.createnewjar.repo;

import dagger.internal.Factory;

public final class CreateNewJarRepoImpl_Factory implements Factory {

  @Override
  public final Object get() {
    return new CreateNewJarRepoImpl();
  }

  public static final class InstanceHolder {
    static {
      // The instance is created but not kept
      new CreateNewJarRepoImpl_Factory();
    }

    private InstanceHolder() {
    }
  }
}
