/*
 * Holds public static int fields, each copied from the R.string resource id of the same name when
 * the class is initialized, so callers can read string ids through this class instead of R. The
 * fields are not final, so an assignment anywhere changes the id every later reader gets. The
 * class has no methods, and nothing here turns an id into text, which needs an Android Context or
 * Resources.
 */
package com.ralvorio.datacashout;

import com.landemex.R;

public final class CashoutDataModule_ProvideCashOutRepositoryFactory
{
  /**
   * Copies R.string.done; unlike the rest, its name carries no early_restore, pay_early or
   * restore_and_recoveries prefix.
   */
  public static int done = R.string.done;
  /**
   * Both this field and the R.string entry it copies are spelled early_reastore, so a search for
   * the early_restore prefix skips it.
   */
  public static int early_reastore_bs_confirm_payment_button = R.string.early_reastore_bs_confirm_payment_button;
  public static int early_restore_bs_add_debit_card = R.string.early_restore_bs_add_debit_card;
  public static int early_restore_bs_add_debit_card_to_pay_button = R.string.early_restore_bs_add_debit_card_to_pay_button;
  public static int early_restore_bs_add_debit_legal = R.string.early_restore_bs_add_debit_legal;
  public static int early_restore_bs_amount = R.string.early_restore_bs_amount;
  public static int early_restore_bs_cancel = R.string.early_restore_bs_cancel;
  public static int early_restore_bs_paid_from = R.string.early_restore_bs_paid_from;
  public static int early_restore_bs_pay_now_legal = R.string.early_restore_bs_pay_now_legal;
  public static int early_restore_bs_title = R.string.early_restore_bs_title;
  public static int early_restore_error_modal_cancel = R.string.early_restore_error_modal_cancel;
  public static int early_restore_error_modal_title = R.string.early_restore_error_modal_title;
  public static int early_restore_success_amount_paid = R.string.early_restore_success_amount_paid;
  public static int early_restore_success_date = R.string.early_restore_success_date;
  public static int early_restore_success_label = R.string.early_restore_success_label;
  public static int early_restore_success_paid_from = R.string.early_restore_success_paid_from;
  public static int pay_early_loading_label = R.string.pay_early_loading_label;
  /**
   * The _plural and _singular ids here and further down are separate resources; this class only
   * stores the ids, so choosing between them is left to the caller.
   */
  public static int restore_and_recoveries_bank_description_plural = R.string.restore_and_recoveries_bank_description_plural;
  public static int restore_and_recoveries_bank_description_singular = R.string.restore_and_recoveries_bank_description_singular;
  public static int restore_and_recoveries_bank_label = R.string.restore_and_recoveries_bank_label;
  public static int restore_and_recoveries_bank_label_pending = R.string.restore_and_recoveries_bank_label_pending;
  /**
   * Ids ending in _banked_ewa, such as this one next to the plain pending label, are distinct
   * entries, and reading one never falls back to the other.
   */
  public static int restore_and_recoveries_bank_label_pending_banked_ewa = R.string.restore_and_recoveries_bank_label_pending_banked_ewa;
  public static int restore_and_recoveries_banner_label = R.string.restore_and_recoveries_banner_label;
  public static int restore_and_recoveries_button = R.string.restore_and_recoveries_button;
  public static int restore_and_recoveries_button_default = R.string.restore_and_recoveries_button_default;
  public static int restore_and_recoveries_deposit_account_label = R.string.restore_and_recoveries_deposit_account_label;
  public static int restore_and_recoveries_fee_add = R.string.restore_and_recoveries_fee_add;
  public static int restore_and_recoveries_legal_banked_ewa = R.string.restore_and_recoveries_legal_banked_ewa;
  public static int restore_and_recoveries_legal_plural = R.string.restore_and_recoveries_legal_plural;
  public static int restore_and_recoveries_legal_singular = R.string.restore_and_recoveries_legal_singular;
  public static int restore_and_recoveries_multiple_title = R.string.restore_and_recoveries_multiple_title;
  public static int restore_and_recoveries_repayment_date = R.string.restore_and_recoveries_repayment_date;
  public static int restore_and_recoveries_repayment_processing_banked_ewa = R.string.restore_and_recoveries_repayment_processing_banked_ewa;
  public static int restore_and_recoveries_repayment_processing_plural = R.string.restore_and_recoveries_repayment_processing_plural;
  public static int restore_and_recoveries_repayment_processing_singular = R.string.restore_and_recoveries_repayment_processing_singular;
  /**
   * Each value is an int id assigned by the resource build, so comparing these fields compares
   * resource identities, not their text.
   */
  public static int restore_and_recoveries_tip_add = R.string.restore_and_recoveries_tip_add;
  public static int restore_and_recoveries_title = R.string.restore_and_recoveries_title;
  public static int restore_and_recoveries_total_repayment = R.string.restore_and_recoveries_total_repayment;
  public static int restore_and_recoveries_transfer_out = R.string.restore_and_recoveries_transfer_out;
  public static int restore_and_recoveries_transfer_out_processing = R.string.restore_and_recoveries_transfer_out_processing;
}
