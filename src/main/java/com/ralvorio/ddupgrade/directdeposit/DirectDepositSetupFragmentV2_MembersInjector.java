/*
 * Gives Dagger a members injector for DirectDepositSetupFragmentV2 whose injectMembers sets no
 * field, plus two public static mutable defaults.
 */
package com.ralvorio.ddupgrade.directdeposit;

import dagger.MembersInjector;

public final class DirectDepositSetupFragmentV2_MembersInjector implements MembersInjector<DirectDepositSetupFragmentV2> {
  public static double defaultAmount = 0;

  public static String defaultLabel = "";

  @Override
  public void injectMembers(DirectDepositSetupFragmentV2 instance) {
  }
}
