package com.ralvorio.referrals.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemAddressBookPastReferralsBinding implements ViewBinding {
  private final ConstraintLayout rootView;


    /**
     * Only the first view passed in is kept, as the root getRoot returns.
     */
    private ItemAddressBookPastReferralsBinding(ConstraintLayout constraintLayout, ImageView imageView) {
    this.rootView = constraintLayout;
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
