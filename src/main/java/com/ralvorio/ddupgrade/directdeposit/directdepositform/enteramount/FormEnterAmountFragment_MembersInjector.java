/*
 * Gives Dagger a members injector for FormEnterAmountFragment whose injectMembers sets nothing. It
 * also exposes a long run of public static ints, each a copy of the same-named string resource id
 * from com.landemex.R. The copies are taken once, when the class initializes on first use of a
 * static member or first instance. Readers then pass the ints wherever Android expects a string
 * resource id. The injector holds no instance state, so every injector object shares these values.
 */
package com.ralvorio.ddupgrade.directdeposit.directdepositform.enteramount;

import com.landemex.R;

import dagger.MembersInjector;

public final class FormEnterAmountFragment_MembersInjector implements MembersInjector<FormEnterAmountFragment> {
  /**
   * Java runs these initializers in textual order during class initialization, so each field holds
   * its id before ordinary outside reads can see it; the id values themselves are fixed when the
   * app is built.
   */
  public static int about_primary_body = R.string.about_primary_body;

  public static int about_primary_title = R.string.about_primary_title;

  public static int add = R.string.add;

  /**
   * An id only names text. Passing it to TextView.setText(int) or Resources.getString(int) looks
   * the string up in the current configuration, so the shown text follows the device locale while
   * the int stays the same.
   */
  public static int add_address = R.string.add_address;

  public static int add_email = R.string.add_email;

  public static int add_phone = R.string.add_phone;

  public static int address_label = R.string.address_label;

  public static int autopay_terms_and_conditions = R.string.autopay_terms_and_conditions;

  /**
   * Each initializer refers to R.string by the field's own name, so deleting or renaming a string
   * resource stops this class from compiling until the matching field changes too.
   */
  public static int cancel = R.string.cancel;

  public static int cardholder_and_security_agreement = R.string.cardholder_and_security_agreement;

  public static int change_bank_interestial_sub_title = R.string.change_bank_interestial_sub_title;

  public static int close_account = R.string.close_account;

  public static int close_account_confirmation_primary_btn = R.string.close_account_confirmation_primary_btn;

  public static int close_account_confirmation_secondary_btn = R.string.close_account_confirmation_secondary_btn;

  /**
   * Resource ids are assigned when the app is built and can differ between builds. These values
   * therefore hold only within one running process and are not fit for storage in preferences or
   * on a server.
   */
  public static int close_account_express_title = R.string.close_account_express_title;

  public static int close_account_failed_not_logged_in = R.string.close_account_failed_not_logged_in;

  public static int close_account_failed_pending_restores = R.string.close_account_failed_pending_restores;

  public static int close_account_survey_body = R.string.close_account_survey_body;

  public static int close_account_survey_other_label = R.string.close_account_survey_other_label;

  public static int close_account_survey_secondary_btn = R.string.close_account_survey_secondary_btn;

  public static int close_account_survey_title = R.string.close_account_survey_title;

  public static int close_my_account = R.string.close_my_account;

  public static int contact_support = R.string.contact_support;

  /**
   * None of these fields is final: an assignment anywhere replaces the id for every later reader
   * in the process. Without volatile or a lock, another thread may still see the old value.
   */
  public static int continue_text = R.string.continue_text;

  public static int device_security = R.string.device_security;

  public static int done = R.string.done;

  public static int ralvorio_card = R.string.ralvorio_card;

  public static int edit_label = R.string.edit_label;

  public static int electronic_communication_consent = R.string.electronic_communication_consent;

  public static int electronic_funds_transfer_preauth = R.string.electronic_funds_transfer_preauth;

  public static int email = R.string.email;

  public static int email_conflict_body = R.string.email_conflict_body;

  public static int email_conflict_title = R.string.email_conflict_title;

  public static int email_label = R.string.email_label;

  public static int email_update_success = R.string.email_update_success;

  public static int email_verify_confirm_title = R.string.email_verify_confirm_title;

  public static int employer_address_status_approved = R.string.employer_address_status_approved;

  public static int employer_address_status_pending = R.string.employer_address_status_pending;

