/*
 * Binds the referral explainer layout. bind looks up each child by ID under the given root and
 * wraps the FAQ and steps sub-layouts in their own bindings. The root must be a ConstraintLayout,
 * or the cast in bind throws ClassCastException.
 */
package com.ralvorio.referrals.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.referrals.R;

public final class FragmentReferralExplainerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View divider;

  public final IncentivizedFaqsBinding faqsLayout;

  public final ImageView imageClose;

  public final ReferralExplainerStepsBinding referralSteps;

  public final ImageView referralsHelp;

  public final NestedScrollView scrollView;

  public final TextView textDisclaimer;

  public final TextView title;

  public final TextView titleDisclaimer;

  public FragmentReferralExplainerBinding(ConstraintLayout rootView,
      View divider, IncentivizedFaqsBinding faqsLayout,
      ImageView imageClose, ReferralExplainerStepsBinding referralSteps,
      ImageView referralsHelp, NestedScrollView scrollView,
      TextView textDisclaimer, TextView title, TextView titleDisclaimer) {
    this.rootView = rootView;
    this.divider = divider;
    this.faqsLayout = faqsLayout;
    this.imageClose = imageClose;
    this.referralSteps = referralSteps;
    this.referralsHelp = referralsHelp;
    this.scrollView = scrollView;
    this.textDisclaimer = textDisclaimer;
    this.title = title;
    this.titleDisclaimer = titleDisclaimer;
  }

  /**
   * findViewById returns null for an ID absent from the layout, and that null is stored without a
   * check. For the nested FAQ layout the null goes to IncentivizedFaqsBinding.bind, which throws
   * NullPointerException when it calls findViewById on it.
   */
  public static FragmentReferralExplainerBinding bind(View rootView) {
    return new FragmentReferralExplainerBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.divider),
        IncentivizedFaqsBinding.bind(rootView.findViewById(R.id.faqs_layout)),
        rootView.findViewById(R.id.image_close),
        ReferralExplainerStepsBinding.bind(rootView.findViewById(R.id.referral_steps)),
        rootView.findViewById(R.id.referrals_help),
        rootView.findViewById(R.id.scroll_view),
        rootView.findViewById(R.id.text_disclaimer),
        rootView.findViewById(R.id.title),
        rootView.findViewById(R.id.title_disclaimer));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
