/*
 * Creates the view for a home card template by inflating a layout resource against a
 * Template1HomeCardView parent, attaching it, and then collecting seven required children by
 * resource id. The returned binding exposes the inflated ConstraintLayout root and those children
 * as public final fields. If any child is absent, a NullPointerException naming its resource id is
 * thrown instead.
 */
package com.ralvorio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.home.view.homecardview.templates.Template1HomeCardView;
import androidx.viewbinding.ViewBindings;

public final class ViewHomeCardTemplate1Binding implements ViewBinding {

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
  private ViewHomeCardTemplate1Binding(ConstraintLayout rootView, ConstraintLayout contentLayout,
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
  public static ViewHomeCardTemplate1Binding inflate(LayoutInflater inflater,
      Template1HomeCardView parent) {
    // Inflating with the parent but with attachToRoot set to false lets the inflater create layout
    // params of the parent's type without attaching the view. The next line then attaches it
    // explicitly.
    View root = inflater.inflate(2131559082, parent, false);
    // The view is added before its children are checked. When a child is missing, the exception is
    // thrown with the new view already attached to parent.
    parent.addView(root);
    int id;
    missingId: {
      // As in the other bindings, id is updated before each lookup, so the message names the first
      // missing child.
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
                    // The root is cast only here. If the inflated root is not a ConstraintLayout,
                    // this throws ClassCastException after the view has already been added.
                    return new ViewHomeCardTemplate1Binding((ConstraintLayout) root, contentLayout, iconImage, titleText, actionButton, descriptionText, leadingImage, trailingImage);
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
