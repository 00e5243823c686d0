/*
 * Holds typed references to the views of one home-card layout and builds them by inflating that
 * layout into a Template3HomeCardView. inflate creates the layout, adds it to the parent, and then
 * looks up five required children in a fixed order. The first child that is not found ends the
 * lookups, and its resource name goes into a NullPointerException. When every lookup succeeds, the
 * inflated root is cast to ConstraintLayout and stored with the five children in final fields that
 * are set once by the private constructor.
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
import com.ralvorio.home.view.homecardview.templates.Template3HomeCardView;
import androidx.viewbinding.ViewBindings;
import com.plaid.link.R;

public final class ViewHomeCardTemplate3Binding implements ViewBinding {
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

  private ViewHomeCardTemplate3Binding(@NonNull ConstraintLayout rootView,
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
   * This is the only way to obtain an instance, because the constructor is private, and each call
   * inflates and attaches a new copy of the layout.
   */
  @NonNull
  public static ViewHomeCardTemplate3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull Template3HomeCardView parent) {
    // Passing attachToRoot false makes inflate return the layout's own root instead of the parent,
    // and the parent still supplies the layout params, so the root must be added explicitly on the
    // next line.
    View root = inflater.inflate(2131559084, parent, false);
    // The add happens before any lookup, so a failed lookup throws while the new root is already a
    // child of the parent.
    parent.addView(root);
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that lookup's
    // value, so the error path below reports exactly the first missing view; for example, a
    // missing body text leaves id at the value assigned just before that lookup.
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

      id = 2131363676;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(root, id);
      if (iconImage == null) {
        break missingId;
      }

      id = com.appboy.R.id.title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      // This is reached only when all five lookups returned non-null; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewHomeCardTemplate3Binding((ConstraintLayout) root, closeButton, ctaButton,
          bodyText, iconImage, titleText);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message,
    // and it throws Resources.NotFoundException instead if the id is unknown.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
