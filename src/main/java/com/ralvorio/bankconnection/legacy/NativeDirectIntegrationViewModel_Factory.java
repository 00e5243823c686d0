/*
 * InstanceHolder keeps a single shared NativeDirectIntegrationViewModel_Factory instance; the
 * class has no other members.
 */
package com.ralvorio.bankconnection.legacy;

public final class NativeDirectIntegrationViewModel_Factory {
  public static final class InstanceHolder {
    public static final NativeDirectIntegrationViewModel_Factory INSTANCE = new NativeDirectIntegrationViewModel_Factory();
  }

}
