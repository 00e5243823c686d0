/*
 * Binds a view whose root must hold thirteen children: five guidelines, two buttons, two texts and
 * four images. bind looks them up in a fixed order and throws with the resource name of the first
 * one absent. The constructor keeps only the root and the two CTAButtons, so the other eleven
 * serve only as a presence check.
 */
package com.ralvorio.earnings.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.appboy.R;
import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;

public final class FragWevOnboardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final CTAButton primaryButton;

  @NonNull
  public final CTAButton secondaryButton;

  /**
   * All thirteen child arguments are accepted, but only primaryButton and secondaryButton are
   * stored.
   */
  private FragWevOnboardBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline bottom,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull CTAButton primaryButton, @NonNull Guideline right, @NonNull Guideline right2,
      @NonNull CTAButton secondaryButton, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView image4) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @NonNull
  public static FragWevOnboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom;
      Guideline bottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // guideline1 and guideline2 are both looked up with R.id.left, and right and right2 both
      // with R.id.right, so each pair is checked against the same id; none of these four is
      // stored, so these lookups only decide whether bind can succeed.
      id = R.id.left;
      Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.left;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // primaryButton uses the same integer id that FragEarningsBinding uses for its actionButton.
      id = 2131363527;
      CTAButton primaryButton = (CTAButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.right;
      Guideline right = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.right;
      Guideline right2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (right2 == null) {
        break missingId;
      }

      id = 2131363742;
      CTAButton secondaryButton = (CTAButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = 2131363880;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The four images are required even though none is kept; if, say, image3 is absent, bind
      // breaks with id 2131364299 and throws before constructing anything.
      id = 2131364294;
      ImageView image1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = 2131364298;
      ImageView image2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = 2131364299;
      ImageView image3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = 2131364300;
      ImageView image4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups returned non-null; a root that is not a
      // ConstraintLayout then fails at the cast.
      return new FragWevOnboardBinding((ConstraintLayout) rootView, bottom, guideline1, guideline2,
          primaryButton, right, right2, secondaryButton, subtitle, title, image1, image2, image3,
          image4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
