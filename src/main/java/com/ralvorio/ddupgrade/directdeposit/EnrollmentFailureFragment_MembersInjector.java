/*
 * Gives Dagger a members injector for EnrollmentFailureFragment; injectMembers returns at once
 * without touching the instance.
 */
package com.ralvorio.ddupgrade.directdeposit;

import dagger.MembersInjector;

public final class EnrollmentFailureFragment_MembersInjector implements MembersInjector<EnrollmentFailureFragment> {
  @Override
  public void injectMembers(EnrollmentFailureFragment instance) {
  }
}
