package com.ralvorio.savings.addtip.confirm;

import android.view.View;

import com.ralvorio.core.design.widgets.RalvorioBottomSheet;
import com.ralvorio.savings.addtip.AddTipViewModel;

/**
 * Handles clicks on the add-tip confirm screen, choosing its behaviour by the action code fixed at
 * construction.
 */
public final class AddTipConfirmClickListener implements View.OnClickListener {
  public final AddTipConfirmFragment fragment;

  public final int action;

  public AddTipConfirmClickListener(AddTipConfirmFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    AddTipConfirmFragment f = fragment;
    // Action 0 submits through the fragment's AddTipViewModel; every other value, such as 1,
    // builds a bottom sheet from two fragment strings and shows it on the fragment's child
    // fragment manager with no tag.
    switch (action) {
      case 0: {
        AddTipConfirmFragment.Companion companion = AddTipConfirmFragment.Companion;
        ((AddTipViewModel) f.addTipViewModel.getValue()).submit();
        break;
      }
      default: {
        AddTipConfirmFragment.Companion companion = AddTipConfirmFragment.Companion;
        RalvorioBottomSheet.Companion.newInstance$default(RalvorioBottomSheet.Companion, f.getString(2131954654), f.getString(2131954652), null, null, null, 492).show(f.getChildFragmentManager(), null);
        break;
      }
    }
  }
}
