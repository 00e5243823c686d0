/*
 * Dagger factory for a Navigator that needs no inputs. create hands out one shared factory
 * instance, and each get delegates to SavingsV2Module and null-checks the result.
 */
package com.ralvorio.savingsv2.di;

import com.ralvorio.routing.Navigator;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class SavingsV2Module_ProvideNavigatorFactory implements Factory {
  @Override
  public Navigator get() {
    return provideNavigator();
  }

  public static SavingsV2Module_ProvideNavigatorFactory create() {
    // The JVM initializes InstanceHolder on its first access, so the shared factory is created
    // lazily and the same object goes to every caller.
    return InstanceHolder.INSTANCE;
  }

  public static Navigator provideNavigator() {
    Navigator navigator = SavingsV2Module.INSTANCE.provideNavigator();
    Preconditions.checkNotNullFromProvides(navigator);
    return navigator;
  }

  public static final class InstanceHolder {
    static final SavingsV2Module_ProvideNavigatorFactory INSTANCE = new SavingsV2Module_ProvideNavigatorFactory();

    private InstanceHolder() {
    }
  }
}
