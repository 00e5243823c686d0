/*
 * Holds typed references to the views of one layout: a ConstraintLayout root with error text, a
 * FourDigitInput, a progress spinner, a subtitle and a title. bind fills every field from an
 * already-inflated view, and getRoot hands the root back to whoever attaches the layout.
 */
package com.ralvorio.card.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.FourDigitInput;

public final class AuthenticatePinFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final FourDigitInput fourDigitInput;

  @NonNull
  public final ProgressBar progressSpinner;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public AuthenticatePinFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorText, @NonNull FourDigitInput fourDigitInput,
      @NonNull ProgressBar progressSpinner, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.fourDigitInput = fourDigitInput;
    this.progressSpinner = progressSpinner;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Casts the given view to ConstraintLayout, so it must be the layout's root, then looks up each
   * child by its id in com.landemex.R. A widget of another class under one of these ids fails its
   * cast with ClassCastException, and findViewById returns null when no view in the tree has the
   * id.
   */
  @NonNull
  public static AuthenticatePinFragmentBinding bind(@NonNull View view) {
    return new AuthenticatePinFragmentBinding((ConstraintLayout) view,
        (TextView) view.findViewById(com.landemex.R.id.error_text),
        (FourDigitInput) view.findViewById(com.landemex.R.id.four_digit_input),
        (ProgressBar) view.findViewById(com.landemex.R.id.progress_spinner),
        (TextView) view.findViewById(com.landemex.R.id.subtitle),
        (TextView) view.findViewById(com.landemex.R.id.title));
  }
}
