/*
 * Holds no state and builds nothing itself. create() returns the single instance kept in
 * InstanceHolder, which LinkedAccountsHomeViewModel_Factory_Impl takes as its delegate.
 */
package com.ralvorio.linkedaccounts.viewmodel;

public final class LinkedAccountsHomeViewModel_Factory {
  public static final class InstanceHolder {
    public static final LinkedAccountsHomeViewModel_Factory INSTANCE = new LinkedAccountsHomeViewModel_Factory();

    private InstanceHolder() {
    }
  }

  public static LinkedAccountsHomeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }
}
