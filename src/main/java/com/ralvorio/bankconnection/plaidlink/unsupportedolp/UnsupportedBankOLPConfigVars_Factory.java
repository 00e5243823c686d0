/*
 * Supplies UnsupportedBankOLPConfigVars, which has no dependencies; get() constructs a new object
 * on each call.
 */
package com.ralvorio.bankconnection.plaidlink.unsupportedolp;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnsupportedBankOLPConfigVars_Factory implements Factory {
  @Override
  public final Object get() {
    return new UnsupportedBankOLPConfigVars();
  }

  public static UnsupportedBankOLPConfigVars_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Holding INSTANCE in a nested class defers its creation until create() first touches it, and
  // JVM class initialization runs that creation once.
  public static final class InstanceHolder {
    public static final UnsupportedBankOLPConfigVars_Factory INSTANCE = new UnsupportedBankOLPConfigVars_Factory();

    private InstanceHolder() {}
  }
}
