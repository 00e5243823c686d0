/*
 * Binds a debug settings screen whose root is a ScrollView. bind looks up sixteen controls (radio
 * buttons, radio groups and SwitchCompat toggles) in a fixed order and throws, naming the first
 * missing id. The private constructor stores all sixteen in public fields. Local variables and
 * constructor parameters carry names unrelated to the ids they hold, but passing by position pairs
 * each field with the view whose id matches the field's name, so the field names are the
 * dependable guide.
 */
package com.ralvorio.cashout.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.cashout.R;
import androidx.viewbinding.ViewBindings;

/**
 * Every view that bind checks is also exposed in a field; no lookup is made only for the presence
 * check.
 */
public final class FragmentCashoutDebugBinding implements ViewBinding {

  @NonNull
  public final RadioButton forceEnableAbTestCashOutRepaymentFlowB;

  @NonNull
  public final RadioButton forceEnableCashoutFlow;

  @NonNull
  public final RadioButton forceEnableRepaymentFlow;

  @NonNull
  public final RadioButton forceEnableRepaymentFlowWithSmartVisaFlow;

  @NonNull
  public final RadioGroup forceEnableRepaymentFlowWithSmartVisaFlowGroup;

  @NonNull
  public final SwitchCompat forceEnableRepaymentFlowWithSmartVisaFlowSwitch;

  @NonNull
  public final RadioButton forceSilentInAppDelayButton;

  @NonNull
  public final RadioGroup forceSilentInAppDelayGroup;

  @NonNull
  public final SwitchCompat forceSilentInAppDelaySwitch;

  @NonNull
  public final RadioButton hideDirectDepositWarningLabel;

  @NonNull
  public final RadioGroup hideDirectDepositWarningLabelGroup;

  @NonNull
  public final SwitchCompat hideDirectDepositWarningLabelSwitch;

  @NonNull
  public final RadioButton repaymentProgressNativeAnimation;

  @NonNull
  public final RadioButton repaymentProgressNativeAnimationEnabled;

  @NonNull
  public final RadioGroup repaymentProgressNativeAnimationGroup;

  @NonNull
  public final SwitchCompat repaymentProgressNativeAnimationSwitch;

