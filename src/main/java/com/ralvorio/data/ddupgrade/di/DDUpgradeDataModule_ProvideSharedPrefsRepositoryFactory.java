/*
 * Supplies the SharedPrefsRepository from DDUpgradeDataModule.INSTANCE, which needs no inputs. The
 * factory therefore holds no state, and create returns one shared factory object.
 */
package com.ralvorio.data.ddupgrade.di;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DDUpgradeDataModule_ProvideSharedPrefsRepositoryFactory implements Factory {
  public static DDUpgradeDataModule_ProvideSharedPrefsRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedPrefsRepository provideSharedPrefsRepository() {
    SharedPrefsRepository instance = DDUpgradeDataModule.INSTANCE.provideSharedPrefsRepository();
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }

  @Override
  public SharedPrefsRepository get() {
    return provideSharedPrefsRepository();
  }

  /**
   * The JVM initializes INSTANCE lazily and exactly once, when create first touches this holder
   * class.
   */
  public static final class InstanceHolder {
    static final DDUpgradeDataModule_ProvideSharedPrefsRepositoryFactory INSTANCE = new DDUpgradeDataModule_ProvideSharedPrefsRepositoryFactory();

    private InstanceHolder() {
    }
  }
}
