/*
 * Holds typed references to the long-scroll referral share screen. These include title and
 * subtitle text, benefit and community text blocks, and a scroll view. There is also a sticky CTA
 * with its background view and an end Space. The constructor takes seventeen views positionally
 * and stores each exactly as passed.
 */
package com.ralvorio.referrals.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class ReferralShareLongScrollFragmentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView benefitsTitle;

  public final ImageView communityBenefits;

  public final TextView communityMeaningTitle;

  public final ImageView imageBack;

  public final ImageView pastReferrals;

  public final NestedScrollView scrollView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View stickyButtonBg;

  /**
   * A Space reserves layout room without drawing anything.
   */
  public final Space stickyLayoutEnd;

  public final CTAButton stickyReferralCta;

  public final TextView textBenefit1;

  public final TextView textBenefit2;

  public final TextView textCommunity1;

  public final TextView textCommunity2;

  public final TextView textCommunity3;

  public final TextView textSubtitle;

  public final TextView textTitle;

  /**
   * Nine of the parameters are TextViews, so a misordered argument still compiles and binds the
   * wrong text view.
   */
  public ReferralShareLongScrollFragmentBinding(ConstraintLayout rootView,
      TextView benefitsTitle, ImageView communityBenefits,
      TextView communityMeaningTitle, ImageView imageBack,
      ImageView pastReferrals, NestedScrollView scrollView,
      View stickyButtonBg, Space stickyLayoutEnd,
      CTAButton stickyReferralCta, TextView textBenefit1,
      TextView textBenefit2, TextView textCommunity1,
      TextView textCommunity2, TextView textCommunity3,
      TextView textSubtitle, TextView textTitle) {
    this.rootView = rootView;
    this.benefitsTitle = benefitsTitle;
    this.communityBenefits = communityBenefits;
    this.communityMeaningTitle = communityMeaningTitle;
    this.imageBack = imageBack;
    this.pastReferrals = pastReferrals;
    this.scrollView = scrollView;
    this.stickyButtonBg = stickyButtonBg;
    this.stickyLayoutEnd = stickyLayoutEnd;
    this.stickyReferralCta = stickyReferralCta;
    this.textBenefit1 = textBenefit1;
    this.textBenefit2 = textBenefit2;
    this.textCommunity1 = textCommunity1;
    this.textCommunity2 = textCommunity2;
    this.textCommunity3 = textCommunity3;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
