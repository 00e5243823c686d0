/*
 * Holds typed references to the past-referrals screen. These are a loading indicator, the rewards
 * history list, an empty state with image, title and subtitle, and a sticky referral CTA button.
 * The constructor stores each view as passed and does no lookups.
 */
package com.ralvorio.referrals.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class PastReferralsFragmentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * A Space takes up layout room without drawing, here reserving space at the bottom.
   */
  public final Space bottomPadding;

  /**
   * This empty state is a ConstraintLayout container, not a Group, so changing its visibility
   * affects the children it contains.
   */
  public final ConstraintLayout groupEmptyPastReferrals;

  public final ImageView imageBack;

  public final ConstraintLayout mainLayout;

  public final ProgressBar mainLoading;

  public final ImageView noReferralsImage;

  public final TextView noReferralsSubtitle;

  public final TextView noReferralsTitle;

  public final RecyclerView rewardsHistoryList;

  /**
   * Stored apart from rootView; getRoot returns only rootView.
   */
  public final ConstraintLayout rootLayout;

  public final CTAButton stickyButtonReferralCta;

  public final TextView title;

  public PastReferralsFragmentBinding(ConstraintLayout rootView,
      Space bottomPadding, ConstraintLayout groupEmptyPastReferrals,
      ImageView imageBack, ConstraintLayout mainLayout,
      ProgressBar mainLoading, ImageView noReferralsImage,
      TextView noReferralsSubtitle, TextView noReferralsTitle,
      RecyclerView rewardsHistoryList, ConstraintLayout rootLayout,
      CTAButton stickyButtonReferralCta, TextView title) {
    this.rootView = rootView;
    this.bottomPadding = bottomPadding;
    this.groupEmptyPastReferrals = groupEmptyPastReferrals;
    this.imageBack = imageBack;
    this.mainLayout = mainLayout;
    this.mainLoading = mainLoading;
    this.noReferralsImage = noReferralsImage;
    this.noReferralsSubtitle = noReferralsSubtitle;
    this.noReferralsTitle = noReferralsTitle;
    this.rewardsHistoryList = rewardsHistoryList;
    this.rootLayout = rootLayout;
    this.stickyButtonReferralCta = stickyButtonReferralCta;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
