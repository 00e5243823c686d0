/*
 * Holds a table of Android string resource ids as public mutable static fields, plus one Compose
 * UI function that draws a colored band. Each field starts as the matching com.landemex.R.string
 * id, and any caller can reassign it. BGColor packs its arguments into a vararg array and hands
 * them to dispatch together with a fixed code. dispatch reduces that code by a divisor built at
 * runtime from DispatchKeys.modulusKey(). Only in branch 1 does it unpack the arguments and run
 * the restart-group work: change detection, skipping, tracing, and re-registration for
 * recomposition. Every other branch does nothing, and dispatch returns null on every path.
 */
package com.ralvorio.autorefinance.di

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.landemex.R
import com.ralvorio.design_system.resources.ColorData

import constants.DispatchKeys

object DaggerAutoRefinanceComponent_IA {
    /**
     * Each value is an integer resource id, not text, and must be resolved through Android
     * Resources or stringResource before display. Since the property is a var, an assignment
     * changes what every later reader gets for the rest of the process.
     */
    @JvmField public var available_cash: Int = R.string.available_cash

    @JvmField public var available_earnings: Int = R.string.available_earnings

    @JvmField public var available_for_transfer: Int = R.string.available_for_transfer

    @JvmField public var back: Int = R.string.back

    @JvmField public var banked_ewa_kyc_fail_cta: Int = R.string.banked_ewa_kyc_fail_cta

    @JvmField public var banked_ewa_kyc_fail_description: Int = R.string.banked_ewa_kyc_fail_description

    @JvmField public var banked_ewa_kyc_fail_title: Int = R.string.banked_ewa_kyc_fail_title

    @JvmField public var bewa_agree_all_term: Int = R.string.bewa_agree_all_term

    @JvmField public var bewa_create_account_action: Int = R.string.bewa_create_account_action

    @JvmField public var bewa_lightning_speed_label: Int = R.string.bewa_lightning_speed_label

    @JvmField public var bewa_standard_speed_label: Int = R.string.bewa_standard_speed_label

    @JvmField public var bewa_success_bottom_sheet_title: Int = R.string.bewa_success_bottom_sheet_title

    @JvmField public var bewa_transfer_amount: Int = R.string.bewa_transfer_amount

    @JvmField public var bewa_transfer_detail_cta_text: Int = R.string.bewa_transfer_detail_cta_text

    @JvmField public var bewa_transfer_detail_title: Int = R.string.bewa_transfer_detail_title

    /**
     * Declarations that wrap onto a second line differ only in layout; the value is still the
     * single R.string id on the continuation line.
     */
    @JvmField public var bewa_transfer_detail_transfer_to_deposit_account: Int =
            R.string.bewa_transfer_detail_transfer_to_deposit_account

    @JvmField public var bewa_transfer_out_error_modal_body: Int = R.string.bewa_transfer_out_error_modal_body

    /**
     * button_got_it and got_it are separate fields that read separate R.string entries, so
     * retargeting one leaves the other unchanged. The same holds for ok and snwb_e28_okay, and for
     * done and summary_done.
     */
    @JvmField public var button_got_it: Int = R.string.button_got_it

    @JvmField public var cash_out_amount_content_description: Int = R.string.cash_out_amount_content_description

    @JvmField public var cash_out_terms_footer_1: Int = R.string.cash_out_terms_footer_1

    @JvmField public var cash_out_terms_footer_2_1: Int = R.string.cash_out_terms_footer_2_1

    @JvmField public var cashout_failure_cta: Int = R.string.cashout_failure_cta

    @JvmField public var cashout_failure_description: Int = R.string.cashout_failure_description

    @JvmField public var cashout_failure_help_article_link: Int = R.string.cashout_failure_help_article_link

    @JvmField public var cashout_failure_help_article_link_label: Int =
            R.string.cashout_failure_help_article_link_label

    @JvmField public var cashout_failure_title: Int = R.string.cashout_failure_title

    @JvmField public var cashout_hangtight_description: Int = R.string.cashout_hangtight_description

