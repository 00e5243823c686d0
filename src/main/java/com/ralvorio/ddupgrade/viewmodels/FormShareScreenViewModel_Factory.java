/*
 * Supplies FormShareScreenViewModel, which takes no dependencies; get() constructs a new one on
 * every call.
 */
package com.ralvorio.ddupgrade.viewmodels;

import dagger.internal.Factory;

public final class FormShareScreenViewModel_Factory implements Factory<FormShareScreenViewModel> {
  @Override
  public FormShareScreenViewModel get() {
    return new FormShareScreenViewModel();
  }

  public static final class InstanceHolder {
    static {
      new FormShareScreenViewModel_Factory();
    }

    /**
     * Prevents instantiating the holder.
     */
    private InstanceHolder() {}
  }
}