  public static int employer_prompt = R.string.employer_prompt;

  /**
   * Like every field here, this holds an int id, never text; the text itself is reachable only
   * through Resources with a Context.
   */
  public static int empty = R.string.empty;

  public static int enable_biometrics = R.string.enable_biometrics;

  public static int enable_biometrics_desc = R.string.enable_biometrics_desc;

  public static int enable_pin = R.string.enable_pin;

  public static int evolve_privacy_policy = R.string.evolve_privacy_policy;

  public static int forgot_password = R.string.forgot_password;

  public static int go_back = R.string.go_back;

  public static int got_it = R.string.got_it;

  /**
   * Resources.getString(int) throws Resources.NotFoundException for an int that maps to no string.
   * A field overwritten with an arbitrary number therefore fails only when its text is requested.
   */
  public static int invalid_code_error = R.string.invalid_code_error;

  public static int invalid_email_error = R.string.invalid_email_error;

  public static int legal = R.string.legal;

  /**
   * Because these fields are not compile-time constants, they cannot serve as case labels in a
   * switch. Code that tells one id from another must compare with == in if chains.
   */
  public static int linked_account = R.string.linked_account;

  public static int linked_account_add_bank_connection_error = R.string.linked_account_add_bank_connection_error;

  public static int linked_account_add_card = R.string.linked_account_add_card;

  public static int linked_account_add_debit_card_error = R.string.linked_account_add_debit_card_error;

  public static int linked_account_change_bank = R.string.linked_account_change_bank;

  public static int linked_account_connection_issue = R.string.linked_account_connection_issue;

  public static int linked_account_debit_card = R.string.linked_account_debit_card;

  public static int linked_account_debit_card_status_error_desc = R.string.linked_account_debit_card_status_error_desc;

  public static int linked_account_debit_pending_verification = R.string.linked_account_debit_pending_verification;

  public static int linked_account_delete_debit_card_error = R.string.linked_account_delete_debit_card_error;

  public static int linked_account_error_add_bank = R.string.linked_account_error_add_bank;

  public static int linked_account_error_fetch_data = R.string.linked_account_error_fetch_data;

  public static int linked_account_error_title = R.string.linked_account_error_title;

  public static int linked_account_no_debit_card_desc = R.string.linked_account_no_debit_card_desc;

  public static int linked_account_reconnect = R.string.linked_account_reconnect;

  public static int linked_account_remove_bank_modal_desc = R.string.linked_account_remove_bank_modal_desc;

  public static int linked_account_remove_bank_modal_yes = R.string.linked_account_remove_bank_modal_yes;

  public static int linked_account_remove_card = R.string.linked_account_remove_card;

  public static int linked_account_remove_debit_modal_desc = R.string.linked_account_remove_debit_modal_desc;

  public static int linked_account_remove_debit_modal_yes = R.string.linked_account_remove_debit_modal_yes;

  public static int linked_account_remove_modal_header = R.string.linked_account_remove_modal_header;

  public static int linked_account_timesheet = R.string.linked_account_timesheet;

  public static int manage_security_title = R.string.manage_security_title;

  public static int my_login = R.string.my_login;

  public static int no_cashout_data = R.string.no_cashout_data;

  public static int ok = R.string.ok;

  public static int oss_libraries = R.string.oss_libraries;

  public static int paystub_schedule_title = R.string.paystub_schedule_title;

  public static int phone = R.string.phone;

  public static int phone_conflict_body = R.string.phone_conflict_body;

  public static int phone_conflict_title = R.string.phone_conflict_title;

  public static int phone_label = R.string.phone_label;

  public static int phone_number_invalid_error = R.string.phone_number_invalid_error;

  public static int phone_update_success = R.string.phone_update_success;

  public static int phone_verify_confirm_title = R.string.phone_verify_confirm_title;

  public static int preauthorized_electronic_funds_transfer_auth = R.string.preauthorized_electronic_funds_transfer_auth;

  public static int primary_label = R.string.primary_label;

  public static int privacy_policy = R.string.privacy_policy;

