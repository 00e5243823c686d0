/*
 * Declares the Dagger MembersInjector for the V3 one-click cash-out bottom sheet dialog fragment,
 * built from four providers supplied when the injector is created.
 */
package com.ralvorio.cashout.oneclickcashoutv3;

import dagger.internal.Provider;

public final class OneClickCashOutBottomSheetDialogFragmentV3_MembersInjector implements dagger.MembersInjector {
  public OneClickCashOutBottomSheetDialogFragmentV3_MembersInjector(
      Provider provider1, Provider provider2,
      Provider provider3,
      Provider provider4) {}
  @Override public void injectMembers(Object instance) {}
}
