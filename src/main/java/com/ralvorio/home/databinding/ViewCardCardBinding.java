/*
 * Holds direct references to the views of the home card layout so code can update them without
 * repeated lookups. The constructor only stores the views it receives, each marked non-null, and
 * getRoot() returns the outer CardView as ViewBinding requires. The three ConstraintLayout Group
 * fields let related views be shown or hidden together, and the shimmer frame gives a placeholder
 * animation.
 */
package com.ralvorio.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.DollarScrollingView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ViewCardCardBinding implements ViewBinding {
  /**
   * Outermost view of the layout and the one getRoot() returns; it is kept as a separate field
   * from cardContainer even though both are CardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView activateCard;

  /**
   * A Group applies the visibility set on it to every view it references, so toggling this shows
   * or hides that whole set at once and overrides visibility set on a single member.
   */
  @NonNull
  public final Group amountVisibilityGroup;

  @NonNull
  public final DollarScrollingView availableCreditInfo;

  @NonNull
  public final Group balancesVisibilityGroup;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final View divider;

  /**
   * ShimmerFrameLayout animates a shimmer over its children while started, so the effect continues
   * until it is stopped or the frame is hidden.
   */
  @NonNull
  public final ShimmerFrameLayout loadingShimmer;

  /**
   * The cents and dollars of the secured amount sit in two separate TextViews and are set
   * independently.
   */
  @NonNull
  public final TextView securedAmountCents;

  @NonNull
  public final TextView securedAmountDollars;

  @NonNull
  public final TextView securedAmountTextView;

  @NonNull
  public final TextView statementBalance;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView statusLine2;

  @NonNull
  public final Group statusVisibilityGroup;

  @NonNull
  public final DollarScrollingView streamedEarningsAmount;

  @NonNull
  public final TextView streamedEarningsTextView;

  public ViewCardCardBinding(@NonNull CardView rootView, @NonNull TextView activateCard,
      @NonNull Group amountVisibilityGroup, @NonNull DollarScrollingView availableCreditInfo,
      @NonNull Group balancesVisibilityGroup, @NonNull CardView cardContainer,
      @NonNull View divider, @NonNull ShimmerFrameLayout loadingShimmer,
      @NonNull TextView securedAmountCents, @NonNull TextView securedAmountDollars,
      @NonNull TextView securedAmountTextView, @NonNull TextView statementBalance,
      @NonNull TextView status, @NonNull ImageView statusImage, @NonNull TextView statusLine2,
      @NonNull Group statusVisibilityGroup, @NonNull DollarScrollingView streamedEarningsAmount,
      @NonNull TextView streamedEarningsTextView) {
    this.rootView = rootView;
    this.activateCard = activateCard;
    this.amountVisibilityGroup = amountVisibilityGroup;
    this.availableCreditInfo = availableCreditInfo;
    this.balancesVisibilityGroup = balancesVisibilityGroup;
    this.cardContainer = cardContainer;
    this.divider = divider;
    this.loadingShimmer = loadingShimmer;
    this.securedAmountCents = securedAmountCents;
    this.securedAmountDollars = securedAmountDollars;
    this.securedAmountTextView = securedAmountTextView;
    this.statementBalance = statementBalance;
    this.status = status;
    this.statusImage = statusImage;
    this.statusLine2 = statusLine2;
    this.statusVisibilityGroup = statusVisibilityGroup;
    this.streamedEarningsAmount = streamedEarningsAmount;
    this.streamedEarningsTextView = streamedEarningsTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
