/*
 * Holds typed references to the views of a second home-card layout and builds them by inflating it
 * into a Template4HomeCardView. inflate follows the same steps as the template 3 binding, but it
 * uses its own layout and a different id for the icon lookup. The inflated root is added to the
 * parent before the five required children are looked up in order. The first child that is absent
 * stops the lookups with a NullPointerException that names it; otherwise the root, cast to
 * ConstraintLayout, and the children go into final fields.
 */
package com.ralvorio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.home.view.homecardview.templates.Template4HomeCardView;
import androidx.viewbinding.ViewBindings;
import com.plaid.link.R;

public final class ViewHomeCardTemplate4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CTAButton ctaButton;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  private ViewHomeCardTemplate4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull CTAButton ctaButton, @NonNull TextView bodyText,
      @NonNull ImageView iconImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.ctaButton = ctaButton;
    this.bodyText = bodyText;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only way to obtain an instance, and every call inflates and attaches a fresh copy
   * of the layout to the given parent.
   */
  @NonNull
  public static ViewHomeCardTemplate4Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull Template4HomeCardView parent) {
    // With attachToRoot false the returned view is the layout root, sized with the parent's layout
    // params but not yet added, which is why the next line adds it.
    View root = inflater.inflate(2131559085, parent, false);
    // Because this add comes first, the root stays attached to the parent even when a later lookup
    // throws.
    parent.addView(root);
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds its own value, so the
    // message below names the first view that was missing.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(root, id);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131362458;
      CTAButton ctaButton = (CTAButton) ViewBindings.findChildViewById(root, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = 2131362501;
      TextView bodyText = (TextView) ViewBindings.findChildViewById(root, id);
      if (bodyText == null) {
        break missingId;
      }

      id = 2131363093;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(root, id);
      if (iconImage == null) {
        break missingId;
      }

      id = com.appboy.R.id.title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      // This return runs only after every lookup succeeded, and it throws ClassCastException if
      // the inflated root is not a ConstraintLayout.
      return new ViewHomeCardTemplate4Binding((ConstraintLayout) root, closeButton, ctaButton,
          bodyText, iconImage, titleText);
    }
    // The numeric id is converted to its readable resource name for the exception text; an unknown
    // id throws Resources.NotFoundException here instead.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