  /**
   * A ScrollView, so the cast in bind throws ClassCastException for a layout whose root is any
   * other type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Parameters are matched by position. The seventh, named forceSilentInAppDelaySwitch, is a
   * RadioButton and ends up in forceSilentInAppDelayButton, while the SwitchCompat for that
   * setting arrives ninth under another name. Reordering arguments in bind without keeping this
   * pairing would put views in the wrong fields, and neighbours of the same type would still
   * compile.
   */
  private FragmentCashoutDebugBinding(@NonNull ScrollView rootView,
      @NonNull RadioButton forceEnableAbTestCashOutRepaymentFlowB,
      @NonNull RadioButton forceEnableCashoutFlow,
      @NonNull RadioButton forceEnableRepaymentFlow,
      @NonNull RadioButton forceEnableRepaymentFlowWithSmartVisaFlow,
      @NonNull RadioGroup forceEnableRepaymentFlowGroup,
      @NonNull SwitchCompat forceEnableRepaymentFlowSwitch,
      @NonNull RadioButton forceSilentInAppDelaySwitch,
      @NonNull RadioGroup forceRepaymentCleanInAppQueryLimitGroup,
      @NonNull SwitchCompat forceRepaymentCleanInAppQueryLimitSwitch,
      @NonNull RadioButton forceEnableAddedToFavoritesPolicySwitch,
      @NonNull RadioGroup debugAddedToFavoritesPolicyGroup,
      @NonNull SwitchCompat debugAddedToFavoritesPolicySwitch,
      @NonNull RadioButton forceNonReEligibleUserSwitch,
      @NonNull RadioButton forceSpecialTipPriceAssignment,
      @NonNull RadioGroup forceSpecialTipPriceAssignmentGroup,
      @NonNull SwitchCompat forceSpecialTipPriceAssignmentSwitch) {
    this.rootView = rootView;
    this.forceEnableAbTestCashOutRepaymentFlowB = forceEnableAbTestCashOutRepaymentFlowB;
    this.forceEnableCashoutFlow = forceEnableCashoutFlow;
    this.forceEnableRepaymentFlow = forceEnableRepaymentFlow;
    this.forceEnableRepaymentFlowWithSmartVisaFlow = forceEnableRepaymentFlowWithSmartVisaFlow;
    // The group and switch found under the smart_visa_flow ids arrive with shorter parameter names
    // and are stored under the full field names.
    this.forceEnableRepaymentFlowWithSmartVisaFlowGroup = forceEnableRepaymentFlowGroup;
    this.forceEnableRepaymentFlowWithSmartVisaFlowSwitch = forceEnableRepaymentFlowSwitch;
    this.forceSilentInAppDelayButton = forceSilentInAppDelaySwitch;
    this.forceSilentInAppDelayGroup = forceRepaymentCleanInAppQueryLimitGroup;
    this.forceSilentInAppDelaySwitch = forceRepaymentCleanInAppQueryLimitSwitch;
    // The RadioButton from hide_direct_deposit_warning_label, passed as
    // forceEnableAddedToFavoritesPolicySwitch, lands in hideDirectDepositWarningLabel, which
    // matches its id.
    this.hideDirectDepositWarningLabel = forceEnableAddedToFavoritesPolicySwitch;
    this.hideDirectDepositWarningLabelGroup = debugAddedToFavoritesPolicyGroup;
    this.hideDirectDepositWarningLabelSwitch = debugAddedToFavoritesPolicySwitch;
    // The four repayment_progress_native_animation views arrive under unrelated parameter names:
    // two RadioButtons, then a RadioGroup and a SwitchCompat, in that order.
    this.repaymentProgressNativeAnimation = forceNonReEligibleUserSwitch;
    this.repaymentProgressNativeAnimationEnabled = forceSpecialTipPriceAssignment;
    this.repaymentProgressNativeAnimationGroup = forceSpecialTipPriceAssignmentGroup;
    this.repaymentProgressNativeAnimationSwitch = forceSpecialTipPriceAssignmentSwitch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashoutDebugBinding bind(@NonNull View rootView) {

    // Assigned inside each lookup's argument expression, so it holds the current id whenever a
    // null check breaks out.
    int id;

    missingId: {
      // Lookup order: four RadioButtons, then a RadioGroup and a SwitchCompat for the
      // smart_visa_flow setting. Next come two RadioButton, RadioGroup and SwitchCompat triples
      // for silent_in_app_delay and hide_direct_deposit_warning_label. Last are two RadioButtons,
      // a RadioGroup and a SwitchCompat for repayment_progress_native_animation.
      RadioButton forceEnableAbTestCashOutRepaymentFlowB = (RadioButton) ViewBindings.findChildViewById(rootView, id = R.id.force_enable_ab_test_cash_out_repayment_flow_B);
      if (forceEnableAbTestCashOutRepaymentFlowB == null) {
        break missingId;
      }

      RadioButton forceEnableCashoutFlow = (RadioButton) ViewBindings.findChildViewById(rootView, id = R.id.force_enable_cashout_flow);
      if (forceEnableCashoutFlow == null) {
        break missingId;
      }

      RadioButton forceEnableRepaymentFlow = (RadioButton) ViewBindings.findChildViewById(rootView, id = R.id.force_enable_repayment_flow);
      if (forceEnableRepaymentFlow == null) {
        break missingId;
      }

      RadioButton forceEnableRepaymentFlowWithSmartVisaFlow = (RadioButton) ViewBindings.findChildViewById(rootView, id = R.id.force_enable_repayment_flow_with_smart_visa_flow);
      if (forceEnableRepaymentFlowWithSmartVisaFlow == null) {
        break missingId;
      }

      RadioGroup forceEnableRepaymentFlowGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id = R.id.force_enable_repayment_flow_with_smart_visa_flow_group);
      if (forceEnableRepaymentFlowGroup == null) {
        break missingId;
      }

      SwitchCompat forceEnableRepaymentFlowSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id = R.id.force_enable_repayment_flow_with_smart_visa_flow_switch);
      if (forceEnableRepaymentFlowSwitch == null) {
        break missingId;
      }

      // The local named with a Switch suffix is a RadioButton read from the _button id. The
      // SwitchCompat for this setting is read two lookups later.
      RadioButton forceSilentInAppDelaySwitch = (RadioButton) ViewBindings.findChildViewById(rootView, id = R.id.force_silent_in_app_delay_button);
      if (forceSilentInAppDelaySwitch == null) {
        break missingId;
      }

      RadioGroup forceRepaymentCleanInAppQueryLimitGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id = R.id.force_silent_in_app_delay_group);
      if (forceRepaymentCleanInAppQueryLimitGroup == null) {
        break missingId;
      }