    @JvmField public var cashout_hangtight_footer_description: Int = R.string.cashout_hangtight_footer_description

    @JvmField public var cashout_hangtight_footer_link_text: Int = R.string.cashout_hangtight_footer_link_text

    @JvmField public var cashout_hangtight_pull_forward_v1_description: Int =
            R.string.cashout_hangtight_pull_forward_v1_description

    @JvmField public var cashout_hangtight_pull_forward_v2_description: Int =
            R.string.cashout_hangtight_pull_forward_v2_description

    @JvmField public var cashout_hangtight_turn_on_notification_label: Int =
            R.string.cashout_hangtight_turn_on_notification_label

    @JvmField public var cashout_kyc_action: Int = R.string.cashout_kyc_action

    @JvmField public var cashout_pending_success_description: Int = R.string.cashout_pending_success_description

    @JvmField public var cashout_pending_success_title: Int = R.string.cashout_pending_success_title

    @JvmField public var cashout_tip_confirmation_main_button: Int = R.string.cashout_tip_confirmation_main_button

    @JvmField public var cashout_tip_confirmation_sub_headline: Int =
            R.string.cashout_tip_confirmation_sub_headline

    @JvmField public var cashout_tip_confirmation_tip_value: Int = R.string.cashout_tip_confirmation_tip_value

    @JvmField public var cashout_tip_confirmation_title: Int = R.string.cashout_tip_confirmation_title

    @JvmField public var cashout_upsell_description: Int = R.string.cashout_upsell_description

    @JvmField public var cashout_upsell_lightning_speed_title: Int = R.string.cashout_upsell_lightning_speed_title

    @JvmField public var cashout_upsell_primary_cta: Int = R.string.cashout_upsell_primary_cta

    @JvmField public var cashout_upsell_secondary_cta: Int = R.string.cashout_upsell_secondary_cta

    @JvmField public var cashout_upsell_secondary_description: Int =
            R.string.cashout_upsell_secondary_description

    @JvmField public var cashout_upsell_standard_speed_title: Int = R.string.cashout_upsell_standard_speed_title

    @JvmField public var cashout_value_prop_cta: Int = R.string.cashout_value_prop_cta

    @JvmField public var cashout_value_prop_description: Int = R.string.cashout_value_prop_description

    @JvmField public var cashout_value_prop_legal_disclosure: Int = R.string.cashout_value_prop_legal_disclosure

    @JvmField public var cashout_value_prop_legal_disclosure_faq: Int =
            R.string.cashout_value_prop_legal_disclosure_faq

    @JvmField public var cashout_value_prop_legal_disclosure_ls_fee: Int =
            R.string.cashout_value_prop_legal_disclosure_ls_fee

    @JvmField public var cashout_value_prop_legal_disclosure_user_agreement_dot: Int =
            R.string.cashout_value_prop_legal_disclosure_user_agreement_dot

    @JvmField public var cashout_value_prop_legal_disclosure_user_agreement_space: Int =
            R.string.cashout_value_prop_legal_disclosure_user_agreement_space

    @JvmField public var cashout_value_prop_point_1: Int = R.string.cashout_value_prop_point_1

    @JvmField public var cashout_value_prop_point_2: Int = R.string.cashout_value_prop_point_2

    @JvmField public var cashout_value_prop_point_3: Int = R.string.cashout_value_prop_point_3

    @JvmField public var cashout_value_prop_title: Int = R.string.cashout_value_prop_title

    @JvmField public var cawfe_intro_continue_requirements_description: Int =
            R.string.cawfe_intro_continue_requirements_description

    @JvmField public var cawfe_learn_more_about_this_change: Int =
            R.string.cawfe_learn_more_about_this_change

    @JvmField public var close_accessibility: Int = R.string.close_accessibility

    @JvmField public var confirm_change_transfer: Int = R.string.confirm_change_transfer

    @JvmField public var confirm_transfer_add_debit_card: Int = R.string.confirm_transfer_add_debit_card

    @JvmField public var confirm_transfer_add_debit_card_button_title: Int =
            R.string.confirm_transfer_add_debit_card_button_title

