/*
 * Dagger factory that returns a new RepeatActivationVariantsDataModel from each get() call;
 * InstanceHolder keeps one shared factory instance, created when that class is first used.
 */
package com.ralvorio.cashout.confirmation;

import dagger.internal.Factory;

public final class RepeatActivationVariantsDataModel_Factory implements Factory<RepeatActivationVariantsDataModel> {
  @Override
  public RepeatActivationVariantsDataModel get() {
    return new RepeatActivationVariantsDataModel();
  }

  public static final class InstanceHolder {
    public static final RepeatActivationVariantsDataModel_Factory INSTANCE = new RepeatActivationVariantsDataModel_Factory();
  }
}
