/*
 * Reads typed results and arguments out of Bundles and Intents, one static method per key and
 * class pair. Each method passes the expected class to the platform getter, so a missing key, a
 * null value or a value of another class yields null and not a ClassCastException. Return types
 * are Object or Serializable, so callers must cast the value to the type they asked for.
 */
package com.ralvorio.onboarding.enterphonenumber;

import android.content.Intent;
import android.os.Bundle;

import com.ralvorio.data.referrals.model.StartReferralOptions;
import com.ralvorio.onboarding.earnincashoutintro.RalvorioIntroSignUpAction;
import com.ralvorio.onboarding.multiproduct.productselector.ui.YouAreInFragment;
import com.ralvorio.routing.FragmentAction;
import com.ralvorio.routing.IntentKey;
import com.ralvorio.routing.IntentResult;
import com.ralvorio.savings.kyc.UnifiedKycResult;
import com.ralvorio.savings.models.FundTransfer;
import com.ralvorio.savings.models.OnboardingEvent;
import com.ralvorio.savings.models.SavingsTipJarSettings;
import com.ralvorio.savings.models.WithdrawDetailsResponse;
import com.ralvorio.workinfo.ui.employerintro.EmployerSelectionIntroResult;
import com.google.android.gms.auth.api.credentials.Credential;

import java.io.Serializable;
import java.util.ArrayList;

// Typed Bundle/Intent getters that take the expected class of the stored value.
public abstract class EnterPhoneNumberResultExtractors {
  /**
   * Many methods here read the same "Result" key with different classes; for a bundle holding a
   * FragmentAction.Savings under "Result", only getSavingsResult returns it, and every other
   * "Result" getter returns null.
   */
  public static Object getRalvorioIntroSignUpActionResult(Bundle bundle) {
    return bundle.getParcelable("Result", RalvorioIntroSignUpAction.class);
  }

  /**
   * Reads an Intent extra and not a Bundle entry, under "EVENT_KEY".
   */
  public static Object getBankConnectionResult(Intent intent) {
    return intent.getParcelableExtra("EVENT_KEY", IntentResult.BankConnectionResult.class);
  }

  /**
   * The key is the credential class's full name, so it must match exactly the key the credential
   * was stored under.
   */
  public static Object getCredential(Bundle bundle) {
    return bundle.getParcelable("com.google.android.gms.credentials.Credential", Credential.class);
  }

  public static Object getShareLinkOptions(Intent intent) {
    return intent.getParcelableExtra("shareLinkOptions", StartReferralOptions.class);
  }

  public static Object getSavingsResult(Bundle bundle) {
    return bundle.getParcelable("Result", FragmentAction.Savings.class);
  }

  public static Object getYouAreInResult(Bundle bundle) {
    return bundle.getParcelable("Result", YouAreInFragment.Action.class);
  }

  public static Object getMaxRevealResult(Bundle bundle) {
    return bundle.getParcelable("Result", FragmentAction.MaxReveal.class);
  }

  public static Object getE29OnboardingDebitCardInputResult(Bundle bundle) {
    return bundle.getParcelable("Result", FragmentAction.E29OnboardingDebitCardInput.class);
  }

  public static Object getEmployerSelectionIntroResult(Bundle bundle) {
    return bundle.getParcelable("Result", EmployerSelectionIntroResult.class);
  }

  public static Object getProductOnboardingResult(Intent intent) {
    return intent.getParcelableExtra("ProductOnboardingResult", IntentResult.ProductOnboardingResult.class);
  }

  public static Object getHomeToProductExploreResult(Bundle bundle) {
    return bundle.getParcelable("Result", FragmentAction.HomeToProductExplore.class);
  }

  public static Object getCreditMonitoringOnboardingResult(Bundle bundle) {
    return bundle.getParcelable("Result", FragmentAction.CreditMonitoringOnboarding.class);
  }

  public static Object getNeobankDepositAllSetResult(Bundle bundle) {
    return bundle.getParcelable("Result", FragmentAction.NeobankDepositAllSet.class);
  }

  /**
   * Only the container is checked against ArrayList; its elements are not checked, so a list of
   * any element type passes.
   */
  public static Serializable getSuggestedEmployerNames(Bundle bundle) {
    return bundle.getSerializable("suggestedEmployerNames", ArrayList.class);
  }

  public static Object getSavingsV2OnboardingResult(Bundle bundle) {
    return bundle.getParcelable("Result", FragmentAction.SavingsV2Onboarding.class);
  }

  public static Object getFundTransfer(Bundle bundle) {
    return bundle.getParcelable("fundtransfer", FundTransfer.class);
  }

  public static Object getOnboardingProgressAnimationResult(Bundle bundle) {
    return bundle.getParcelable("Result", FragmentAction.OnboardingProgressAnimation.class);
  }

  public static Object getEarlyPayPayrollResult(Bundle bundle) {
    return bundle.getParcelable("Result", FragmentAction.EarlyPayPayroll.class);
  }

  public static Object getDirectDepositOnboardingResult(Bundle bundle) {
    return bundle.getParcelable("Result", FragmentAction.DirectDepositOnboarding.class);
  }

  public static Object getTipJarSettings(Bundle bundle) {
    return bundle.getParcelable("tips", SavingsTipJarSettings.class);
  }

  /**
   * Same unchecked-element rule as getSuggestedEmployerNames, under its own key.
   */
  public static Serializable getSuggestedEmployerIds(Bundle bundle) {
    return bundle.getSerializable("suggestedEmployerIds", ArrayList.class);
  }

  public static Object getProductExploreSecondaryActionResult(Bundle bundle) {
    return bundle.getParcelable("Result", FragmentAction.ProductExploreSecondaryAction.class);
  }

  /**
   * Serializable Intent extras use getSerializableExtra with the class, and give null on a type
   * mismatch just as the parcelable getters do.
   */
  public static Serializable getWithdrawDetails(Intent intent) {
    return intent.getSerializableExtra("withdrawinfo", WithdrawDetailsResponse.class);
  }

  public static Object getLinkDirectDepositResult(Bundle bundle) {
    return bundle.getParcelable("Result", FragmentAction.LinkDirectDeposit.class);
  }

  public static Object getUnsupportedBankOLPResult(Bundle bundle) {
    return bundle.getParcelable("Result", FragmentAction.UnsupportedBankOLP.class);
  }

  public static Object getChooseEarningsMethodResult(Bundle bundle) {
    return bundle.getParcelable("Result", FragmentAction.ChooseEarningsMethod.class);
  }

  public static Object getFileVaultUploadResult(Intent intent) {
    return intent.getParcelableExtra("FileVaultUploadResult", IntentResult.FileVaultUploadResult.class);
  }

  public static Serializable getOnBoardingEvent(Intent intent) {
    return intent.getSerializableExtra("onBoardingEvent", OnboardingEvent.class);
  }

  /**
   * Reads "KEY_RESULT" as a UnifiedKycResult; a value of any other Serializable type gives null.
   */
  public static Serializable getKycResult(Intent intent) {
    return intent.getSerializableExtra("KEY_RESULT", UnifiedKycResult.class);
  }

  /**
   * The expected class is a nested type of IntentKey.PersonalLoan, so the value must be stored as
   * exactly that class under "arg_source".
   */
  public static Object getPersonalLoanSource(Intent intent) {
    return intent.getParcelableExtra("arg_source", IntentKey.PersonalLoan.PersonalLoanSource.class);
  }
}
