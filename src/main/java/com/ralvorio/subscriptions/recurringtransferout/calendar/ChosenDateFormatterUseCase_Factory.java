/*
 * Supplies a new ChosenDateFormatterUseCase, which takes no constructor arguments, on each get()
 * call.
 */
package com.ralvorio.subscriptions.recurringtransferout.calendar;

import dagger.internal.Factory;

public final class ChosenDateFormatterUseCase_Factory implements Factory {

  @Override
  public Object get() {
    return new ChosenDateFormatterUseCase();
  }

  public static final class InstanceHolder {
    static {
      new ChosenDateFormatterUseCase_Factory();
    }

    private InstanceHolder() {
    }
  }
}
