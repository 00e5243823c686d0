/*
 * Implements MembersInjector: the constructor takes two providers but stores neither, and
 * injectMembers sets nothing on the instance it gets.
 */
package com.ralvorio.personalloan.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PersonalLoanLegalBottomSheetFragment_MembersInjector implements MembersInjector {
  public PersonalLoanLegalBottomSheetFragment_MembersInjector(
      Provider viewModelProviderFactoryProvider,
      Provider personalLoanTrackerProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