    @JvmField public var confirm_transfer_confirm: Int = R.string.confirm_transfer_confirm

    @JvmField public var confirm_transfer_confirm_with_tip: Int = R.string.confirm_transfer_confirm_with_tip

    @JvmField public var confirm_transfer_fasttrack_legal: Int = R.string.confirm_transfer_fasttrack_legal

    @JvmField public var confirm_transfer_legal: Int = R.string.confirm_transfer_legal

    @JvmField public var confirm_transfer_legal_clickable: Int = R.string.confirm_transfer_legal_clickable

    @JvmField public var confirm_transfer_repeat_cashout_legal: Int =
            R.string.confirm_transfer_repeat_cashout_legal

    @JvmField public var confirm_transfer_title: Int = R.string.confirm_transfer_title

    @JvmField public var continue_text: Int = R.string.continue_text

    @JvmField public var deposit_account_balance: Int = R.string.deposit_account_balance

    @JvmField public var done: Int = R.string.done

    @JvmField public var earnings_transfer_limit_body: Int = R.string.earnings_transfer_limit_body

    @JvmField public var earnings_transfer_limit_title: Int = R.string.earnings_transfer_limit_title

    @JvmField public var error_modal_body: Int = R.string.error_modal_body

    @JvmField public var error_modal_cta: Int = R.string.error_modal_cta

    @JvmField public var error_modal_title: Int = R.string.error_modal_title

    @JvmField public var free: Int = R.string.free

    @JvmField public var go_pass_illustration_accessibility: Int = R.string.go_pass_illustration_accessibility

    @JvmField public var go_pass_included: Int = R.string.go_pass_included

    @JvmField public var got_it: Int = R.string.got_it

    @JvmField public var hassle_free_terms: Int = R.string.hassle_free_terms

    @JvmField public var hdm_legal_text_clickable_one: Int = R.string.hdm_legal_text_clickable_one

    @JvmField public var hdm_legal_text_clickable_two: Int = R.string.hdm_legal_text_clickable_two

    @JvmField public var less: Int = R.string.less

    @JvmField public var lightning_speed_label: Int = R.string.lightning_speed_label

    @JvmField public var ls_fee_free: Int = R.string.ls_fee_free

    @JvmField public var more: Int = R.string.more

    @JvmField public var move_my_direct_deposit: Int = R.string.move_my_direct_deposit

    @JvmField public var network_error_body: Int = R.string.network_error_body

    @JvmField public var network_error_default_title: Int = R.string.network_error_default_title

    @JvmField public var not_a_region_name_resident: Int = R.string.not_a_region_name_resident

    @JvmField public var not_available: Int = R.string.not_available

    @JvmField public var not_now: Int = R.string.not_now

    @JvmField public var ok: Int = R.string.ok

    @JvmField public var rating_headline: Int = R.string.rating_headline

    @JvmField public var read_more: Int = R.string.read_more

    @JvmField public var repayment_banner_account_payroll_description: Int =
            R.string.repayment_banner_account_payroll_description

    @JvmField public var repayment_banner_account_payroll_label: Int = R.string.repayment_banner_account_payroll_label

    @JvmField public var repayment_banner_account_pending_verification_abc: Int =
            R.string.repayment_banner_account_pending_verification_abc

    @JvmField public var see_my_direct_deposit: Int = R.string.see_my_direct_deposit

    @JvmField public var select_transfer_method: Int = R.string.select_transfer_method

    @JvmField public var service_fee_bottom_sheet_description: Int =
            R.string.service_fee_bottom_sheet_description

    @JvmField public var service_fee_bottom_sheet_title: Int = R.string.service_fee_bottom_sheet_title

    @JvmField public var snwb_e28_debit_card_verification: Int =
            R.string.snwb_e28_debit_card_verification

    @JvmField public var snwb_e28_debit_card_verification_body: Int =
            R.string.snwb_e28_debit_card_verification_body

    @JvmField public var snwb_e28_finalizing_your_cash_out: Int =
            R.string.snwb_e28_finalizing_your_cash_out

