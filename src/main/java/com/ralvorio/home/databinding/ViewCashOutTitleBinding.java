/*
 * Binds a small layout whose ConstraintLayout root holds an icon and a title text. bind looks up
 * the icon and the title by resource id and uses the root itself as titleLayout. If either view is
 * missing, it throws a NullPointerException naming the first one.
 */
package com.ralvorio.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ViewCashOutTitleBinding implements ViewBinding {

  public final ImageView iconImage;

  public final ConstraintLayout titleLayout;

  public final TextView titleText;

  /**
   * bind passes the same root as both rootView and titleLayout, and only titleLayout is stored.
   */
  private ViewCashOutTitleBinding(ConstraintLayout rootView, ImageView iconImage,
      ConstraintLayout titleLayout, TextView titleText) {
    this.iconImage = iconImage;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  // The title layout is the root view of this binding.
  @Override
  public ConstraintLayout getRoot() {
    return titleLayout;
  }

  /**
   * Precondition: rootView must be a ConstraintLayout that contains both required children.
   */
  public static ViewCashOutTitleBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131362173;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, 2131362173);
      if (iconImage != null) {
        // This is a cast, not a search, so it does not update id. A root of another class fails
        // here with ClassCastException, but only after the icon has been found.
        ConstraintLayout titleLayout = (ConstraintLayout) rootView;
        id = 2131362177;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131362177);
        if (titleText != null) {
          return new ViewCashOutTitleBinding(titleLayout, iconImage, titleLayout, titleText);
        }
      }
    }
    // id still holds the value of whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
