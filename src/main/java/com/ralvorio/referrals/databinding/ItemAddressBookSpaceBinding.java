package com.ralvorio.referrals.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemAddressBookSpaceBinding implements ViewBinding {
  private final View rootView;


    /**
     * The view passed in is kept only as the root getRoot returns.
     */
    private ItemAddressBookSpaceBinding(View view) {
    this.rootView = view;
    }

  @Override
  public View getRoot() {
    return rootView;
  }
}
