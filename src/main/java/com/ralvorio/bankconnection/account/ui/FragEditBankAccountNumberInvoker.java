/*
 * One callback type serving two fragment actions, selected by kind. Kind 0 returns the fragment's
 * lifecycle coroutine scope. Any other kind triggers the activity's back-press handling and
 * returns Unit.
 */
package com.ralvorio.bankconnection.account.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragEditBankAccountNumberInvoker implements Function0 {
  public final FragEditBankAccountNumber fragment;

  public final int kind;

  public FragEditBankAccountNumberInvoker(FragEditBankAccountNumber fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    Fragment host = fragment;
    switch (kind) {
      case 0: {
        FragEditBankAccountNumber.Companion companion = FragEditBankAccountNumber.Companion;
        return LifecycleOwnerKt.getLifecycleScope(host);
      }
      default: {
        FragEditBankAccountNumber.Companion companion = FragEditBankAccountNumber.Companion;
        // requireActivity throws IllegalStateException when the fragment has no activity, so this
        // branch must run only while the fragment is attached.
        host.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
      }
    }
  }
}
