/*
 * Builds the referral code repository on demand for a dependency graph that calls get(). The
 * constructor only stores the API and serializer providers, so nothing is resolved until a
 * creation call. Both get() and dispatch() go through createReferralCodeRepository. That method
 * picks its branch from the key's remainder against a divisor recomputed from DispatchKeys on
 * every call, and returns null for any other remainder. The class also exposes a set of Android
 * string resource ids as static ints.
 */
package com.ralvorio.referrals.di;

import com.landemex.R;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountStreamingEarnings;
import com.ralvorio.network.referrals.api.ReferralsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import config.DispatchKeys;

public final class ReferralsModule_ProvideReferralCodeRepositoryFactory implements Factory {
/**
 * Each of these static ints is set to the matching R.string resource id when the class is first
 * initialized. They are non-final, so an assignment anywhere changes the value every reader sees.
 */
public static int accessibility_bullet_deleted=R.string.accessibility_bullet_deleted;

public static int app_version=R.string.app_version;

public static int biometric_prompt_action=R.string.biometric_prompt_action;

public static int biometric_prompt_title=R.string.biometric_prompt_title;

public static int cancel=R.string.cancel;

public static int confirm_new_pin=R.string.confirm_new_pin;

public static int continue_with_password_login=R.string.continue_with_password_login;

public static int country_code=R.string.country_code;

public static int device_verify_request_token_expired=R.string.device_verify_request_token_expired;

public static int device_verify_subtitle_2=R.string.device_verify_subtitle_2;

public static int device_verify_success=R.string.device_verify_success;

public static int email_label=R.string.email_label;

public static int email_reset_password_title=R.string.email_reset_password_title;

public static int email_tab_title=R.string.email_tab_title;

public static int empty=R.string.empty;

public static int enter_login_pin=R.string.enter_login_pin;

public static int enter_new_pin=R.string.enter_new_pin;

public static int error_pin_match=R.string.error_pin_match;

public static int existing_account_login_body=R.string.existing_account_login_body;

public static int existing_account_login_title=R.string.existing_account_login_title;

public static int fingerprint_skip=R.string.fingerprint_skip;

public static int forgot_password=R.string.forgot_password;

public static int invalid_code_error=R.string.invalid_code_error;

public static int invalid_email=R.string.invalid_email;

public static int login=R.string.login;

public static int multiple_login_error_dialog_body=R.string.multiple_login_error_dialog_body;

public static int multiple_login_error_dialog_primary_button=R.string.multiple_login_error_dialog_primary_button;

public static int multiple_login_error_dialog_secondary_button=R.string.multiple_login_error_dialog_secondary_button;

public static int multiple_login_error_dialog_title=R.string.multiple_login_error_dialog_title;

public static int network_error_default_title=R.string.network_error_default_title;

public static int ok=R.string.ok;

public static int password_reset_code_sent_retry_in=R.string.password_reset_code_sent_retry_in;

public static int password_reset_continue=R.string.password_reset_continue;

public static int password_reset_error_resend_failed=R.string.password_reset_error_resend_failed;

public static int password_reset_error_validation_failed=R.string.password_reset_error_validation_failed;

public static int password_reset_new_change_password=R.string.password_reset_new_change_password;

public static int password_reset_new_confirm_password=R.string.password_reset_new_confirm_password;

public static int password_reset_new_new_password=R.string.password_reset_new_new_password;

public static int password_reset_new_save_password=R.string.password_reset_new_save_password;

public static int password_reset_no_pending_request_failed=R.string.password_reset_no_pending_request_failed;

public static int password_reset_otp_enter_the_code_sent_to=R.string.password_reset_otp_enter_the_code_sent_to;

public static int password_reset_otp_resend_code=R.string.password_reset_otp_resend_code;

public static int password_reset_otp_send_failed=R.string.password_reset_otp_send_failed;

public static int password_reset_otp_verification_code=R.string.password_reset_otp_verification_code;

public static int password_reset_otp_verify_your_email=R.string.password_reset_otp_verify_your_email;

public static int password_reset_otp_verify_your_phone_number=R.string.password_reset_otp_verify_your_phone_number;

public static int password_reset_passwords_do_not_match=R.string.password_reset_passwords_do_not_match;

public static int password_reset_save_password_failed=R.string.password_reset_save_password_failed;

public static int password_reset_send_code=R.string.password_reset_send_code;

public static int password_reset_success_but_login_failed=R.string.password_reset_success_but_login_failed;

public static int phone_label=R.string.phone_label;

public static int phone_reset_password_title=R.string.phone_reset_password_title;

public static int phone_tab_title=R.string.phone_tab_title;

public static int skip=R.string.skip;

public static int support_button=R.string.support_button;

public static int talkback_button_label_extention=R.string.talkback_button_label_extention;

public static int use_password=R.string.use_password;

public static int usl_error_body=R.string.usl_error_body;

public static int usl_error_title=R.string.usl_error_title;

public static int verification_code_resend_error=R.string.verification_code_resend_error;

public static int verification_code_resend_pending=R.string.verification_code_resend_pending;

public static int verification_code_send_error=R.string.verification_code_send_error;

public static int verification_code_sent=R.string.verification_code_sent;

/**
 * Source of the ReferralsApi handed to the repository; its get() is called once per successful
 * creation, not at construction.
 */
public final Provider<ReferralsApi> apiProvider;

/**
 * Source of the JsonSerializer that is passed as the second argument, after the API.
 */
public final Provider<JsonSerializer> serializerProvider;

/**
 * Stores the two providers without calling them, so building this factory never requires the API
 * or serializer to exist yet.
 */
public ReferralsModule_ProvideReferralCodeRepositoryFactory(Provider<ReferralsApi> apiProvider,
                                                            Provider<JsonSerializer> serializerProvider) {
    this.apiProvider=apiProvider;
    this.serializerProvider=serializerProvider;
  }

  /**
   * Returns the repository only when the key's remainder is 1857. Java's remainder takes the sign
   * of the key, so a negative key lands in zero or below and can never reach 1857. A zero divisor
   * would throw ArithmeticException.
   */
  private Object createReferralCodeRepository(int i,Object... objArr) {
    // The branch is picked from the key modulo a runtime-derived divisor
    switch (i % (0x4fac69dd ^ DispatchKeys.getDispatchSeed())) {
      case 1857:
        // Fetches both dependencies at this moment and passes the API first and the serializer
        // second to the static provider.
        return DomainRalvorioAccountStreamingEarnings.provideReferralCodeRepository(apiProvider.get(),serializerProvider.get());
      default:
        // Any other remainder yields null rather than an exception, so callers must handle a null
        // result.
        return null;
    }
  }

  @Override
  public Object get() {
    // Uses the fixed key 260127 with no extra arguments; whether that reaches the repository
    // branch depends on the seed DispatchKeys returns at runtime.
    return (Object) createReferralCodeRepository(260127, new Object[0]);
  }

  /**
   * Lets a caller supply its own key; the same remainder rule then decides between the repository
   * and null.
   */
  public Object dispatch(int i,Object... objArr) {
    return createReferralCodeRepository(i, objArr);
  }
}
