/*
 * Dagger members injector for FormSelectAmountFragment; injectMembers returns without touching the
 * instance, so no field gets injected.
 */
package com.ralvorio.ddupgrade.directdeposit.directdepositform.selectamount;

import dagger.MembersInjector;

public final class FormSelectAmountFragment_MembersInjector implements MembersInjector<FormSelectAmountFragment> {
  @Override
  public void injectMembers(FormSelectAmountFragment instance) {
  }
}