      SwitchCompat forceRepaymentCleanInAppQueryLimitSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id = R.id.force_silent_in_app_delay_switch);
      if (forceRepaymentCleanInAppQueryLimitSwitch == null) {
        break missingId;
      }

      RadioButton forceEnableAddedToFavoritesPolicySwitch = (RadioButton) ViewBindings.findChildViewById(rootView, id = R.id.hide_direct_deposit_warning_label);
      if (forceEnableAddedToFavoritesPolicySwitch == null) {
        break missingId;
      }

      RadioGroup debugAddedToFavoritesPolicyGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id = R.id.hide_direct_deposit_warning_label_group);
      if (debugAddedToFavoritesPolicyGroup == null) {
        break missingId;
      }

      SwitchCompat debugAddedToFavoritesPolicySwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id = R.id.hide_direct_deposit_warning_label_switch);
      if (debugAddedToFavoritesPolicySwitch == null) {
        break missingId;
      }

      // This prefix yields two RadioButtons, one with the _enabled suffix. The
      // repaymentProgressNativeAnimation field gets the unsuffixed one.
      RadioButton forceNonReEligibleUserSwitch = (RadioButton) ViewBindings.findChildViewById(rootView, id = R.id.repayment_progress_native_animation);
      if (forceNonReEligibleUserSwitch == null) {
        break missingId;
      }

      RadioButton forceSpecialTipPriceAssignment = (RadioButton) ViewBindings.findChildViewById(rootView, id = R.id.repayment_progress_native_animation_enabled);
      if (forceSpecialTipPriceAssignment == null) {
        break missingId;
      }

      RadioGroup forceSpecialTipPriceAssignmentGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id = R.id.repayment_progress_native_animation_group);
      if (forceSpecialTipPriceAssignmentGroup == null) {
        break missingId;
      }

      SwitchCompat forceSpecialTipPriceAssignmentSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id = R.id.repayment_progress_native_animation_switch);
      if (forceSpecialTipPriceAssignmentSwitch == null) {
        break missingId;
      }

      // The sixteen views are passed in lookup order, which is also the constructor's parameter
      // order.
      return new FragmentCashoutDebugBinding((ScrollView) rootView,
          forceEnableAbTestCashOutRepaymentFlowB, forceEnableCashoutFlow, forceEnableRepaymentFlow,
          forceEnableRepaymentFlowWithSmartVisaFlow, forceEnableRepaymentFlowGroup, forceEnableRepaymentFlowSwitch, forceSilentInAppDelaySwitch,
          forceRepaymentCleanInAppQueryLimitGroup, forceRepaymentCleanInAppQueryLimitSwitch,
          forceEnableAddedToFavoritesPolicySwitch, debugAddedToFavoritesPolicyGroup, debugAddedToFavoritesPolicySwitch,
          forceNonReEligibleUserSwitch, forceSpecialTipPriceAssignment, forceSpecialTipPriceAssignmentGroup, forceSpecialTipPriceAssignmentSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if hide_direct_deposit_warning_label_group is the first absent id, the message
    // ends with id/hide_direct_deposit_warning_label_group and nothing after it is looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
