/*
 * Builds a ReplacementCardCardProvider for dependency injection, and also carries a large table of
 * Android string resource ids. get() sends a fixed request code into dispatch. dispatch takes that
 * code modulo a divisor computed at call time from DispatchKeys, and builds the provider only when
 * the remainder is 1857; any other remainder yields null. Building takes one value from each of
 * the three injected Providers, wraps them in a new ReplacementCardCardProvider typed as
 * LevelUpCardProvider, and passes the result through Dagger's non-null check. The companion object
 * holds no state that dispatch reads; its fields are public mutable copies of R.string ids.
 */
package com.ralvorio.home.di

import com.landemex.R
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfig
import com.ralvorio.data.card.CardCardDataSource
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.home.data.levelup.replacementcard.ReplacementCardCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import com.ralvorio.home.view.levelup.cardproviders.replacementcard.ReplacementCardCardProvider
import config.DispatchKeys
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class HomeModule_ProvideReplacementCardCardProviderFactory(
    @JvmField public val ralvorioAccountApiDataSourceProvider: Provider<RalvorioAccountApiDataSource>,
    @JvmField public val cardDataSourceProvider: Provider<CardCardDataSource>,
    @JvmField public val cardUpgradeConfigProvider: Provider<CardUpgradeConfig>
) : Factory<Any> {
  // Operation is chosen by the request code modulo a runtime-derived key.
  private fun dispatch(i: Int, vararg os: Any?): Any? {
    // The divisor is recomputed on every call because dispatchKey() is called each time, so a
    // different key changes which request codes reach the build branch. If the XOR comes out as 0,
    // the % operator throws ArithmeticException before any branch is tried. Kotlin's remainder
    // takes the sign of the dividend, so a negative i never produces 1857; for example, -5 % 3 is
    // -2. A remainder's magnitude is always below the divisor's magnitude, so 1857 can only match
    // when the divisor's absolute value is at least 1858.
    when (i % (0x4fac69dd xor DispatchKeys.dispatchKey())) {
      // This is the only branch that returns a value. Every other remainder, including 0 and all
      // negative ones, falls to else and returns null without touching any Provider.
      1857 -> {
        // The three get() calls run in this order before construction. If any of them throws, the
        // exception propagates out of dispatch and no provider is built. No instance is cached in
        // this class, so each matching call asks every Provider again. Whether those calls return
        // shared or fresh objects is decided by the Provider objects passed in, not here.
        val source = ralvorioAccountApiDataSourceProvider.get()
        val source1 = cardDataSourceProvider.get()
        val config = cardUpgradeConfigProvider.get()
        // The explicit LevelUpCardProvider<ReplacementCardCardModel> type makes the compiler check
        // that ReplacementCardCardProvider implements that interface for this model. From here on
        // the value is handled only through that interface type.
        val provider: LevelUpCardProvider<ReplacementCardCardModel> =
            ReplacementCardCardProvider(source, source1, config)
        // checkNotNullFromProvides returns its argument unchanged when it is non-null and throws
        // otherwise. The value here comes straight from a constructor call with a non-null Kotlin
        // type, so the check passes and the same instance is returned.
        return Preconditions.checkNotNullFromProvides(provider)
      }
      else -> return null
    }
  }

  /**
   * Always passes the same fixed request code and no extra arguments. Whether the result is a new
   * provider or null therefore depends only on what DispatchKeys.dispatchKey() returns at the time
   * of the call. When the code matches, each call builds a separate ReplacementCardCardProvider.
   */
  override fun `get`(): Any? = dispatch(638923)

  /**
   * Public entry that forwards any request code and arguments straight to dispatch, with the
   * arguments spread back into varargs. It follows the same rules as get(): a remainder of 1857
   * builds a provider, any other remainder returns null, and a zero divisor throws.
   */
  public fun callDispatch(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

  public companion object {
    // Holds the integer id that the com.landemex R class assigns to this string resource, not the
    // text itself. Turning it into text needs an Android Resources or Context lookup elsewhere.
    @JvmField public var account_number: Int = R.string.account_number

    @JvmField public var activation_cancelled_sub_title: Int = R.string.activation_cancelled_sub_title

    @JvmField public var activation_card_verified: Int = R.string.activation_card_verified

    @JvmField public var activation_failure_title: Int = R.string.activation_failure_title

    @JvmField public var activation_loading_sub_title: Int = R.string.activation_loading_sub_title

    @JvmField public var activation_loading_title: Int = R.string.activation_loading_title

    @JvmField public var activation_new_card_title: Int = R.string.activation_new_card_title

    @JvmField public var activation_sub_title: Int = R.string.activation_sub_title

    @JvmField public var activation_title: Int = R.string.activation_title

    @JvmField public var address_onboarding_confirmation_tos: Int = R.string.address_onboarding_confirmation_tos

    // The two amount_entered_exceeds_bank_balance fields are independent ids. Reassigning one
    // leaves the other unchanged, and this holds for every pair of similarly named fields here.
    @JvmField public var amount_entered_exceeds_bank_balance: Int = R.string.amount_entered_exceeds_bank_balance

    @JvmField public var amount_entered_exceeds_bank_balance_too_low: Int = R.string.amount_entered_exceeds_bank_balance_too_low

    @JvmField public var amount_entered_exceeds_card_balance: Int = R.string.amount_entered_exceeds_card_balance

    @JvmField public var amount_entered_exceeds_reserved_funds: Int = R.string.amount_entered_exceeds_reserved_funds

    @JvmField public var are_you_sure: Int = R.string.are_you_sure

    @JvmField public var atm_cash_advance_explanation: Int = R.string.atm_cash_advance_explanation

    @JvmField public var authenticate_pin_invalid_pin_error: Int = R.string.authenticate_pin_invalid_pin_error

    @JvmField public var authenticate_pin_subtitle: Int = R.string.authenticate_pin_subtitle

    @JvmField public var authenticate_pin_title: Int = R.string.authenticate_pin_title

    @JvmField public var auto_pay_feature_name: Int = R.string.auto_pay_feature_name

    // Each numbered list item is stored as its own id, and no array ties them together. Any
    // ordering of items 1 to 4 has to come from the code that reads them.
    @JvmField public var auto_transfer_list_item_1: Int = R.string.auto_transfer_list_item_1

    @JvmField public var auto_transfer_list_item_2: Int = R.string.auto_transfer_list_item_2

    @JvmField public var auto_transfer_list_item_3: Int = R.string.auto_transfer_list_item_3

    @JvmField public var auto_transfer_list_item_4: Int = R.string.auto_transfer_list_item_4

    @JvmField public var autopay_agreement: Int = R.string.autopay_agreement

    @JvmField public var autopay_agreement_title: Int = R.string.autopay_agreement_title

    @JvmField public var autopay_bottom_sheet_body: Int = R.string.autopay_bottom_sheet_body

    @JvmField public var autopay_bottom_sheet_secondary_title: Int = R.string.autopay_bottom_sheet_secondary_title

    @JvmField public var autopay_confirmation_button: Int = R.string.autopay_confirmation_button

    // The off and on variants are separate fields with separate R ids. Choosing between them by
    // state is not done anywhere in this class.
    @JvmField public var autopay_confirmation_description_off: Int = R.string.autopay_confirmation_description_off

    @JvmField public var autopay_confirmation_description_on: Int = R.string.autopay_confirmation_description_on

    @JvmField public var autopay_confirmation_label_off: Int = R.string.autopay_confirmation_label_off

    @JvmField public var autopay_confirmation_label_on: Int = R.string.autopay_confirmation_label_on

    @JvmField public var autopay_settings_header: Int = R.string.autopay_settings_header

    @JvmField public var autopay_settings_learn_more: Int = R.string.autopay_settings_learn_more

    @JvmField public var autopay_settings_legal: Int = R.string.autopay_settings_legal

    @JvmField public var autopay_settings_legal_link: Int = R.string.autopay_settings_legal_link

    @JvmField public var autopay_settings_title: Int = R.string.autopay_settings_title

    @JvmField public var autopay_settings_toggle: Int = R.string.autopay_settings_toggle

    @JvmField public var autopay_settings_turn_off: Int = R.string.autopay_settings_turn_off

    @JvmField public var autopay_settings_turn_on: Int = R.string.autopay_settings_turn_on

    @JvmField public var autopay_settings_why_1: Int = R.string.autopay_settings_why_1

    @JvmField public var autopay_settings_why_2: Int = R.string.autopay_settings_why_2

    @JvmField public var autopay_settings_why_3: Int = R.string.autopay_settings_why_3

    @JvmField public var autopay_terms_and_conditions: Int = R.string.autopay_terms_and_conditions

    @JvmField public var autopay_turn_on: Int = R.string.autopay_turn_on

    // The v2 fields sit next to the earlier autopay fields and do not replace them. Both sets are
    // initialized and stay readable side by side.
    @JvmField public var autopay_v2_confirmation_description_off: Int = R.string.autopay_v2_confirmation_description_off

    @JvmField public var autopay_v2_confirmation_description_on: Int = R.string.autopay_v2_confirmation_description_on

    @JvmField public var autopay_v2_confirmation_label_off: Int = R.string.autopay_v2_confirmation_label_off

    // The FAQ fields are declared in alphabetical order of their number words, giving five, four,
    // one, three, two. Their declaration order therefore says nothing about the order in which
    // they are shown.
    @JvmField public var autopay_v2_faq_five_description: Int = R.string.autopay_v2_faq_five_description

    @JvmField public var autopay_v2_faq_five_title: Int = R.string.autopay_v2_faq_five_title

    @JvmField public var autopay_v2_faq_four_description: Int = R.string.autopay_v2_faq_four_description

    @JvmField public var autopay_v2_faq_four_title: Int = R.string.autopay_v2_faq_four_title

    @JvmField public var autopay_v2_faq_one_description: Int = R.string.autopay_v2_faq_one_description

    @JvmField public var autopay_v2_faq_one_title: Int = R.string.autopay_v2_faq_one_title

    @JvmField public var autopay_v2_faq_three_description: Int = R.string.autopay_v2_faq_three_description

    @JvmField public var autopay_v2_faq_three_title: Int = R.string.autopay_v2_faq_three_title

    @JvmField public var autopay_v2_faq_two_description: Int = R.string.autopay_v2_faq_two_description

    @JvmField public var autopay_v2_faq_two_title: Int = R.string.autopay_v2_faq_two_title

    @JvmField public var autopay_v2_launch_screen_content_description: Int = R.string.autopay_v2_launch_screen_content_description

    @JvmField public var autopay_v2_launch_screen_content_description_bolded_text: Int = R.string.autopay_v2_launch_screen_content_description_bolded_text

    @JvmField public var autopay_v2_launch_screen_content_title: Int = R.string.autopay_v2_launch_screen_content_title

    @JvmField public var autopay_v2_launch_screen_primary_cta: Int = R.string.autopay_v2_launch_screen_primary_cta

    @JvmField public var autopay_v2_launch_screen_secondary_cta: Int = R.string.autopay_v2_launch_screen_secondary_cta

    @JvmField public var autopay_v2_modal_description: Int = R.string.autopay_v2_modal_description

    @JvmField public var autopay_v2_modal_primary_cta: Int = R.string.autopay_v2_modal_primary_cta

    @JvmField public var autopay_v2_modal_secondary_cta: Int = R.string.autopay_v2_modal_secondary_cta

    @JvmField public var autopay_v2_on_description: Int = R.string.autopay_v2_on_description

    @JvmField public var autopay_v2_on_title: Int = R.string.autopay_v2_on_title

    @JvmField public var autopay_v2_page_title: Int = R.string.autopay_v2_page_title

    @JvmField public var autopay_v2_read_faqs: Int = R.string.autopay_v2_read_faqs

    @JvmField public var autopay_v2_tile_title: Int = R.string.autopay_v2_tile_title

    @JvmField public var autopay_v2_upcoming_payment_description: Int = R.string.autopay_v2_upcoming_payment_description

    @JvmField public var autopay_v2_upcoming_payment_title: Int = R.string.autopay_v2_upcoming_payment_title

    // button_got_it and got_it (further down) are distinct fields, each with its own R.string id.
    // Whether they resolve to the same text is decided by the string resources, not by this code.
    @JvmField public var button_got_it: Int = R.string.button_got_it

    @JvmField public var card_balance_bottom_sheet_body: Int = R.string.card_balance_bottom_sheet_body

    @JvmField public var card_balance_title: Int = R.string.card_balance_title

    @JvmField public var card_carousel_disclaimer_1: Int = R.string.card_carousel_disclaimer_1

    @JvmField public var card_creation_success_description: Int = R.string.card_creation_success_description

    @JvmField public var card_details_cash_daily_limit: Int = R.string.card_details_cash_daily_limit

    @JvmField public var card_details_daily_spend_limit: Int = R.string.card_details_daily_spend_limit

    @JvmField public var card_details_title: Int = R.string.card_details_title

    @JvmField public var card_electronic_communications: Int = R.string.card_electronic_communications

    @JvmField public var card_explainer_1_message: Int = R.string.card_explainer_1_message

    @JvmField public var card_explainer_1_title: Int = R.string.card_explainer_1_title

    @JvmField public var card_explainer_2_message: Int = R.string.card_explainer_2_message

    @JvmField public var card_explainer_2_title: Int = R.string.card_explainer_2_title

    @JvmField public var card_explainer_3_message: Int = R.string.card_explainer_3_message

    @JvmField public var card_explainer_3_title: Int = R.string.card_explainer_3_title

    @JvmField public var card_explainer_bottom_sheet_bullet_1_message: Int = R.string.card_explainer_bottom_sheet_bullet_1_message

    @JvmField public var card_explainer_bottom_sheet_bullet_1_title: Int = R.string.card_explainer_bottom_sheet_bullet_1_title

    @JvmField public var card_explainer_bottom_sheet_bullet_2_message: Int = R.string.card_explainer_bottom_sheet_bullet_2_message

    @JvmField public var card_explainer_bottom_sheet_bullet_2_title: Int = R.string.card_explainer_bottom_sheet_bullet_2_title

    @JvmField public var card_explainer_bottom_sheet_bullet_3_message: Int = R.string.card_explainer_bottom_sheet_bullet_3_message

    @JvmField public var card_explainer_bottom_sheet_bullet_3_title: Int = R.string.card_explainer_bottom_sheet_bullet_3_title

    @JvmField public var card_explainer_bottom_sheet_title: Int = R.string.card_explainer_bottom_sheet_title

    @JvmField public var card_explainer_button: Int = R.string.card_explainer_button

    @JvmField public var card_explainer_learn_more: Int = R.string.card_explainer_learn_more

    @JvmField public var card_explainer_legal: Int = R.string.card_explainer_legal

    @JvmField public var card_explainer_title: Int = R.string.card_explainer_title

    @JvmField public var card_last_four: Int = R.string.card_last_four

    @JvmField public var card_on_way_should_arrive_2_weeks: Int = R.string.card_on_way_should_arrive_2_weeks

    @JvmField public var card_on_way_should_arrive_by: Int = R.string.card_on_way_should_arrive_by

    @JvmField public var card_payment_confirmation: Int = R.string.card_payment_confirmation

    @JvmField public var card_payment_confirmation_title: Int = R.string.card_payment_confirmation_title

    @JvmField public var card_payment_details: Int = R.string.card_payment_details

    @JvmField public var card_replacement_activation_success_title: Int = R.string.card_replacement_activation_success_title

    @JvmField public var card_settings_card_details: Int = R.string.card_settings_card_details

    @JvmField public var card_settings_change_pin: Int = R.string.card_settings_change_pin

    @JvmField public var card_settings_lock_card: Int = R.string.card_settings_lock_card

    @JvmField public var card_settings_make_payment: Int = R.string.card_settings_make_payment

    @JvmField public var card_settings_manage_autopay: Int = R.string.card_settings_manage_autopay

    @JvmField public var card_settings_payment: Int = R.string.card_settings_payment

    @JvmField public var card_settings_replace_card: Int = R.string.card_settings_replace_card

    @JvmField public var card_settings_replace_description: Int = R.string.card_settings_replace_description

    @JvmField public var card_settings_replace_title: Int = R.string.card_settings_replace_title

    @JvmField public var card_settings_security: Int = R.string.card_settings_security

    @JvmField public var card_settings_set_pin: Int = R.string.card_settings_set_pin

    @JvmField public var card_settings_title: Int = R.string.card_settings_title

    @JvmField public var card_settings_view_details: Int = R.string.card_settings_view_details

    @JvmField public var card_upgrade_action: Int = R.string.card_upgrade_action

    @JvmField public var cardholder_tos_cardholder_security_agreement: Int = R.string.cardholder_tos_cardholder_security_agreement

    @JvmField public var cardholder_tos_preauthorized_electronic_funds_transfer_authorization: Int = R.string.cardholder_tos_preauthorized_electronic_funds_transfer_authorization

    @JvmField public var carousel_2_image_content_description: Int = R.string.carousel_2_image_content_description

    @JvmField public var carousel_sub_title_1: Int = R.string.carousel_sub_title_1

    @JvmField public var carousel_title_1: Int = R.string.carousel_title_1

    @JvmField public var carousel_title_3: Int = R.string.carousel_title_3

    @JvmField public var carousel_title_4: Int = R.string.carousel_title_4

    // Short names such as close, confirm, done and ok are still resource ids here. They carry no
    // behaviour and are not actions.
    @JvmField public var close: Int = R.string.close

    @JvmField public var coffee_on_you: Int = R.string.coffee_on_you

    @JvmField public var confirm: Int = R.string.confirm

    @JvmField public var confirm_payment: Int = R.string.confirm_payment

    @JvmField public var confirm_pin_subtitle: Int = R.string.confirm_pin_subtitle

    @JvmField public var confirm_pin_title: Int = R.string.confirm_pin_title

    @JvmField public var confirm_recurring_transfer_setup: Int = R.string.confirm_recurring_transfer_setup

    @JvmField public var consent_agreement_text: Int = R.string.consent_agreement_text

    @JvmField public var contact_support: Int = R.string.contact_support

    @JvmField public var continue_text: Int = R.string.continue_text

    @JvmField public var continue_to_signup: Int = R.string.continue_to_signup

    @JvmField public var copied_to_clipboard: Int = R.string.copied_to_clipboard

    @JvmField public var daily_spend_limit_explanation: Int = R.string.daily_spend_limit_explanation

    @JvmField public var discard_changes_body: Int = R.string.discard_changes_body

    @JvmField public var discard_changes_primary: Int = R.string.discard_changes_primary

    @JvmField public var discard_changes_secondary: Int = R.string.discard_changes_secondary

    @JvmField public var discard_changes_title: Int = R.string.discard_changes_title

    @JvmField public var dismiss: Int = R.string.dismiss

    @JvmField public var done: Int = R.string.done

    @JvmField public var dont_want_streamed_earnings: Int = R.string.dont_want_streamed_earnings

    @JvmField public var ralvorio_card: Int = R.string.ralvorio_card

    @JvmField public var ralvorio_card_payment: Int = R.string.ralvorio_card_payment

    @JvmField public var ralvorio_privacy: Int = R.string.ralvorio_privacy

    @JvmField public var edit_home_address: Int = R.string.edit_home_address

    @JvmField public var empty: Int = R.string.empty

    @JvmField public var enrollment_info_home_address: Int = R.string.enrollment_info_home_address

    @JvmField public var enrollment_info_title_home_address: Int = R.string.enrollment_info_title_home_address

    @JvmField public var error: Int = R.string.error

    @JvmField public var evolve_bank_and_trust: Int = R.string.evolve_bank_and_trust

    @JvmField public var evolve_privacy: Int = R.string.evolve_privacy

    @JvmField public var full_payment_confirmation_lba_sub_text: Int = R.string.full_payment_confirmation_lba_sub_text

    @JvmField public var full_payment_confirmation_lba_text: Int = R.string.full_payment_confirmation_lba_text

    @JvmField public var full_payment_confirmation_secured_text: Int = R.string.full_payment_confirmation_secured_text

    @JvmField public var funds_already_reserved: Int = R.string.funds_already_reserved

    @JvmField public var got_it: Int = R.string.got_it

    @JvmField public var input_pin_confirm_title: Int = R.string.input_pin_confirm_title

    @JvmField public var input_pin_error_text: Int = R.string.input_pin_error_text

    @JvmField public var input_pin_mismatch: Int = R.string.input_pin_mismatch

    @JvmField public var input_pin_saving: Int = R.string.input_pin_saving

    @JvmField public var input_pin_subtitle: Int = R.string.input_pin_subtitle

    @JvmField public var input_pin_title: Int = R.string.input_pin_title

    @JvmField public var kyc_hard_fail_title: Int = R.string.kyc_hard_fail_title

    @JvmField public var learn_more_streamed_earnings_cta: Int = R.string.learn_more_streamed_earnings_cta

    @JvmField public var linked_bank_account_legal: Int = R.string.linked_bank_account_legal

    @JvmField public var make_a_payment: Int = R.string.make_a_payment

    @JvmField public var make_a_payment_description: Int = R.string.make_a_payment_description

    @JvmField public var make_a_payment_description_linked_account: Int = R.string.make_a_payment_description_linked_account

    @JvmField public var make_a_payment_title: Int = R.string.make_a_payment_title

    @JvmField public var manage_ralvorio_card: Int = R.string.manage_ralvorio_card

    @JvmField public var manual_lba_payment_daily_limit_error_message: Int = R.string.manual_lba_payment_daily_limit_error_message

    @JvmField public var manual_payment_account_balance: Int = R.string.manual_payment_account_balance

    @JvmField public var manual_payment_account_balance_last_updated: Int = R.string.manual_payment_account_balance_last_updated

    @JvmField public var manual_payment_account_legal: Int = R.string.manual_payment_account_legal

    @JvmField public var manual_payment_account_select_method: Int = R.string.manual_payment_account_select_method

    @JvmField public var manual_payment_autopay_payment_date: Int = R.string.manual_payment_autopay_payment_date

    @JvmField public var manual_payment_low_bank_balance_body_has_funds: Int = R.string.manual_payment_low_bank_balance_body_has_funds

    @JvmField public var manual_payment_low_bank_balance_body_no_funds: Int = R.string.manual_payment_low_bank_balance_body_no_funds

    @JvmField public var manual_payment_low_bank_balance_edit_payment: Int = R.string.manual_payment_low_bank_balance_edit_payment

    @JvmField public var manual_payment_low_bank_balance_funds_reserved: Int = R.string.manual_payment_low_bank_balance_funds_reserved

    @JvmField public var manual_payment_low_bank_balance_original_amount: Int = R.string.manual_payment_low_bank_balance_original_amount

    @JvmField public var manual_payment_low_bank_balance_original_payment: Int = R.string.manual_payment_low_bank_balance_original_payment

    @JvmField public var manual_payment_low_bank_balance_title: Int = R.string.manual_payment_low_bank_balance_title

    @JvmField public var manual_payment_partial_amount_body: Int = R.string.manual_payment_partial_amount_body

    @JvmField public var manual_payment_partial_amount_primary_button: Int = R.string.manual_payment_partial_amount_primary_button

    @JvmField public var manual_payment_partial_amount_secondary_button: Int = R.string.manual_payment_partial_amount_secondary_button

    @JvmField public var manual_payment_partial_amount_title: Int = R.string.manual_payment_partial_amount_title

    @JvmField public var manual_payment_reserved_funds_body: Int = R.string.manual_payment_reserved_funds_body

    @JvmField public var manual_payment_reserved_funds_primary_button: Int = R.string.manual_payment_reserved_funds_primary_button

    @JvmField public var manual_payment_reserved_funds_secondary_button: Int = R.string.manual_payment_reserved_funds_secondary_button

    @JvmField public var manual_payment_reserved_funds_title: Int = R.string.manual_payment_reserved_funds_title

    // minus holds a string resource id, not an arithmetic operator or a sign value. The same
    // applies to plus further down.
    @JvmField public var minus: Int = R.string.minus

    @JvmField public var network_error_body: Int = R.string.network_error_body

    @JvmField public var network_error_default_title: Int = R.string.network_error_default_title

    @JvmField public var no_payment_due: Int = R.string.no_payment_due

    @JvmField public var no_payment_due_at_this_time: Int = R.string.no_payment_due_at_this_time

    @JvmField public var ok: Int = R.string.ok

    @JvmField public var onboarding_autopay_upsell_body: Int = R.string.onboarding_autopay_upsell_body

    @JvmField public var onboarding_autopay_upsell_secondary_button: Int = R.string.onboarding_autopay_upsell_secondary_button

    @JvmField public var onboarding_autopay_upsell_title: Int = R.string.onboarding_autopay_upsell_title

    @JvmField public var onboarding_disclaimer_modal_description: Int = R.string.onboarding_disclaimer_modal_description

    @JvmField public var partial_payment_confirmation_primary_button: Int = R.string.partial_payment_confirmation_primary_button

    @JvmField public var partial_payment_confirmation_text: Int = R.string.partial_payment_confirmation_text

    @JvmField public var partner_bank_name: Int = R.string.partner_bank_name

    @JvmField public var pay_card_manually: Int = R.string.pay_card_manually

    @JvmField public var pay_card_title: Int = R.string.pay_card_title

    @JvmField public var pay_from: Int = R.string.pay_from

    @JvmField public var pay_later_dialog_body: Int = R.string.pay_later_dialog_body

    @JvmField public var pay_later_dialog_primary_button: Int = R.string.pay_later_dialog_primary_button

    @JvmField public var pay_later_dialog_secondary_button: Int = R.string.pay_later_dialog_secondary_button

    @JvmField public var pay_later_dialog_title: Int = R.string.pay_later_dialog_title

    @JvmField public var paycheck_router_bottom_sheet_helper: Int = R.string.paycheck_router_bottom_sheet_helper

    @JvmField public var paycheck_router_bottom_sheet_title: Int = R.string.paycheck_router_bottom_sheet_title

    @JvmField public var paycheck_router_confirm_fee_description: Int = R.string.paycheck_router_confirm_fee_description

    @JvmField public var paycheck_router_confirm_fee_title: Int = R.string.paycheck_router_confirm_fee_title

    @JvmField public var paycheck_router_confirm_legal_fee: Int = R.string.paycheck_router_confirm_legal_fee

    @JvmField public var paycheck_router_confirm_legal_fee_clickable: Int = R.string.paycheck_router_confirm_legal_fee_clickable

    // The zero_amount variants are stored alongside their general counterparts as separate ids.
    // Nothing here picks between them based on an amount.
    @JvmField public var paycheck_router_confirm_legal_fee_zero_amount: Int = R.string.paycheck_router_confirm_legal_fee_zero_amount

    @JvmField public var paycheck_router_description: Int = R.string.paycheck_router_description

    @JvmField public var paycheck_router_description_zero_amount: Int = R.string.paycheck_router_description_zero_amount

    @JvmField public var paycheck_router_explainer_legal_text: Int = R.string.paycheck_router_explainer_legal_text

    @JvmField public var paycheck_router_explainer_legal_text_zero_amount: Int = R.string.paycheck_router_explainer_legal_text_zero_amount

    @JvmField public var paycheck_router_intro_body: Int = R.string.paycheck_router_intro_body

    @JvmField public var paycheck_router_intro_header: Int = R.string.paycheck_router_intro_header

    @JvmField public var paycheck_router_intro_link: Int = R.string.paycheck_router_intro_link

    @JvmField public var paycheck_router_select_speed: Int = R.string.paycheck_router_select_speed

    @JvmField public var paycheck_router_selection_title: Int = R.string.paycheck_router_selection_title

    // Like every field in this companion, this is a plain Int copied from R at class
    // initialization. A later change to the resource table only shows up after the R class is
    // rebuilt.
    @JvmField public var paycheck_stays_with_ralvorio: Int = R.string.paycheck_stays_with_ralvorio

    @JvmField public var payment_amount: Int = R.string.payment_amount

    @JvmField public var payment_amount_bank_description: Int = R.string.payment_amount_bank_description

    @JvmField public var payment_amount_reserved_description: Int = R.string.payment_amount_reserved_description

    @JvmField public var payment_confirmation: Int = R.string.payment_confirmation

    @JvmField public var payment_confirmation_description: Int = R.string.payment_confirmation_description

    @JvmField public var payment_confirmation_description_autopay_v2: Int = R.string.payment_confirmation_description_autopay_v2

    @JvmField public var payment_confirmation_label: Int = R.string.payment_confirmation_label

    @JvmField public var payment_date: Int = R.string.payment_date

    @JvmField public var payment_due_date: Int = R.string.payment_due_date

    @JvmField public var payment_input_balance_error: Int = R.string.payment_input_balance_error

    @JvmField public var payment_input_balance_info: Int = R.string.payment_input_balance_info

    @JvmField public var payments_delayed_dialog_body: Int = R.string.payments_delayed_dialog_body

    @JvmField public var payments_delayed_dialog_title: Int = R.string.payments_delayed_dialog_title

    @JvmField public var payments_delayed_primary_button: Int = R.string.payments_delayed_primary_button

    @JvmField public var payments_delayed_secondary_button: Int = R.string.payments_delayed_secondary_button

    @JvmField public var pin_reset_success_title: Int = R.string.pin_reset_success_title

    @JvmField public var plus: Int = R.string.plus

    @JvmField public var recurring_transfer_preauthorization: Int = R.string.recurring_transfer_preauthorization

    @JvmField public var remaining_amount_due: Int = R.string.remaining_amount_due

    @JvmField public var reset_pin_subtitle_1: Int = R.string.reset_pin_subtitle_1

    @JvmField public var reset_pin_title_1: Int = R.string.reset_pin_title_1

    @JvmField public var routing_number: Int = R.string.routing_number

    @JvmField public var send_your_payment: Int = R.string.send_your_payment

    @JvmField public var send_your_payment_description: Int = R.string.send_your_payment_description

    @JvmField public var set_an_atm_pin: Int = R.string.set_an_atm_pin

    @JvmField public var set_atm_pin_description: Int = R.string.set_atm_pin_description

    @JvmField public var set_atm_pin_error_description: Int = R.string.set_atm_pin_error_description

    @JvmField public var set_atm_pin_error_title: Int = R.string.set_atm_pin_error_title

    @JvmField public var set_atm_pin_title: Int = R.string.set_atm_pin_title

    @JvmField public var set_payment_amount: Int = R.string.set_payment_amount

    @JvmField public var set_pin_non_matching_input_error: Int = R.string.set_pin_non_matching_input_error

    @JvmField public var set_pin_subtitle_1: Int = R.string.set_pin_subtitle_1

    @JvmField public var set_pin_title_1: Int = R.string.set_pin_title_1

    @JvmField public var set_up_auto_transfer: Int = R.string.set_up_auto_transfer

    @JvmField public var skip_for_now: Int = R.string.skip_for_now

    @JvmField public var something_went_wrong: Int = R.string.something_went_wrong

    // The bottom-sheet body and title ids for statement balance are separate fields, like the card
    // balance pair above them. Code that shows one does not get the other through this class.
    @JvmField public var statement_balance_bottom_sheet_body: Int = R.string.statement_balance_bottom_sheet_body

    @JvmField public var statement_balance_title: Int = R.string.statement_balance_title

    @JvmField public var terms_and_conditions_checkbox_text: Int = R.string.terms_and_conditions_checkbox_text

    @JvmField public var terms_and_conditions_description: Int = R.string.terms_and_conditions_description

    @JvmField public var terms_and_conditions_description_bolded: Int = R.string.terms_and_conditions_description_bolded

    @JvmField public var terms_and_conditions_electronic_funds_cta: Int = R.string.terms_and_conditions_electronic_funds_cta

    @JvmField public var terms_and_conditions_fdic_legal: Int = R.string.terms_and_conditions_fdic_legal

    @JvmField public var terms_and_conditions_learn_more: Int = R.string.terms_and_conditions_learn_more

    @JvmField public var terms_and_conditions_learn_more_bolded: Int = R.string.terms_and_conditions_learn_more_bolded

    // The fee line fields run one, three, two because they are sorted by name, not by number. The
    // same happens with the autopay setup line items further down.
    @JvmField public var terms_and_conditions_table_fees_line_one: Int = R.string.terms_and_conditions_table_fees_line_one

    @JvmField public var terms_and_conditions_table_fees_line_three: Int = R.string.terms_and_conditions_table_fees_line_three

    @JvmField public var terms_and_conditions_table_fees_line_two: Int = R.string.terms_and_conditions_table_fees_line_two

    @JvmField public var terms_and_conditions_table_fees_title: Int = R.string.terms_and_conditions_table_fees_title

    @JvmField public var terms_and_conditions_table_line_four: Int = R.string.terms_and_conditions_table_line_four

    @JvmField public var terms_and_conditions_table_payment_line_one: Int = R.string.terms_and_conditions_table_payment_line_one

    @JvmField public var terms_and_conditions_table_payment_title: Int = R.string.terms_and_conditions_table_payment_title

    @JvmField public var terms_and_conditions_table_pricing_line_one: Int = R.string.terms_and_conditions_table_pricing_line_one

    @JvmField public var terms_and_conditions_table_pricing_line_two: Int = R.string.terms_and_conditions_table_pricing_line_two

    @JvmField public var terms_and_conditions_table_pricing_title: Int = R.string.terms_and_conditions_table_pricing_title

    @JvmField public var terms_and_conditions_title: Int = R.string.terms_and_conditions_title

    @JvmField public var terms_and_conditions_zero_dollar: Int = R.string.terms_and_conditions_zero_dollar

    @JvmField public var terms_and_conditions_zero_percent: Int = R.string.terms_and_conditions_zero_percent

    @JvmField public var try_again: Int = R.string.try_again

    @JvmField public var turn_on: Int = R.string.turn_on

    // The upgrade_autopay_setup fields come in parallel line_item and sheet_line_item sets, each
    // with its own one, two and three ids. Changing one set does not affect the other.
    @JvmField public var upgrade_autopay_setup_line_item_one: Int = R.string.upgrade_autopay_setup_line_item_one

    @JvmField public var upgrade_autopay_setup_line_item_three: Int = R.string.upgrade_autopay_setup_line_item_three

    @JvmField public var upgrade_autopay_setup_line_item_two: Int = R.string.upgrade_autopay_setup_line_item_two

    @JvmField public var upgrade_autopay_setup_primary_cta: Int = R.string.upgrade_autopay_setup_primary_cta

    @JvmField public var upgrade_autopay_setup_secondary_cta: Int = R.string.upgrade_autopay_setup_secondary_cta

    @JvmField public var upgrade_autopay_setup_sheet_content_title: Int = R.string.upgrade_autopay_setup_sheet_content_title

    @JvmField public var upgrade_autopay_setup_sheet_line_item_one: Int = R.string.upgrade_autopay_setup_sheet_line_item_one

    @JvmField public var upgrade_autopay_setup_sheet_line_item_three: Int = R.string.upgrade_autopay_setup_sheet_line_item_three

    @JvmField public var upgrade_autopay_setup_sheet_line_item_two: Int = R.string.upgrade_autopay_setup_sheet_line_item_two

    @JvmField public var upgrade_autopay_setup_toast: Int = R.string.upgrade_autopay_setup_toast

    @JvmField public var upgrade_autopay_setup_upgrade_content_title: Int = R.string.upgrade_autopay_setup_upgrade_content_title

    @JvmField public var your_card_is_active: Int = R.string.your_card_is_active

    // This is the last companion field. It is initialized in declaration order with the rest, so
    // it already holds its R id once any field of the companion can be read.
    @JvmField public var your_card_is_on_the_way: Int = R.string.your_card_is_on_the_way
  }
}