    @JvmField public var snwb_e28_next_you_ll_be_asked_to_add_a_debit_card_for_repayment_on_your_payday: Int =
            R.string.snwb_e28_next_you_ll_be_asked_to_add_a_debit_card_for_repayment_on_your_payday

    @JvmField public var snwb_e28_okay: Int = R.string.snwb_e28_okay

    @JvmField public var snwb_e28_via_debit_card: Int = R.string.snwb_e28_via_debit_card

    @JvmField public var something_went_wrong: Int = R.string.something_went_wrong

    @JvmField public var spin_the_wheel_indicator: Int = R.string.spin_the_wheel_indicator

    @JvmField public var styleable_text_single_arg_formatter: Int =
            R.string.styleable_text_single_arg_formatter

    @JvmField public var submit_feedback: Int = R.string.submit_feedback

    @JvmField public var subscription_tag: Int = R.string.subscription_tag

    @JvmField public var summary_done: Int = R.string.summary_done

    @JvmField public var summary_due_title: Int = R.string.summary_due_title

    @JvmField public var summary_legal: Int = R.string.summary_legal

    @JvmField public var summary_legal_clickable: Int = R.string.summary_legal_clickable

    @JvmField public var summary_lightning_speed_description: Int =
            R.string.summary_lightning_speed_description

    @JvmField public var summary_lightning_speed_label: Int = R.string.summary_lightning_speed_label

    @JvmField public var summary_lightning_speed_progress_description: Int =
            R.string.summary_lightning_speed_progress_description

    @JvmField public var summary_lightning_speed_progress_label: Int =
            R.string.summary_lightning_speed_progress_label

    @JvmField public var summary_lightning_speed_progress_pull_forward_v1_description: Int =
            R.string.summary_lightning_speed_progress_pull_forward_v1_description

    @JvmField public var summary_lightning_speed_progress_pull_forward_v2_description: Int =
            R.string.summary_lightning_speed_progress_pull_forward_v2_description

    @JvmField public var summary_lightning_speed_pull_forward_v1_description: Int =
            R.string.summary_lightning_speed_pull_forward_v1_description

    @JvmField public var summary_lightning_speed_pull_forward_v2_description: Int =
            R.string.summary_lightning_speed_pull_forward_v2_description

    @JvmField public var summary_standard_description: Int = R.string.summary_standard_description

    @JvmField public var summary_standard_label: Int = R.string.summary_standard_label

    @JvmField public var summary_standard_pull_forward_v1_description: Int =
            R.string.summary_standard_pull_forward_v1_description

    @JvmField public var summary_standard_pull_forward_v2_description: Int =
            R.string.summary_standard_pull_forward_v2_description

    @JvmField public var summary_tip: Int = R.string.summary_tip

    @JvmField public var tip_amount_content_description: Int = R.string.tip_amount_content_description

    @JvmField public var tip_amount_placeholder: Int = R.string.tip_amount_placeholder

    @JvmField public var tip_cta_text: Int = R.string.tip_cta_text

    @JvmField public var tip_dial_screen_v2_cta: Int = R.string.tip_dial_screen_v2_cta

    @JvmField public var tip_dial_screen_v2_header_description: Int =
            R.string.tip_dial_screen_v2_header_description

    @JvmField public var tip_dial_screen_v2_header_label: Int = R.string.tip_dial_screen_v2_header_label

    @JvmField public var tip_dial_screen_v2_legal_text: Int = R.string.tip_dial_screen_v2_legal_text

    @JvmField public var tip_pif_subhead_text: Int = R.string.tip_pif_subhead_text

    @JvmField public var tip_screen_community_member_content_description: Int =
            R.string.tip_screen_community_member_content_description

    @JvmField public var tip_screen_custom_tip: Int = R.string.tip_screen_custom_tip

    @JvmField public var tip_screen_description: Int = R.string.tip_screen_description

    @JvmField public var tip_screen_label: Int = R.string.tip_screen_label

