/*
 * Binds an inflated bottom sheet layout to typed references of its child views. bind verifies
 * seven children of the root in sequence and throws, naming the first that is missing. On success
 * it returns a binding that exposes the drag handle, the close button and the root.
 */
package com.ralvorio.bankconnection.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.plaid.link.R;

public final class FragmentRiskSolutionsBottomSheetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View because bind does not cast this lookup, so any view class at that id is
   * accepted.
   */
  public final View dragHandle;

  public final ImageButton closeButton;

  private FragmentRiskSolutionsBottomSheetBinding(ConstraintLayout rootView, View dragHandle,
      TextView titleText, TextView subtitleText, ImageButton closeButton, ImageButton backButton,
      TextView copyrightText, View copyrightDivider) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.closeButton = closeButton;
  }

  /**
   * A result is returned only if all seven lookups succeed. The first null stops the nested
   * checks, leaving that view's id in i for the error.
   */
  public static FragmentRiskSolutionsBottomSheetBinding bind(View view) {
    // Each required child is looked up in turn; i holds the id of the one being checked.
    int i = 2131362225;
    View dragHandle = ViewBindings.findChildViewById(view, 2131362225);
    if(dragHandle != null) {
      i = 2131362227;
      TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131362227);
      if(titleText != null) {
        i = 2131362228;
        TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, 2131362228);
        if(subtitleText != null) {
          // This id is taken from an imported R class instead of a literal. It is still tracked in
          // i so a missing close button is reported by name.
          i = R.id.close_button;
          ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.close_button);
          if(closeButton != null) {
            i = 2131363516;
            ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, 2131363516);
            if(backButton != null) {
              i = 2131364091;
              TextView copyrightText = (TextView) ViewBindings.findChildViewById(view, 2131364091);
              if(copyrightText != null) {
                i = 2131364109;
                View copyrightDivider = ViewBindings.findChildViewById(view, 2131364109);
                if(copyrightDivider != null) {
                  // titleText/subtitleText and closeButton/backButton are same-typed pairs, so the
                  // argument order must match the constructor to keep each field bound to the
                  // intended view.
                  return new FragmentRiskSolutionsBottomSheetBinding(((ConstraintLayout)view), dragHandle, titleText, subtitleText, closeButton, backButton, copyrightText, copyrightDivider);
                }
              }
            }
          }
        }
      }
    }
    // Only reached after a failed lookup. The resource name comes from the view's own Resources,
    // so the message reflects that view's package.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
