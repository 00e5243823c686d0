/*
 * View binding whose root is typed as a plain View rather than a layout class, so getRoot offers
 * only View methods unless the caller casts.
 */
package com.ralvorio.ui.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;

public final class WidgetSsnInputFieldBinding implements ViewBinding {
  private final View rootView;

  private WidgetSsnInputFieldBinding(View rootView,
      RalvorioTextInputLayout input) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
