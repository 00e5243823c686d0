package com.ralvorio.ddupgrade.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.ui.widgets.AlphaTouchImageView;

/**
 * Binding for the setup screen. The bottom sheet arrives as a nested AccountBottomSheetBinding.
 */
public final class FragDirectDepositSetupBinding
  implements ViewBinding
{
  public final AccountBottomSheetBinding bottomSheet;
  public final AlphaTouchImageView closeButton;
  public final CoordinatorLayout coordinatorLayout;
  public final TextView ddFormLegal;
  public final ImageView ddIllustration;
  public final CTAButton ddMainButton;
  public final TextView directDepositInfoFragmentTitle;
  public final ConstraintLayout enrollmentSuccessLayout;
  public final TextView enrollmentSuccessTitle;
  public final AlphaTouchImageView helpButton;
  public final TextView learnMoreTextView;
  public final CoordinatorLayout rootView;
  public final View shadow;
  
  /**
   * rootView and coordinatorLayout are both CoordinatorLayouts, and closeButton and helpButton
   * share a type too. Argument order decides which view each field gets.
   */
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
}
