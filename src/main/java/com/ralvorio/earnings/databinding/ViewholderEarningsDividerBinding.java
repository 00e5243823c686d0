/*
 * Wraps the root view of an earnings divider item so that getRoot can return it. No child views
 * are held.
 */
package com.ralvorio.earnings.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewholderEarningsDividerBinding implements ViewBinding {
  private final View rootView;

  private ViewholderEarningsDividerBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
