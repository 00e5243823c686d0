/*
 * Holds typed references to every view in a manual-payment layout under a ConstraintLayout root.
 * These include balance and statement text, autopay and upsell sections, two radio buttons for a
 * secured account and a different account, an error layout with a retry CTAButton, guidelines,
 * dividers and a ScrollView. Instances are built only through the constructor, which takes the
 * root and 47 child views. getRoot returns the root, and everything else is read through public
 * final fields.
 */
package com.ralvorio.card.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class FragmentManualPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView accountPaymentTitle;

  @NonNull
  public final TextView autopayBody;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so toggling this one field shows or hides a whole set of views.
   */
  @NonNull
  public final Group autopayGroup;

  @NonNull
  public final View autopayGroupGoneMargin;

  @NonNull
  public final TextView autopayPaymentDate;

  @NonNull
  public final TextView autopayStatus;

  @NonNull
  public final TextView autopayTitle;

  /**
   * autopayUpsell is a container ConstraintLayout, while autopayUpsellGroup below is a Group.
   * Hiding the container hides its children through nesting, while hiding the Group acts on the
   * views it lists, wherever they sit.
   */
  @NonNull
  public final ConstraintLayout autopayUpsell;

  @NonNull
  public final Group autopayUpsellGroup;

  @NonNull
  public final View autopayUpsellGroupGoneMargin;

  @NonNull
  public final TextView cardBalance;

  @NonNull
  public final TextView cardBalanceAmount;

  @NonNull
  public final ImageView cardBalanceInfo;

  @NonNull
  public final ImageView chevronRight;

  @NonNull
  public final CTAButton ctaButton;

  @NonNull
  public final ConstraintLayout differentAccount;

  /**
   * This field and securedAccountButton are separate RadioButton fields. Nothing in this class
   * ties their checked states together.
   */
  @NonNull
  public final RadioButton differentAccountButton;

  /**
   * Four divider views are typed as plain View and numbered rather than named, so only the
   * constructor order tells which one is which.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final TextView ralvorioCard;

  @NonNull
  public final TextView errorBody;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final ImageView greenDotBottom;

  /**
   * Guidelines draw nothing. They are anchors that other views constrain to, so moving one shifts
   * every view tied to it.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView icRecommended;

  @NonNull
  public final TextView manualPaymentDifferentAccountBody;

  @NonNull
  public final TextView manualPaymentDifferentAccountTitle;

  /**
   * A ScrollView holds one direct child, so scrolling content sits inside that child and not in
   * the root.
   */
  @NonNull
  public final ScrollView manualPaymentLayout;

  @NonNull
  public final ConstraintLayout paymentInfo;

  @NonNull
  public final ConstraintLayout securedAccount;

  @NonNull
  public final TextView securedAccountBalance;

  @NonNull
  public final RadioButton securedAccountButton;

  @NonNull
  public final ImageView securedAccountInfo;

  @NonNull
  public final TextView securedAccountTitle;

  @NonNull
  public final ImageView spinner;

  @NonNull
  public final TextView statementBalance;

  @NonNull
  public final ImageView statementBalanceInfo;

  @NonNull
  public final TextView statementBalanceTitle;

  @NonNull
  public final TextView statementDueDate;

  @NonNull
  public final TextView statementDueDateTitle;

  @NonNull
  public final Group statementGroup;

  @NonNull
  public final View statementGroupMargin;

  @NonNull
  public final TextView statementPaymentInfo;

  /**
   * A second CTAButton beside ctaButton. Because both share one type, the constructor cannot catch
   * the two being swapped.
   */
  @NonNull
  public final CTAButton tryAgain;

  public FragmentManualPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountPaymentTitle, @NonNull TextView autopayBody,
      @NonNull Group autopayGroup, @NonNull View autopayGroupGoneMargin,
      @NonNull TextView autopayPaymentDate, @NonNull TextView autopayStatus,
      @NonNull TextView autopayTitle, @NonNull ConstraintLayout autopayUpsell,
      @NonNull Group autopayUpsellGroup, @NonNull View autopayUpsellGroupGoneMargin,
      @NonNull TextView cardBalance, @NonNull TextView cardBalanceAmount,
      @NonNull ImageView cardBalanceInfo, @NonNull ImageView chevronRight,
      @NonNull CTAButton ctaButton, @NonNull ConstraintLayout differentAccount,
      @NonNull RadioButton differentAccountButton, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull TextView ralvorioCard,
      @NonNull TextView errorBody, @NonNull ConstraintLayout errorLayout,
      @NonNull ImageView greenDotBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView icRecommended,
      @NonNull TextView manualPaymentDifferentAccountBody,
      @NonNull TextView manualPaymentDifferentAccountTitle, @NonNull ScrollView manualPaymentLayout,
      @NonNull ConstraintLayout paymentInfo, @NonNull ConstraintLayout securedAccount,
      @NonNull TextView securedAccountBalance, @NonNull RadioButton securedAccountButton,
      @NonNull ImageView securedAccountInfo, @NonNull TextView securedAccountTitle,
      @NonNull ImageView spinner, @NonNull TextView statementBalance,
      @NonNull ImageView statementBalanceInfo, @NonNull TextView statementBalanceTitle,
      @NonNull TextView statementDueDate, @NonNull TextView statementDueDateTitle,
      @NonNull Group statementGroup, @NonNull View statementGroupMargin,
      @NonNull TextView statementPaymentInfo, @NonNull CTAButton tryAgain) {
    this.rootView = rootView;
    this.accountPaymentTitle = accountPaymentTitle;
    this.autopayBody = autopayBody;
    this.autopayGroup = autopayGroup;
    this.autopayGroupGoneMargin = autopayGroupGoneMargin;
    this.autopayPaymentDate = autopayPaymentDate;
    this.autopayStatus = autopayStatus;
    this.autopayTitle = autopayTitle;
    this.autopayUpsell = autopayUpsell;
    this.autopayUpsellGroup = autopayUpsellGroup;
    this.autopayUpsellGroupGoneMargin = autopayUpsellGroupGoneMargin;
    this.cardBalance = cardBalance;
    this.cardBalanceAmount = cardBalanceAmount;
    this.cardBalanceInfo = cardBalanceInfo;
    this.chevronRight = chevronRight;
    this.ctaButton = ctaButton;
    this.differentAccount = differentAccount;
    this.differentAccountButton = differentAccountButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.ralvorioCard = ralvorioCard;
    this.errorBody = errorBody;
    this.errorLayout = errorLayout;
    this.greenDotBottom = greenDotBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.icRecommended = icRecommended;
    this.manualPaymentDifferentAccountBody = manualPaymentDifferentAccountBody;
    this.manualPaymentDifferentAccountTitle = manualPaymentDifferentAccountTitle;
    this.manualPaymentLayout = manualPaymentLayout;
    this.paymentInfo = paymentInfo;
    this.securedAccount = securedAccount;
    this.securedAccountBalance = securedAccountBalance;
    this.securedAccountButton = securedAccountButton;
    this.securedAccountInfo = securedAccountInfo;
    this.securedAccountTitle = securedAccountTitle;
    this.spinner = spinner;
    this.statementBalance = statementBalance;
    this.statementBalanceInfo = statementBalanceInfo;
    this.statementBalanceTitle = statementBalanceTitle;
    this.statementDueDate = statementDueDate;
    this.statementDueDateTitle = statementDueDateTitle;
    this.statementGroup = statementGroup;
    this.statementGroupMargin = statementGroupMargin;
    this.statementPaymentInfo = statementPaymentInfo;
    this.tryAgain = tryAgain;
  }

  /**
   * Returns the ConstraintLayout passed as rootView, not the manualPaymentLayout ScrollView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
