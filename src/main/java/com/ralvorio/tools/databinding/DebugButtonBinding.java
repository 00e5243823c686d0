/*
 * Binds a debug layout whose root is a single Button, exposed both as button and through getRoot.
 * Inflation does not attach the view to the parent, so the caller does that, and a root that is
 * not a Button fails the cast.
 */
package com.ralvorio.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

public final class DebugButtonBinding implements ViewBinding {
  public final Button button;

  private DebugButtonBinding(Button button) {
    this.button = button;
  }

  @Override
  public Button getRoot() {
    return button;
  }

  public static DebugButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    View inflate = layoutInflater.inflate(2131558598, viewGroup, false);
    if (inflate != null) {
      return new DebugButtonBinding((Button) inflate);
    }
    throw new NullPointerException("rootView");
  }
}