  public static int reset = R.string.reset;

  /**
   * The ids come from the imported com.landemex.R, not from an R in this package, so every
   * resource named here must be declared where that R class is generated.
   */
  public static int settings = R.string.settings;

  public static int settings_bank_change = R.string.settings_bank_change;

  public static int settings_bank_update = R.string.settings_bank_update;

  public static int settings_deposit_account = R.string.settings_deposit_account;

  public static int settings_employer_add_work_address = R.string.settings_employer_add_work_address;

  public static int settings_linked_account = R.string.settings_linked_account;

  public static int settings_profile = R.string.settings_profile;

  public static int settings_profile_account = R.string.settings_profile_account;

  public static int settings_profile_address_title = R.string.settings_profile_address_title;

  public static int settings_profile_cashed_out_pay_period = R.string.settings_profile_cashed_out_pay_period;

  public static int settings_profile_cashed_out_today = R.string.settings_profile_cashed_out_today;

  public static int settings_profile_contact = R.string.settings_profile_contact;

  public static int settings_profile_email_title = R.string.settings_profile_email_title;

  public static int settings_profile_phone_title = R.string.settings_profile_phone_title;

  public static int settings_statements = R.string.settings_statements;

  public static int settings_statements_and_legal = R.string.settings_statements_and_legal;

  public static int settings_statements_ralvorio_card = R.string.settings_statements_ralvorio_card;

  public static int settings_statements_secured_account = R.string.settings_statements_secured_account;

  public static int settings_statements_tip_yourself = R.string.settings_statements_tip_yourself;

  public static int settings_work_address_title = R.string.settings_work_address_title;

  public static int settings_work_and_earnings_info = R.string.settings_work_and_earnings_info;

  public static int settings_work_email_title = R.string.settings_work_email_title;

  public static int settings_work_info = R.string.settings_work_info;

  public static int settings_work_info_holiday_paydays = R.string.settings_work_info_holiday_paydays;

  public static int settings_work_info_need_attention = R.string.settings_work_info_need_attention;

  public static int settings_work_info_next_payday = R.string.settings_work_info_next_payday;

  public static int settings_work_info_pay_period = R.string.settings_work_info_pay_period;

  public static int settings_work_info_pending = R.string.settings_work_info_pending;

  public static int settings_work_info_verified = R.string.settings_work_info_verified;

  public static int terms_of_service = R.string.terms_of_service;

  public static int unemployment_setup_in_progress = R.string.unemployment_setup_in_progress;

  public static int unhealthy_bank_interestial_sub_title = R.string.unhealthy_bank_interestial_sub_title;

  /**
   * Reading a field is a plain static load with no lookup. String text is fetched only when an id
   * reaches Resources, so holding these ints costs nothing beyond class loading.
   */
  public static int verification_code_resend_error = R.string.verification_code_resend_error;

  public static int verification_code_resend_pending = R.string.verification_code_resend_pending;

  public static int verification_code_resent = R.string.verification_code_resent;

  public static int verification_code_send_error = R.string.verification_code_send_error;

  public static int verification_code_sent = R.string.verification_code_sent;

  public static int verify_confirm_body = R.string.verify_confirm_body;

  public static int verify_confirm_primary = R.string.verify_confirm_primary;

  public static int verify_email_subtitle = R.string.verify_email_subtitle;

  public static int verify_label = R.string.verify_label;

  public static int verify_phone_subtitle = R.string.verify_phone_subtitle;

  public static int voip_number_cannot_be_used = R.string.voip_number_cannot_be_used;

  public static int work_info_see_issues = R.string.work_info_see_issues;

  /**
   * If any initializer above throws, class initialization fails with ExceptionInInitializerError.
   * Every later access to any field here then throws NoClassDefFoundError.
   */
  public static int work_status_employed = R.string.work_status_employed;

  /**
   * Dagger calls this to fill the fragment's injected members. The body is empty, so the fragment
   * receives nothing through this injector, and the static ids above stay as initialized.
   */
  @Override
  public void injectMembers(FormEnterAmountFragment instance) {
  }
}
