package com.ralvorio.referrals.databinding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemPastReferralsFooterLoadingBinding implements ViewBinding {
  private final ConstraintLayout rootView;


    /**
     * Only the first view passed in is kept, as the root getRoot returns.
     */
    private ItemPastReferralsFooterLoadingBinding(ConstraintLayout constraintLayout, ProgressBar progressBar) {
    this.rootView = constraintLayout;
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
