/*
 * Inflates a toast layout without attaching it, then binds its two required text views. inflate
 * checks the primary text view first and the secondary one second. The first missing view ends the
 * labeled block and leads to a NullPointerException naming its id. Otherwise the root and both
 * text views are exposed as public fields.
 */
package com.ralvorio.core.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ViewDynamicToastBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView primaryText;

  public final TextView secondaryText;

  private ViewDynamicToastBinding(ConstraintLayout root, TextView primaryText,
      TextView secondaryText) {
    this.root = root;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ViewDynamicToastBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Because attachToRoot is false, parent only supplies layout parameters, and the caller must
    // add getRoot() to a container itself.
    View rootView = inflater.inflate(2131559072, parent, false);
    int id;
    missingId: {
      id = 2131362470;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = 2131362471;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      return new ViewDynamicToastBinding((ConstraintLayout) rootView, primaryText,
          secondaryText);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
