/*
 * Supplies the IncreaseMaxDataModel singleton. get passes a fixed key to a switch whose matching
 * branch null-checks IncreaseMaxDataModel.INSTANCE and returns it, while other keys return null.
 * InstanceHolder keeps one shared factory, and getInstance also goes through a keyed switch, so
 * the shared factory is returned only when its key reaches that branch.
 */
package com.ralvorio.maxes.di;

import com.ralvorio.maxes.models.IncreaseMaxDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import config.DispatchKeys;

public final class MaxesModule_ProvideIncreaseMaxDataModelFactory implements Factory {
  private Object resolveIncreaseMaxDataModel(int i, Object... args) {
    switch (i % (0x4fac69dd ^ DispatchKeys.key())) {
      case 1857: {
        MaxesModule module = MaxesModule.INSTANCE;
        return (IncreaseMaxDataModel) Preconditions.checkNotNullFromProvides(IncreaseMaxDataModel.INSTANCE);
      }
    }
    return null;
  }

  @Override
  public Object get() {
    return (Object) resolveIncreaseMaxDataModel(182646);
  }

  public Object dispatch(int i, Object... args) {
    return resolveIncreaseMaxDataModel(i, args);
  }

  public static final class InstanceHolder {
    /**
     * Created once when InstanceHolder is first used, so every getInstance call that hits the
     * branch shares this one factory.
     */
    public static final MaxesModule_ProvideIncreaseMaxDataModelFactory INSTANCE = new MaxesModule_ProvideIncreaseMaxDataModelFactory();

    public static MaxesModule_ProvideIncreaseMaxDataModelFactory getInstance() {
      return (MaxesModule_ProvideIncreaseMaxDataModelFactory) dispatchInstance(309926);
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
