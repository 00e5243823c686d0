package com.ralvorio.referrals.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class ItemAddressBookShareMyLinkBinding implements ViewBinding {
  private final ConstraintLayout rootView;


    /**
     * Only the first view passed in is kept, as the root getRoot returns.
     */
    private ItemAddressBookShareMyLinkBinding(ConstraintLayout constraintLayout, CTAButton ctaButton) {
    this.rootView = constraintLayout;
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
