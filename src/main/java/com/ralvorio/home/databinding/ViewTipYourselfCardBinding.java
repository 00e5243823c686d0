/*
 * Binds an already inflated tip-yourself card to typed references for its header, body, shimmer
 * and footer views. bind looks up eleven children in a fixed order, casts the root to CardView,
 * and then looks up a twelfth child. The first missing child stops the process with a
 * NullPointerException carrying its resource name. The private constructor receives all of these
 * views but stores only eight of them, so the remaining ones are checked for presence and not
 * kept.
 */
package com.ralvorio.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBindings;

public final class ViewTipYourselfCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final Group headerGroup;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final Group bodyGroup;

  @NonNull
  public final ShimmerFrameLayout shimmerFrame;

  @NonNull
  public final CTAButton ctaButton;

  @NonNull
  public final Group footerGroup;

  /**
   * Only rootView, the header text and group, the body text and group, the shimmer frame, the CTA
   * button and the footer group are kept; the barrier, divider, subtitle, footer text, card and
   * card text arguments are discarded after construction.
   */
  private ViewTipYourselfCardBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull TextView headerText, @NonNull Group headerGroup, @NonNull View headerBottomDivider,
      @NonNull TextView bodyText, @NonNull Group bodyGroup,
      @NonNull ShimmerFrameLayout shimmerFrame, @NonNull TextView subtitleText,
      @NonNull CTAButton ctaButton, @NonNull Group footerGroup, @NonNull TextView footerText,
      @NonNull CardView tipYourselfCard, @NonNull TextView tipYourselfText) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.headerGroup = headerGroup;
    this.bodyText = bodyText;
    this.bodyGroup = bodyGroup;
    this.shimmerFrame = shimmerFrame;
    this.ctaButton = ctaButton;
    this.footerGroup = footerGroup;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Nothing is inflated or attached here; the caller passes a view already created from the
   * matching layout.
   */
  @NonNull
  public static ViewTipYourselfCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Breaking out of this block leaves id at the value of the lookup that failed, so the shared
    // error path reports exactly that view.
    missingId: {
      id = 2131362060;
      Barrier headerBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (headerBarrier == null) {
        break missingId;
      }

      id = 2131362220;
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = 2131362427;
      Group headerGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (headerGroup == null) {
        break missingId;
      }

      id = 2131362526;
      // No cast is applied, so any view type with this id satisfies the lookup, and only its
      // presence is required.
      View headerBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerBottomDivider == null) {
        break missingId;
      }

      id = 2131362538;
      TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = 2131362619;
      Group bodyGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (bodyGroup == null) {
        break missingId;
      }

      id = 2131363146;
      ShimmerFrameLayout shimmerFrame = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrame == null) {
        break missingId;
      }

      id = 2131363317;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363750;
      CTAButton ctaButton = (CTAButton) ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = 2131363752;
      Group footerGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (footerGroup == null) {
        break missingId;
      }

      id = 2131364134;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // This cast sits between the lookups, so a root that is not a CardView throws
      // ClassCastException before the last child is checked, and the missing-view message is never
      // produced in that case.
      CardView tipYourselfCard = (CardView) rootView;

      id = 2131364205;
      TextView tipYourselfText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipYourselfText == null) {
        break missingId;
      }

      // rootView is cast again and is the same object as tipYourselfCard, so both CardView
      // arguments refer to one view.
      return new ViewTipYourselfCardBinding((CardView) rootView, headerBarrier, headerText,
          headerGroup, headerBottomDivider, bodyText, bodyGroup, shimmerFrame, subtitleText,
          ctaButton, footerGroup, footerText, tipYourselfCard, tipYourselfText);
    }
    // The numeric id becomes its readable package:type/name form for the message, or
    // Resources.NotFoundException is thrown if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
