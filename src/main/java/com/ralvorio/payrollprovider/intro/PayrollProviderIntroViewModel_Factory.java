/*
 * Holds nothing. The constructor accepts a tracker provider but does not store it.
 */
package com.ralvorio.payrollprovider.intro;

import dagger.internal.Provider;

public final class PayrollProviderIntroViewModel_Factory {
  public PayrollProviderIntroViewModel_Factory(Provider tracker) {
  }
}
