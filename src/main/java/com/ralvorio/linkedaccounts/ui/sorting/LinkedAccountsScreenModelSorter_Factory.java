/*
 * Supplies LinkedAccountsScreenModelSorter objects to the dependency graph. create() returns a
 * single factory kept in a nested holder class, and every get() call builds a new sorter that
 * needs no inputs.
 */
package com.ralvorio.linkedaccounts.ui.sorting;

import dagger.internal.Factory;

public final class LinkedAccountsScreenModelSorter_Factory implements Factory {
  public static final class InstanceHolder {
    public static final LinkedAccountsScreenModelSorter_Factory INSTANCE = new LinkedAccountsScreenModelSorter_Factory();

    private InstanceHolder() {
    }
  }

  public static LinkedAccountsScreenModelSorter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new LinkedAccountsScreenModelSorter();
  }
}