    @JvmField public var tip_screen_max_message: Int = R.string.tip_screen_max_message

    @JvmField public var tip_screen_transfer_out: Int = R.string.tip_screen_transfer_out

    @JvmField public var tip_subhead_text: Int = R.string.tip_subhead_text

    @JvmField public var total: Int = R.string.total

    @JvmField public var transaction_details_amount_label: Int =
            R.string.transaction_details_amount_label

    @JvmField public var transaction_details_dollar_label: Int =
            R.string.transaction_details_dollar_label

    @JvmField public var transaction_details_pay_period_label: Int =
            R.string.transaction_details_pay_period_label

    @JvmField public var transaction_details_service_fee_label: Int =
            R.string.transaction_details_service_fee_label

    @JvmField public var transaction_details_tip_label: Int = R.string.transaction_details_tip_label

    @JvmField public var transaction_details_total_label: Int = R.string.transaction_details_total_label

    @JvmField public var transaction_details_transaction_date_label: Int =
            R.string.transaction_details_transaction_date_label

    @JvmField public var transfer_out: Int = R.string.transfer_out

    @JvmField public var transfer_out_continue: Int = R.string.transfer_out_continue

    @JvmField public var transfer_out_label: Int = R.string.transfer_out_label

    @JvmField public var transfer_out_transfer_from_cash: Int = R.string.transfer_out_transfer_from_cash

    @JvmField public var transfer_out_transfer_from_earnings: Int =
            R.string.transfer_out_transfer_from_earnings

    @JvmField public var transfer_speed_options_debit_card_update: Int =
            R.string.transfer_speed_options_debit_card_update

    @JvmField public var transfer_speed_options_debt_card_invalid_label: Int =
            R.string.transfer_speed_options_debt_card_invalid_label

    @JvmField public var transfer_speed_options_debt_card_label: Int =
            R.string.transfer_speed_options_debt_card_label

    @JvmField public var transfer_speed_options_debt_card_processing_label: Int =
            R.string.transfer_speed_options_debt_card_processing_label

    @JvmField public var transfer_speed_options_legal: Int = R.string.transfer_speed_options_legal

    @JvmField public var transfer_speed_options_legal_clickable: Int =
            R.string.transfer_speed_options_legal_clickable

    @JvmField public var transfer_speed_options_standard_price: Int =
            R.string.transfer_speed_options_standard_price

    @JvmField public var transfer_speed_options_title: Int = R.string.transfer_speed_options_title

    @JvmField public var try_again: Int = R.string.try_again

    /**
     * within_1_to_2_days and within_minutes are plain ids like the rest. No code in this object
     * reads any of these fields, so choosing between them rests with the caller.
     */
    @JvmField public var within_1_to_2_days: Int = R.string.within_1_to_2_days

    @JvmField public var within_minutes: Int = R.string.within_minutes

    /**
     * Uses the Compose calling convention with the arguments made explicit: callers pass the
     * current Composer and a $changed bit mask saying what is known about color. The fixed code
     * 541191 routes the call through dispatch, and the result is discarded. Branch 1 of dispatch
     * registers a lambda that calls back into this method, so the two form a loop across
     * recompositions.
     */
    @JvmStatic
    public fun BGColor(
        color: ColorData,
        `$composer`: Composer?,
        `$changed`: Int,
    ) {
        // Arguments are packed in the order color, composer, changed, and branch 1 reads them back
        // by index 0, 1 and 2. Reordering them here would make those casts fail there.
        dispatch(541191, color, `$composer`, `$changed`)
    }

