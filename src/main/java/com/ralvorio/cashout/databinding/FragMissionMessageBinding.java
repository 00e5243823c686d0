/*
 * Binds a mission message layout rooted in a ConstraintLayout to typed fields. bind looks up the
 * back image, body text, primary button and title by id, in that order. The constructor stores
 * them with the root, and getRoot returns that same root. A missing child view stops binding with
 * an exception instead of leaving a null field.
 */
package com.ralvorio.cashout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvorio.cashout.R;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.ui.widgets.AlphaTouchImageView;

public final class FragMissionMessageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AlphaTouchImageView backImageView;

  public final TextView bodyTextView;

  public final CTAButton primaryButton;

  public final TextView titleTextView;

  public FragMissionMessageBinding(ConstraintLayout rootView,
      AlphaTouchImageView backImageView, TextView bodyTextView,
      CTAButton primaryButton, TextView titleTextView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.bodyTextView = bodyTextView;
    this.primaryButton = primaryButton;
    this.titleTextView = titleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragMissionMessageBinding bind(View view) {
    // id is reassigned before each lookup, so a failure reports the first missing view. For
    // example, if body_text_view is absent, the message names it, and the button and title are
    // never searched.
    int id = R.id.back_image_view;
    AlphaTouchImageView backImageView = ViewBindings.findChildViewById(view, id);
    if (backImageView != null) {
      id = R.id.body_text_view;
      TextView bodyTextView = ViewBindings.findChildViewById(view, id);
      if (bodyTextView != null) {
        id = R.id.primary_button;
        CTAButton primaryButton = ViewBindings.findChildViewById(view, id);
        if (primaryButton != null) {
          id = R.id.title_text_view;
          TextView titleTextView = ViewBindings.findChildViewById(view, id);
          if (titleTextView != null) {
            // The cast requires the bound view itself to be a ConstraintLayout. Any other root
            // type throws ClassCastException.
            return new FragMissionMessageBinding((ConstraintLayout) view, backImageView, bodyTextView, primaryButton, titleTextView);
          }
        }
      }
    }
    // Reached only when a lookup returned null. The resource name of the last id tried goes into
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
