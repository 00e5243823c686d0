/*
 * Wraps a layout whose root is a CardView and exposes eight of its descendants as public final
 * fields. bind looks up each child by resource id in a fixed order and returns a binding when all
 * of them are present. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.ralvorio.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBindings;

public final class ViewBankCardBinding implements ViewBinding {

  public final CardView rootView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  public final ShimmerFrameLayout shimmerLayout;

  public final View dividerView;

  public final CTAButton primaryButton;

  public final CTAButton secondaryButton;

  /**
   * The argument order follows bind's lookup order. bind passes the same cast CardView as both
   * rootView and rootView3.
   */
  private ViewBankCardBinding(CardView rootView, TextView titleText, TextView subtitleText,
      ConstraintLayout contentLayout, CardView rootView3, ConstraintLayout footerLayout,
      ShimmerFrameLayout shimmerLayout, View dividerView, CTAButton primaryButton,
      CTAButton secondaryButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.shimmerLayout = shimmerLayout;
    this.dividerView = dividerView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  /**
   * Returns the CardView that bind received.
   */
  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a CardView that contains every required child, and each child
   * must be of the class its cast expects.
   */
  public static ViewBankCardBinding bind(View rootView) {
    // id records the lookup in progress, so the failure message names the first view that could
    // not be found.
    int id;
    missingId: {
      id = 2131362034;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131362034);
      if (titleText != null) {
        id = 2131362040;
        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, 2131362040);
        if (subtitleText != null) {
          id = 2131362047;
          ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362047);
          if (contentLayout != null) {
            // The root cast sits between lookups. A root that is not a CardView therefore fails
            // with ClassCastException only after the first three children have been found.
            CardView rootView3 = (CardView) rootView;
            id = 2131363061;
            // The footer, shimmer, divider and both buttons must all be present. A missing one
            // leaves id at that view's value and falls through to the throw.
            ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131363061);
            if (footerLayout != null) {
              id = 2131363146;
              ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, 2131363146);
              if (shimmerLayout != null) {
                id = 2131363172;
                View dividerView = ViewBindings.findChildViewById(rootView, 2131363172);
                if (dividerView != null) {
                  id = 2131363179;
                  CTAButton primaryButton = (CTAButton) ViewBindings.findChildViewById(rootView, 2131363179);
                  if (primaryButton != null) {
                    id = 2131363180;
                    CTAButton secondaryButton = (CTAButton) ViewBindings.findChildViewById(rootView, 2131363180);
                    if (secondaryButton != null) {
                      // This return is the only exit that does not throw, and it is reached only
                      // when all eight lookups succeed.
                      return new ViewBankCardBinding(rootView3, titleText, subtitleText, contentLayout, rootView3, footerLayout, shimmerLayout, dividerView, primaryButton, secondaryButton);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // The numeric id is converted to its resource name so the message identifies the missing view
    // in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
