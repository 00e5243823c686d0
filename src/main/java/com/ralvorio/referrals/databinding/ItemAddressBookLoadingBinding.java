package com.ralvorio.referrals.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemAddressBookLoadingBinding implements ViewBinding {
  private final ConstraintLayout rootView;


    /**
     * The root layout passed in is kept only as the root getRoot returns.
     */
    private ItemAddressBookLoadingBinding(ConstraintLayout constraintLayout) {
    this.rootView = constraintLayout;
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
