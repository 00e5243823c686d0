package com.ralvorio.ui.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;

/**
 * View binding wrapping a single input layout, with a plain View as root.
 */
public final class WidgetSsnInputFieldBinding implements ViewBinding {
  private WidgetSsnInputFieldBinding(View rootView,
      RalvorioTextInputLayout input) {}
}
