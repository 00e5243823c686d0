/*
 * Holds typed references to the views of the max info card layout, passed in once through the
 * constructor and exposed as final fields. getRoot reports the outer CardView through the keyed
 * readRootView lookup.
 */
package com.ralvorio.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.facebook.shimmer.ShimmerFrameLayout;

import constants.DispatchKeys;

public final class ViewMaxInfoCardBinding implements ViewBinding {
  /**
   * This is the root that getRoot hands back. The constructor takes it and container as separate
   * arguments of the same type.
   */
  public final CardView rootView;

  public final CardView container;

  public final TextView errorMessage;

  public final TextView extraDetails;

  public final ConstraintLayout layoutMaxTileExtra;

  public final CTAButton learnMoreButton;

  public final View learnMoreDivider;

  public final ShimmerFrameLayout loadingShimmer;

  public final TextView maxCents;

  public final TextView maxDollars;

  public final ConstraintLayout maxInfoCardContainer;

  public final TextView maxTileHeader;

  public final ImageView refreshIcon;

  /**
   * Stores each argument unchanged in its matching field with no null checks, so a view passed as
   * null stays null in the binding.
   */
  public ViewMaxInfoCardBinding(CardView rootView, CardView container, TextView errorMessage,
      TextView extraDetails, ConstraintLayout layoutMaxTileExtra, CTAButton learnMoreButton,
      View learnMoreDivider, ShimmerFrameLayout loadingShimmer, TextView maxCents,
      TextView maxDollars, ConstraintLayout maxInfoCardContainer, TextView maxTileHeader,
      ImageView refreshIcon) {
    this.rootView = rootView;
    this.container = container;
    this.errorMessage = errorMessage;
    this.extraDetails = extraDetails;
    this.layoutMaxTileExtra = layoutMaxTileExtra;
    this.learnMoreButton = learnMoreButton;
    this.learnMoreDivider = learnMoreDivider;
    this.loadingShimmer = loadingShimmer;
    this.maxCents = maxCents;
    this.maxDollars = maxDollars;
    this.maxInfoCardContainer = maxInfoCardContainer;
    this.maxTileHeader = maxTileHeader;
    this.refreshIcon = refreshIcon;
  }

  /**
   * Returns rootView only for the handled case of the key's remainder and null for every other
   * key.
   */
  private Object readRootView(int i, Object... args) {
      switch (i % (0x2675ea28 ^ DispatchKeys.key())) {
          case 5541:
              return rootView;
          default:
              return null;
      }
  }

  /**
   * The fixed key decides whether rootView or null comes back, and a null result passes through
   * the cast to View unchanged.
   */
  @Override
  public View getRoot() {
    return (View) readRootView(182016);
  }

  /**
   * Lets outside callers reach readRootView with any key. The extra arguments are forwarded but
   * never read.
   */
  public Object dispatch(int i, Object... args) {
    return readRootView(i, args);
  }

}
