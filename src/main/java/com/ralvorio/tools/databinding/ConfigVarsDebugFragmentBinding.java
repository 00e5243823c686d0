/*
 * Inflates the config-vars debug layout and binds its key and value inputs, save button and status
 * text, failing at once if an expected child is absent. The inflate method looks children up one
 * at a time in a fixed order, nesting each lookup inside the previous success. It keeps the id of
 * the current lookup so that the thrown exception names the first view that was not found.
 */
package com.ralvorio.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ConfigVarsDebugFragmentBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final TextInputEditText keyEditText;
  public final Button saveButton;
  public final TextView statusText;
  public final TextInputEditText valueEditText;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ConfigVarsDebugFragmentBinding(ConstraintLayout constraintLayout, TextInputEditText keyEditText, TextInputLayout keyTextLayout, Button button, TextView textView, TextInputEditText valueEditText, TextInputLayout valueTextLayout) {
    this.rootView = constraintLayout;
    this.keyEditText = keyEditText;
    this.saveButton = button;
    this.statusText = textView;
    this.valueEditText = valueEditText;
  }

  public static ConfigVarsDebugFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    // With attachToRoot false, the returned view is the layout root itself, and the caller
    // attaches it to viewGroup.
    View inflate = layoutInflater.inflate(2131558591, viewGroup, false);
    // id of the child being looked up, reported if it is missing
    int missingId = 2131362710;
    TextInputEditText keyEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, 2131362710);
    if (keyEditText != null) {
      // Updating missingId before the lookup rather than after it makes the error report this
      // view, not the last one that was found.
      missingId = 2131362711;
      TextInputLayout keyTextLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, 2131362711);
      if (keyTextLayout != null) {
        missingId = 2131362788;
        Button button = (Button) ViewBindings.findChildViewById(inflate, 2131362788);
        if (button != null) {
          missingId = 2131363664;
          TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363664);
          if (textView != null) {
            missingId = 2131364234;
            TextInputEditText valueEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, 2131364234);
            if (valueEditText != null) {
              missingId = 2131364235;
              TextInputLayout valueTextLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, 2131364235);
              if (valueTextLayout != null) {
                // Reached only when all six children were found. The root is cast to
                // ConstraintLayout and would throw ClassCastException if the layout's root were
                // another type.
                return new ConfigVarsDebugFragmentBinding((ConstraintLayout) inflate, keyEditText, keyTextLayout, button, textView, valueEditText, valueTextLayout);
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // it throws Resources.NotFoundException if the id has no resource.
    String resourceName = inflate.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
