/*
 * Holds the eight providers that CashoutReceiptBottomSheetViewModel_Factory_Impl reads on every
 * receipt view model build, along with a set of static drawable resource ids. The providers are
 * stored unchanged and read only by the _Impl class, which calls each get() once per build. The
 * constructor and that build list them in the same order, from the Plaid KYC use case through the
 * two analytics trackers.
 */
package com.ralvorio.cashout.receipt;

import com.landemex.R;
import com.ralvorio.cashout.experiment17.repository.PlaidKycConfigVars;
import com.ralvorio.cashout.experiment17.repository.PlaidKycUseCase;
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository;
import com.ralvorio.cashout.lsfee.LsFeeTipWheelConfirmationAnalyticsTracker;
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil;
import com.ralvorio.data.onboarding.FirstCashoutConfigVars;
import com.ralvorio.tools.transferout.TransferOutConfigVars;

import javax.inject.Provider;

public final class CashoutReceiptBottomSheetViewModel_Factory {
  /**
   * Each static field copies one R.drawable id when the class initializes. The fields are public
   * and not final, so a reader sees whatever value was last assigned. Ids can differ between
   * builds because R is generated.
   */
  public static int ic_100_jar = R.drawable.ic_100_jar;
  public static int ic_20_jar = R.drawable.ic_20_jar;
  public static int ic_40_jar = R.drawable.ic_40_jar;
  public static int ic_60_jar = R.drawable.ic_60_jar;
  public static int ic_80_jar = R.drawable.ic_80_jar;
  public static int ic_back_arrow = R.drawable.ic_back_arrow;
  public static int ic_bank = R.drawable.ic_bank;
  public static int ic_close_purple_24dp = R.drawable.ic_close_purple_24dp;
  public static int ic_empty_jar = R.drawable.ic_empty_jar;
  public static int ic_goal_completion = R.drawable.ic_goal_completion;
  public static int ic_insufficient_balance_warning = R.drawable.ic_insufficient_balance_warning;
  public static int ic_jar_background = R.drawable.ic_jar_background;
  public static int ic_selected_frequency = R.drawable.ic_selected_frequency;
  public static int ic_tip_jar_paycheck = R.drawable.ic_tip_jar_paycheck;
  public static int illustration_magnifying_glass = R.drawable.illustration_magnifying_glass;
  public static int img_celebration = R.drawable.img_celebration;
  public static int img_fists = R.drawable.img_fists;
  public static int jar_money_confetti = R.drawable.jar_money_confetti;
  public static int paycheck_jar_money = R.drawable.paycheck_jar_money;
  public static int product_discovery_savings_color = R.drawable.product_discovery_savings_color;
  public static int product_discovery_savings_gray = R.drawable.product_discovery_savings_gray;
  public static int product_discovery_savings_list_color = R.drawable.product_discovery_savings_list_color;
  public static int product_discovery_savings_list_gray = R.drawable.product_discovery_savings_list_gray;

  /**
   * The _Impl class reads these provider fields directly, and no get() runs until a view model is
   * built.
   */
  public final Provider<PlaidKycUseCase> plaidKycUseCaseProvider;

  public final Provider<PlaidKycConfigVars> plaidKycConfigVarsProvider;

  public final Provider<FirstCashoutConfigVars> firstCashoutConfigVarsProvider;

  /**
   * The field is named lsFeeDataRepository but holds the cached repository type; the _Impl passes
   * it on under that name.
   */
  public final Provider<LsFeeCachedDataRepository> lsFeeDataRepositoryProvider;

  public final Provider<TransferOutConfigVars> transferOutConfigVarsProvider;

  public final Provider<CashOutReceiptUtil> cashoutReceiptUtilProvider;

  public final Provider<CashOutReceiptAnalyticsTracker> cashoutReceiptAnalyticsTrackerProvider;

  public final Provider<LsFeeTipWheelConfirmationAnalyticsTracker> lsFeeAnalyticsTrackerProvider;

  /**
   * Every provider type argument differs, so passing two providers in swapped order fails to
   * compile rather than wiring the wrong dependency.
   */
  public CashoutReceiptBottomSheetViewModel_Factory(
      Provider<PlaidKycUseCase> plaidKycUseCaseProvider,
      Provider<PlaidKycConfigVars> plaidKycConfigVarsProvider,
      Provider<FirstCashoutConfigVars> firstCashoutConfigVarsProvider,
      Provider<LsFeeCachedDataRepository> lsFeeDataRepositoryProvider,
      Provider<TransferOutConfigVars> transferOutConfigVarsProvider,
      Provider<CashOutReceiptUtil> cashoutReceiptUtilProvider,
      Provider<CashOutReceiptAnalyticsTracker> cashoutReceiptAnalyticsTrackerProvider,
      Provider<LsFeeTipWheelConfirmationAnalyticsTracker> lsFeeAnalyticsTrackerProvider) {
    // Each provider is stored as given with no null check, so a null provider only fails when the
    // _Impl calls get() on it.
    this.plaidKycUseCaseProvider = plaidKycUseCaseProvider;
    this.plaidKycConfigVarsProvider = plaidKycConfigVarsProvider;
    this.firstCashoutConfigVarsProvider = firstCashoutConfigVarsProvider;
    this.lsFeeDataRepositoryProvider = lsFeeDataRepositoryProvider;
    this.transferOutConfigVarsProvider = transferOutConfigVarsProvider;
    this.cashoutReceiptUtilProvider = cashoutReceiptUtilProvider;
    this.cashoutReceiptAnalyticsTrackerProvider = cashoutReceiptAnalyticsTrackerProvider;
    this.lsFeeAnalyticsTrackerProvider = lsFeeAnalyticsTrackerProvider;
  }
}
