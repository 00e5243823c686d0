package com.ralvorio.referrals.databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityShareBinding implements ViewBinding {
  private final RelativeLayout rootView;


    /**
     * Only the first view passed in is kept, as the root getRoot returns.
     */
    private ActivityShareBinding(RelativeLayout relativeLayout, FrameLayout frameLayout) {
    this.rootView = relativeLayout;
    }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
