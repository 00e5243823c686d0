/*
 * Binds the views of a bottom sheet that has a title, a body text, an image and a dismiss button.
 * The static bind method finds each child by ID under the given root, then casts that root to
 * ConstraintLayout and builds the binding. The constructor and getRoot only store and return
 * references.
 */
package com.ralvorio.cashout.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvorio.cashout.R;

public final class FragWhyTipBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageButton dismissButton;

  @NonNull
  public final ImageView memberImage;

  @NonNull
  public final TextView title;

  public FragWhyTipBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull ImageButton dismissButton, @NonNull ImageView memberImage,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.dismissButton = dismissButton;
    this.memberImage = memberImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragWhyTipBottomSheetBinding bind(View view) {
    // id is reassigned before each lookup, so when a lookup fails it still holds the ID that was
    // not found for the exception below.
    int id = R.id.body;
    TextView body = ViewBindings.findChildViewById(view, id);
    if (body != null) {
      id = R.id.dismiss_button;
      ImageButton dismissButton = ViewBindings.findChildViewById(view, id);
      if (dismissButton != null) {
        id = R.id.member_image;
        ImageView memberImage = ViewBindings.findChildViewById(view, id);
        if (memberImage != null) {
          id = R.id.title;
          TextView title = ViewBindings.findChildViewById(view, id);
          if (title != null) {
            // Casts the passed view itself, so it must be the layout's ConstraintLayout root; any
            // other type throws ClassCastException.
            return new FragWhyTipBottomSheetBinding((ConstraintLayout) view, body, dismissButton, memberImage, title);
          }
        }
      }
    }
    // getResourceName turns the numeric ID into its resource name. For example, if body and
    // dismiss_button are found but member_image is not, the message names member_image and title
    // is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
