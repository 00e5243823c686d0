/*
 * Dagger members injector for FormVerifyEmployerFragment; injectMembers returns without touching
 * the instance, so no field gets injected.
 */
package com.ralvorio.ddupgrade.directdeposit.directdepositform.verifyemployer;

import dagger.MembersInjector;

public final class FormVerifyEmployerFragment_MembersInjector implements MembersInjector<FormVerifyEmployerFragment> {
  @Override
  public void injectMembers(FormVerifyEmployerFragment instance) {
  }
}
