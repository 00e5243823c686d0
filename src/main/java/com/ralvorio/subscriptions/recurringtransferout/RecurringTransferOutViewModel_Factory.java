/*
 * Supplies a new RecurringTransferOutViewModel, which takes no constructor arguments, on each
 * get() call.
 */
package com.ralvorio.subscriptions.recurringtransferout;

import dagger.internal.Factory;

public final class RecurringTransferOutViewModel_Factory implements Factory {

  @Override
  public Object get() {
    return new RecurringTransferOutViewModel();
  }

  public static final class InstanceHolder {
    static {
      new RecurringTransferOutViewModel_Factory();
    }

    private InstanceHolder() {
    }
  }
}
