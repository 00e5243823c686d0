/*
 * Mirrors ViewHomeCardTemplate1Binding with the same seven child ids; only the layout resource and
 * the parent type differ. inflate inflates the layout against a Template2HomeCardView, adds the
 * result to that parent, and then looks up each child in order. It returns a binding holding the
 * root and all seven children, or throws a NullPointerException naming the first missing id.
 */
package com.ralvorio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.home.view.homecardview.templates.Template2HomeCardView;
import androidx.viewbinding.ViewBindings;

public final class ViewHomeCardTemplate2Binding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final ImageView iconImage;

  public final TextView titleText;

  public final CTAButton actionButton;

  public final TextView descriptionText;

  public final ImageView leadingImage;

  public final ImageView trailingImage;

  /**
   * Only inflate calls this constructor, passing the views in the same order it looks them up.
   */
  private ViewHomeCardTemplate2Binding(ConstraintLayout rootView, ConstraintLayout contentLayout,
      ImageView iconImage, TextView titleText, CTAButton actionButton, TextView descriptionText,
      ImageView leadingImage, ImageView trailingImage) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.descriptionText = descriptionText;
    this.leadingImage = leadingImage;
    this.trailingImage = trailingImage;
  }

  /**
   * Returns the inflated root, which has already been added to the parent.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: parent must be non-null because the new view is added to it, and the inflater's
   * resources must contain the layout id.
   */
  public static ViewHomeCardTemplate2Binding inflate(LayoutInflater inflater,
      Template2HomeCardView parent) {
    // Passing the parent with attachToRoot set to false gives the view layout params suited to the
    // parent. The explicit addView then attaches it.
    View root = inflater.inflate(2131559083, parent, false);
    // The view is attached before any child is checked, so a missing child throws with the view
    // already inside parent.
    parent.addView(root);
    int id;
    missingId: {
      // id tracks the lookup in progress so that the message names the first child that is absent.
      id = 2131362031;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131362031);
      if (contentLayout != null) {
        id = 2131362032;
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(root, 2131362032);
        if (iconImage != null) {
          id = 2131362033;
          TextView titleText = (TextView) ViewBindings.findChildViewById(root, 2131362033);
          if (titleText != null) {
            id = 2131362458;
            CTAButton actionButton = (CTAButton) ViewBindings.findChildViewById(root, 2131362458);
            if (actionButton != null) {
              id = 2131362501;
              TextView descriptionText = (TextView) ViewBindings.findChildViewById(root, 2131362501);
              if (descriptionText != null) {
                id = 2131362918;
                ImageView leadingImage = (ImageView) ViewBindings.findChildViewById(root, 2131362918);
                if (leadingImage != null) {
                  id = 2131363676;
                  ImageView trailingImage = (ImageView) ViewBindings.findChildViewById(root, 2131363676);
                  if (trailingImage != null) {
                    // The root is cast only once every child has been found. A root of another
                    // class fails with ClassCastException after the view has already been
                    // attached.
                    return new ViewHomeCardTemplate2Binding((ConstraintLayout) root, contentLayout, iconImage, titleText, actionButton, descriptionText, leadingImage, trailingImage);
                  }
                }
              }
            }
          }
        }
      }
    }
    // The numeric id is converted to its resource name for the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
