/*
 * Wraps the root view of an earnings spacer item so that getRoot can return it. The private
 * constructor stores only that root, and no child views are held.
 */
package com.ralvorio.earnings.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewholderEarningsSpaceBinding implements ViewBinding {
  private final View rootView;

  private ViewholderEarningsSpaceBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
