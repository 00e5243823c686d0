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

  private ViewDigitIndicatorBinding(ConstraintLayout constraintLayout, View view1, View view2,
      View view3, View view4) {
    this.rootView = constraintLayout;
    this.digit1 = view1;
    this.digit2 = view2;
    this.digit3 = view3;
    this.digit4 = view4;
  }

  /**
   * Returns only when all four digit views exist, and root must be a ConstraintLayout for the cast
   * to succeed.
   */
  public static ViewDigitIndicatorBinding inflate(LayoutInflater inflater, InputDigitIndicatorView parent) {
    // The layout is inflated detached and then added by hand, so root stays inside parent even if
    // a lookup below throws.
    View root = inflater.inflate(2131559070, parent, false);
    parent.addView(root);
    // Tracks the id of the view being looked up, for the error message
    int i = 2131363427;
    // Digits are checked in order 1 to 4, and the first missing one is named in the error.
    View view1 = ViewBindings.findChildViewById(root, 2131363427);
    if (view1 != null) {
      i = 2131363428;
      View view2 = ViewBindings.findChildViewById(root, 2131363428);
      if (view2 != null) {
        i = 2131363429;
        View view3 = ViewBindings.findChildViewById(root, 2131363429);
        if (view3 != null) {
          i = 2131363430;
          View view4 = ViewBindings.findChildViewById(root, 2131363430);
          if (view4 != null)
            return new ViewDigitIndicatorBinding((ConstraintLayout)root, view1, view2, view3, view4);
        } 
      } 
    } 
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
  }

  public static ViewDigitIndicatorBinding bind(View root) {
    int i = 2131363427;
    View view1 = ViewBindings.findChildViewById(root, 2131363427);
    if (view1 != null) {
      i = 2131363428;
      View view2 = ViewBindings.findChildViewById(root, 2131363428);
      if (view2 != null) {
        i = 2131363429;
        View view3 = ViewBindings.findChildViewById(root, 2131363429);
        if (view3 != null) {
          i = 2131363430;
          View view4 = ViewBindings.findChildViewById(root, 2131363430);
          if (view4 != null)
            return new ViewDigitIndicatorBinding((ConstraintLayout)root, view1, view2, view3, view4);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
