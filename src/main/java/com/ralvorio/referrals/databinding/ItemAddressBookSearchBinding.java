package com.ralvorio.referrals.databinding;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemAddressBookSearchBinding implements ViewBinding {
  private final ConstraintLayout rootView;


    /**
     * Only the first view passed in is kept, as the root getRoot returns.
     */
    private ItemAddressBookSearchBinding(ConstraintLayout constraintLayout, AppCompatEditText appCompatEditText) {
    this.rootView = constraintLayout;
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
