/*
 * Supplies a RalvorioExpressDataModel that the module builds without any inputs. With no
 * dependencies, create hands out one shared factory, while get still asks the module on every call
 * and rejects null.
 */
package com.ralvorio.ddupgrade.di;

import com.ralvorio.ddupgrade.models.RalvorioExpressDataModel;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class RalvorioExpressModule_ProvideRalvorioExpressDataModelFactory implements Factory<RalvorioExpressDataModel> {
  @Override
  public RalvorioExpressDataModel get() {
    return provideRalvorioExpressDataModel();
  }

  public static RalvorioExpressModule_ProvideRalvorioExpressDataModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RalvorioExpressDataModel provideRalvorioExpressDataModel() {
    RalvorioExpressDataModel model = RalvorioExpressModule.INSTANCE.provideRalvorioExpressDataModel();
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }

  /**
   * Java initialises this holder only when create first reads INSTANCE, giving lazy, thread-safe
   * creation of the single factory.
   */
  public static final class InstanceHolder {
    static final RalvorioExpressModule_ProvideRalvorioExpressDataModelFactory INSTANCE = new RalvorioExpressModule_ProvideRalvorioExpressDataModelFactory();

    private InstanceHolder() {}
  }
}
