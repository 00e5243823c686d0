/*
 * Injects nothing into a ManualPaymentFragment and exposes the CustomDialog style resource id as a
 * static field.
 */
package com.ralvorio.card.screens.manualpayment.views;

import com.landemex.R;

import dagger.MembersInjector;

public final class ManualPaymentFragment_MembersInjector implements MembersInjector<ManualPaymentFragment> {
  /**
   * Holds the style id read from R when the class is initialized; the field is not final, so any
   * code can reassign it.
   */
  public static int CustomDialog = R.style.CustomDialog;

  @Override public void injectMembers(ManualPaymentFragment instance) {}
}
