/*
 * Offers two ways to get four digit views from the digit indicator layout: inflate builds the
 * layout into a given InputDigitIndicatorView, while bind reads an existing root. Both search the
 * same four ids in order and throw a NullPointerException naming the first one missing.
 */
package com.ralvorio.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.authentication.base.views.InputDigitIndicatorView;
import androidx.viewbinding.ViewBindings;

public final class ViewDigitIndicatorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View digit1;

  public final View digit2;

  public final View digit3;

  public final View digit4;

  private ViewDigitIndicatorBinding(ConstraintLayout rootView, View digit1, View digit2,
      View digit3, View digit4) {
    this.rootView = rootView;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
  }

  public static ViewDigitIndicatorBinding inflate(LayoutInflater inflater, InputDigitIndicatorView parent) {
    // The parent is passed only for layout params. attachToRoot is false, so the next line adds
    // the root by hand.
    View root = inflater.inflate(2131559070, parent, false);
    // The root is added before any lookup, so it stays inside the parent even if a later lookup
    // throws.
    parent.addView(root);
    // Tracks the id of the view being looked up, for the error message
    int missingId = 2131363427;
    View digit1 = ViewBindings.findChildViewById(root, 2131363427);
    if (digit1 != null) {
      missingId = 2131363428;
      View digit2 = ViewBindings.findChildViewById(root, 2131363428);
      if (digit2 != null) {
        missingId = 2131363429;
        View digit3 = ViewBindings.findChildViewById(root, 2131363429);
        if (digit3 != null) {
          missingId = 2131363430;
          View digit4 = ViewBindings.findChildViewById(root, 2131363430);
          if (digit4 != null)
            return new ViewDigitIndicatorBinding((ConstraintLayout)root, digit1, digit2, digit3, digit4);
        } 
      } 
    } 
    // For example, if the first three ids resolve but 2131363430 does not, missingId is 2131363430
    // and the message carries that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
  }

  /**
   * Runs the same checks as inflate without inflating or adding anything. The given root must be a
   * ConstraintLayout that holds all four views.
   */
  public static ViewDigitIndicatorBinding bind(View root) {
    int missingId = 2131363427;
    View digit1 = ViewBindings.findChildViewById(root, 2131363427);
    if (digit1 != null) {
      missingId = 2131363428;
      View digit2 = ViewBindings.findChildViewById(root, 2131363428);
      if (digit2 != null) {
        missingId = 2131363429;
        View digit3 = ViewBindings.findChildViewById(root, 2131363429);
        if (digit3 != null) {
          missingId = 2131363430;
          View digit4 = ViewBindings.findChildViewById(root, 2131363430);
          if (digit4 != null)
            return new ViewDigitIndicatorBinding((ConstraintLayout)root, digit1, digit2, digit3, digit4);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
