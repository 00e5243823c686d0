package com.landemex.features.settings.closeaccount.di;

import com.ralvorio.ddupgrade.models.RalvorioExpressDataModel;

import dagger.internal.Factory;

/**
 * Its type argument makes it assignable wherever a Factory<RalvorioExpressDataModel> is expected.
 */
public final class CloseAccountModule_RalvorioExpressConfigVarsFactory implements Factory<RalvorioExpressDataModel> {
  @Override
  public RalvorioExpressDataModel get() {
    return RalvorioExpressDataModel.INSTANCE;
  }
}
