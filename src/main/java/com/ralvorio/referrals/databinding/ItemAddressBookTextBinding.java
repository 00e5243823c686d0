package com.ralvorio.referrals.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemAddressBookTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;


    /**
     * Only the first view passed in is kept, as the root getRoot returns.
     */
    private ItemAddressBookTextBinding(ConstraintLayout constraintLayout, TextView textView) {
    this.rootView = constraintLayout;
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
