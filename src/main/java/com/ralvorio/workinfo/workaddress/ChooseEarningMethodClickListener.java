/*
 * Handles taps on the two earning-method choices. The int passed at construction picks which
 * method is sent to the fragment's view model. On newer platform levels it then scrolls the
 * fragment's scroll view fully.
 */
package com.ralvorio.workinfo.workaddress;

import android.os.Build;
import android.view.View;

import com.ralvorio.data.earnings.model.EarningsMethod;
import com.ralvorio.workinfo.databinding.ChooseEarningMethodFragmentBinding;

public final class ChooseEarningMethodClickListener implements View.OnClickListener {
  /**
   * Chosen once at construction. One listener class serves both buttons, and each button gets its
   * own instance with a different value.
   */
  public final int type;

  public final ChooseEarningMethodFragment fragment;

  public final ChooseEarningMethodFragmentBinding binding;

  public ChooseEarningMethodClickListener(ChooseEarningMethodFragment fragment, ChooseEarningMethodFragmentBinding binding, int type) {
    this.type = type;
    this.fragment = fragment;
    this.binding = binding;
  }

  @Override
  public void onClick(View view) {
    ChooseEarningMethodFragmentBinding binding = this.binding;
    ChooseEarningMethodFragment fragment = this.fragment;
    // 0 selects the WEV method, anything else the GPS method
    switch (type) {
      case 0: {
        fragment.getViewModel().updateEarningsMethod(EarningsMethod.WEV);
        // The scroll runs only when SDK_INT is 29 or higher; on lower levels only the view model
        // update happens.
        if (Build.VERSION.SDK_INT >= 29) {
          // The selection is recorded in the view model before the scroll, so the view model state
          // is already updated when the scroll starts.
          binding.scrollView.fullScroll(130);
        }
        return;
      }
      default: {
        fragment.getViewModel().updateEarningsMethod(EarningsMethod.GPS);
        if (Build.VERSION.SDK_INT >= 29) {
          binding.scrollView.fullScroll(130);
        }
        return;
      }
    }
  }
}
