/*
 * Supplies PlaidLinkDataModel instances; the model has a no-argument constructor, so get() needs
 * no providers and returns a new object on every call.
 */
package com.ralvorio.bankconnection.plaidlink;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlaidLinkDataModel_Factory implements dagger.internal.Factory {
  @Override
  public final Object get() {
    return new PlaidLinkDataModel();
  }

  public static final class InstanceHolder {
    static {
      new PlaidLinkDataModel_Factory();
    }

    private InstanceHolder() {}
  }
}
