/*
 * Turns debug-screen checkbox clicks into changes of static debug flags. Each listener is built
 * with a CashoutDebugFragment and a toggle index. On a click it reads that checkbox's checked
 * state from the fragment's binding and writes it to one global flag. Because the flags are static
 * fields, any code that reads them after the click sees the new value.
 */
package com.ralvorio.cashout.debug;

import android.view.View;

import com.ralvorio.cashout.oneclickcashoutv3.DebugOccV3;
import com.ralvorio.datacashout.cashoutfailure.CashoutFailureDebugConfig;
import com.ralvorio.datacashout.rtp.DebugRtp;

import kotlin.reflect.KProperty;

public final class DebugCheckboxListener implements View.OnClickListener {
  /**
   * Selects which checkbox and flag this listener handles: 0, 1 and 2 map to the explicit cases,
   * and any other value, such as 3 or -1, falls to the RTP checkbox in the default branch.
   */
  public final int toggleIndex;
  public final CashoutDebugFragment fragment;

  public DebugCheckboxListener(CashoutDebugFragment fragment, int toggleIndex) {
    this.toggleIndex = toggleIndex;
    this.fragment = fragment;
  }

  // Copies the state of the clicked debug checkbox into the matching debug flag.
  @Override
  public final void onClick(View view) {
    // Calling isChecked() inside onClick gives the state after the click, because an Android
    // checkbox flips its state before it calls its click listener.
    switch(this.toggleIndex) {
      case 0: {
        KProperty[] delegatedProperties = CashoutDebugFragment.$$delegatedProperties;
        boolean checked = this.fragment.getBinding().cashoutFailureOverrideCheckbox.isChecked();
        CashoutFailureDebugConfig.overrideEnabled = checked;
        return;
      }
      case 1: {
        KProperty[] delegatedProperties = CashoutDebugFragment.$$delegatedProperties;
        boolean checked = this.fragment.getBinding().cashoutFailureSecondaryOverrideCheckbox.isChecked();
        CashoutFailureDebugConfig.secondaryOverrideEnabled = checked;
        return;
      }
      case 2: {
        KProperty[] delegatedProperties = CashoutDebugFragment.$$delegatedProperties;
        boolean checked = this.fragment.getBinding().occV3DebugCheckbox.isChecked();
        DebugOccV3.debugEnabled = checked;
        return;
      }
      default: {
        KProperty[] delegatedProperties = CashoutDebugFragment.$$delegatedProperties;
        boolean checked = this.fragment.getBinding().rtpDebugCheckbox.isChecked();
        DebugRtp.enabled = checked;
        return;
      }
    }
  }

}