    /**
     * Takes a selector code and an untyped argument array and returns Any?. The result is null on
     * every path, so callers gain only the side effects of branch 1.
     */
    @JvmStatic
    public fun dispatch(
        finishCode: Int,
        vararg passBletchleyed: Any?,
    ): Any? {
        // The divisor is recomputed on every call by xoring a fixed constant with
        // DispatchKeys.modulusKey(), so which branch a given finishCode reaches depends on that
        // key. Kotlin % keeps the sign of the dividend: a negative finishCode gives a zero or
        // negative remainder and can never reach branch 1. A divisor of zero throws
        // ArithmeticException.
        when (finishCode % (0x2675ea28 xor DispatchKeys.modulusKey())) {
            1 -> {
                // A wrong element type in the array throws ClassCastException here, and a short
                // array throws ArrayIndexOutOfBoundsException. Either happens before any
                // composition state is touched.
                val color = passBletchleyed[0] as ColorData
                // BGColor declares $composer as nullable, but this cast is to a non-null Composer,
                // so a null composer fails at this line.
                val `$composer` = passBletchleyed[1] as Composer
                val `$changed` = passBletchleyed[2] as Int
                // Opens a restart group under a fixed integer key, which traceEventStart reuses
                // below. Both the run path and the skip path must reach endRestartGroup so the
                // group stays balanced.
                val composer: Composer = `$composer`.startRestartGroup(-1554335315)
                // dirty starts as the caller's mask and gains bits only when the caller left
                // color's state unknown.
                var dirty: Int = `$changed`
                // Bits 1 and 2 (mask 6) carry what the caller knows about color, and zero means
                // unknown, so the composer is asked. Bit 3 (mask 8) selects changedInstance, an
                // identity comparison, instead of changed, an equality comparison against the
                // remembered value.
                if ((`$changed` and 6) == 0) {
                    val colorChanged = if ((`$changed` and 8) == 0) composer.changed(color)
                    else composer.changedInstance(color)
                    // 4 marks color as changed and 2 as the same. For example, $changed = 0 with
                    // an equal color gives dirty = 2, and a different color gives dirty = 4.
                    dirty = (if (colorChanged) 4 else 2) or `$changed`
                }
                // The body is skipped only when dirty's low two bits are exactly 2 (color
                // unchanged, bit 0 clear) and the composer allows skipping. Tracing the cases:
                // dirty = 2 skips. dirty = 4 has low bits 0 and runs. Any mask with bit 0 set,
                // such as 5 from a forced recomposition with a changed color or 3 with an equal
                // one, gives low bits 1 or 3 and always runs.
                if (!((dirty and 3) == 2 && composer.skipping)) {
                    // Tracing calls come in a pair, traceEventStart here and traceEventEnd after
                    // the content, each guarded by isTraceInProgress(). The string argument is
                    // only a label recorded in the trace.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1554335315,
                            dirty,
                            -1,
                            "com.ralvorio.earlypay.getstarted.compose.BGColor (EarlyPayGetStartedScreen.kt:252)"
                        )
                    }
                    // Draws a fixed 140 dp tall band stretched to the full available width and
                    // filled with whatever color.value() returns; the caller supplies no size.
                    val content: @Composable () -> Unit = {
                        Box(Modifier.height(140.dp).fillMaxWidth().background(color.value()))
                    }
                    // A composable lambda is a (Composer, Int) -> Unit at runtime; run it with the explicit composer.
                    @Suppress("UNCHECKED_CAST")
                    val invokeContent = content as (Composer, Int) -> Unit
                    // The 0 passed as the lambda's own changed mask states nothing about its
                    // inputs. The lambda captures color directly instead of receiving it as a
                    // parameter.
                    invokeContent(composer, 0)
                    if (isTraceInProgress()) traceEventEnd()
                } else composer.skipToGroupEnd()
                // endRestartGroup can return null, hence the safe call. When it returns a scope,
                // updateScope registers a lambda that reruns BGColor with the new composer and the
                // original mask with bit 0 set. Per the skip test above, that bit forces the body
                // to run. The lambda ignores the Int the runtime passes it.
                composer.endRestartGroup()
                    ?.updateScope { nextComposer, _ -> BGColor(color, nextComposer, `$changed` or 1) }

                // Branch 1 returns null, the same value as the fall-through, so callers cannot
                // tell from the result which branch ran.
                return null
            }
            else -> { }
        }
        // Reached for every remainder other than 1, including zero and negatives. Nothing is drawn
        // and no group is opened, so the composer is left untouched.
        return null
    }
}
