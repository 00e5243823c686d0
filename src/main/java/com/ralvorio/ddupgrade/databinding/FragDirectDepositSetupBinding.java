/*
 * Binds the direct deposit setup screen under a CoordinatorLayout root. It covers close and help
 * buttons, the illustration, title, legal and learn-more text, the main CTA button, an enrollment
 * success layout and a nested account bottom sheet. bind binds the bottom_sheet child through
 * AccountBottomSheetBinding.bind while building the constructor arguments, then stores the root
 * that getRoot returns.
 */
package com.ralvorio.ddupgrade.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.ui.widgets.AlphaTouchImageView;

public final class FragDirectDepositSetupBinding
  implements ViewBinding
{
  /**
   * A nested binding. The bottom_sheet view must exist and be a ConstraintLayout, because
   * AccountBottomSheetBinding.bind casts it and calls findViewById on it, and throws on a missing
   * or mistyped view.
   */
  public final AccountBottomSheetBinding bottomSheet;
  public final AlphaTouchImageView closeButton;
  /**
   * Looked up by coordinator_layout. If the root itself had that id, this would be the same object
   * as rootView, because findViewById matches the view it is called on.
   */
  public final CoordinatorLayout coordinatorLayout;
  public final TextView ddFormLegal;
  public final ImageView ddIllustration;
  public final CTAButton ddMainButton;
  public final TextView directDepositInfoFragmentTitle;
  /**
   * Bound at the same time as the setup views; this class sets no visibility on it.
   */
  public final ConstraintLayout enrollmentSuccessLayout;
  public final TextView enrollmentSuccessTitle;
  public final AlphaTouchImageView helpButton;
  public final TextView learnMoreTextView;
  public final CoordinatorLayout rootView;
  public final View shadow;
  
  public FragDirectDepositSetupBinding(CoordinatorLayout rootView, AccountBottomSheetBinding bottomSheet, AlphaTouchImageView closeButton, CoordinatorLayout coordinatorLayout, TextView ddFormLegal, ImageView ddIllustration, CTAButton ddMainButton, TextView directDepositInfoFragmentTitle, ConstraintLayout enrollmentSuccessLayout, TextView enrollmentSuccessTitle, AlphaTouchImageView helpButton, TextView learnMoreTextView, View shadow)
  {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.closeButton = closeButton;
    this.coordinatorLayout = coordinatorLayout;
    this.ddFormLegal = ddFormLegal;
    this.ddIllustration = ddIllustration;
    this.ddMainButton = ddMainButton;
    this.directDepositInfoFragmentTitle = directDepositInfoFragmentTitle;
    this.enrollmentSuccessLayout = enrollmentSuccessLayout;
    this.enrollmentSuccessTitle = enrollmentSuccessTitle;
    this.helpButton = helpButton;
    this.learnMoreTextView = learnMoreTextView;
    this.shadow = shadow;
  }

  private CoordinatorLayout root;

  @Override
  public CoordinatorLayout getRoot() {
    return root;
  }

  /** Looks up the views of R.layout.frag_direct_deposit_setup by the ids named after the constructor's parameters. */
  public static FragDirectDepositSetupBinding bind(android.view.View view) {
    // Arguments are evaluated left to right, so a failure in the nested bottom sheet bind stops
    // before the remaining views are looked up.
    FragDirectDepositSetupBinding binding = new FragDirectDepositSetupBinding((CoordinatorLayout) view,
        AccountBottomSheetBinding.bind(view.findViewById(com.landemex.R.id.bottom_sheet)),
        (AlphaTouchImageView) view.findViewById(com.landemex.R.id.close_button),
        (CoordinatorLayout) view.findViewById(com.landemex.R.id.coordinator_layout),
        (TextView) view.findViewById(com.landemex.R.id.dd_form_legal),
        (ImageView) view.findViewById(com.landemex.R.id.dd_illustration),
        (CTAButton) view.findViewById(com.landemex.R.id.dd_main_button),
        (TextView) view.findViewById(com.landemex.R.id.direct_deposit_info_fragment_title),
        (ConstraintLayout) view.findViewById(com.landemex.R.id.enrollment_success_layout),
        (TextView) view.findViewById(com.landemex.R.id.enrollment_success_title),
        (AlphaTouchImageView) view.findViewById(com.landemex.R.id.help_button),
        (TextView) view.findViewById(com.landemex.R.id.learn_more_text_view),
        (View) view.findViewById(com.landemex.R.id.shadow));
    binding.root = (CoordinatorLayout) view;
    return binding;
  }
}
