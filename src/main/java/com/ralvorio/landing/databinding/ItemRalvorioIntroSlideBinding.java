/*
 * Binds one intro slide item. bind looks up a guideline, a title and an image inside the given
 * view in that order. Only when all three are found does it cast the view to ConstraintLayout and
 * build the binding. The constructor is private, so instances come from bind.
 */
package com.ralvorio.landing.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvorio.landing.R;

public final class ItemRalvorioIntroSlideBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Guideline guideline;

  public final TextView title;

  public final ImageView tutorialImageView;

  private ItemRalvorioIntroSlideBinding(ConstraintLayout rootView, Guideline guideline,
      TextView title, ImageView tutorialImageView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.title = title;
    this.tutorialImageView = tutorialImageView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The first missing view throws NullPointerException naming its id.
   */
  public static ItemRalvorioIntroSlideBinding bind(View view) {
    // id is reassigned before each lookup so that, on failure, it still holds the id that was not
    // found.
    int id = R.id.guideline;
    Guideline guideline = ViewBindings.findChildViewById(view, id);
    if (guideline != null) {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(view, id);
      if (title != null) {
        id = R.id.tutorial_image_view;
        ImageView tutorialImageView = ViewBindings.findChildViewById(view, id);
        if (tutorialImageView != null) {
          // The cast assumes the passed view is a ConstraintLayout, and any other type throws
          // ClassCastException here.
          return new ItemRalvorioIntroSlideBinding((ConstraintLayout) view, guideline, title, tutorialImageView);
        }
      }
    }
    // getResourceName maps the stored id back to its resource name for the message, and lookups
    // after the failing one are never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
