/*
 * Supplies a tooltip repository object through a Dagger-style Factory, and also carries a large
 * table of Android string resource ids. Both get() and the public dispatch(...) lead into one
 * private switch. It reduces the action code modulo a divisor computed at run time from
 * DispatchKeys.dispatchKey(), builds a new LevelUpTooltipVoidRepositoryImpl for one remainder, and
 * returns null for every other. One shared factory lives in the nested holder class. The int
 * fields hold no factory state; the static initializer copies each one from the matching R.string
 * id when the class is first initialized, so a reader in another class sees them already filled.
 */
package com.ralvorio.home.di;

import com.landemex.R;
import com.ralvorio.home.data.referral.LevelUpTooltipRepository;
import com.ralvorio.home.data.referral.LevelUpTooltipVoidRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import constants.DispatchKeys;

/**
 * Implements the raw Factory type, so get() is typed as Object and callers must cast the result to
 * LevelUpTooltipRepository themselves. The class is final and keeps no instance state, so one
 * shared instance can serve every caller.
 */
public final class HomeModule_ProvideTooltipRepositoryFactory implements Factory {
    /**
     * Chooses what to build from the remainder of action divided by DispatchKeys.dispatchKey() XOR
     * 0x2675ea28, a divisor known only at run time, and only a remainder of 2372 builds anything.
     * Java's % keeps the sign of the dividend, so a negative action gives a zero or negative
     * remainder and reaches default. A divisor of zero makes % throw ArithmeticException. The args
     * array fits the dispatch shape, but no case reads it.
     */
    private Object provideTooltipRepository(int action, Object... args) {
        // The divisor is computed afresh on every call and not cached, so whatever dispatchKey()
        // returns at that moment decides which action codes reach case 2372.
        switch (action % (DispatchKeys.dispatchKey() ^ 0x2675ea28)) {
            // This case is reachable only when the divisor's absolute value exceeds 2372, since a
            // remainder is always smaller in magnitude than its divisor. For example, with a
            // divisor of 10000, actions 2372 and 12372 land here while 2371 falls to default.
            case 2372:
                HomeModule module = HomeModule.INSTANCE;
                // A new object is created on every call and nothing is cached, so two get() calls
                // return two distinct repository instances. Code that needs one object shared
                // across callers must keep the returned reference rather than call get() again.
                LevelUpTooltipVoidRepositoryImpl proxyProvideTooltipRepository = new LevelUpTooltipVoidRepositoryImpl();
                // checkNotNullFromProvides throws a NullPointerException when handed null and
                // otherwise returns its argument. A just-constructed object is never null, so here
                // it only passes the value through, and the cast gives it the
                // LevelUpTooltipRepository type that callers expect.
                return (LevelUpTooltipRepository) Preconditions.checkNotNullFromProvides(proxyProvideTooltipRepository);
            default:
                // Every action that does not reduce to 2372 yields null rather than an exception,
                // so callers of get() or dispatch(...) cannot assume a non-null result.
                return null;
        }
    }

    /**
     * Fulfils Factory.get() with a fixed action code. The repository comes back only if 402382
     * reduces to 2372 under the runtime divisor; otherwise this returns null.
     */
    @Override 
    public Object get() {
        // The varargs parameter receives a zero-length array here, never null, and the switch
        // ignores it either way.
        return provideTooltipRepository(402382);
    }

    /**
     * Public entry that forwards any action code and arguments unchanged to the same switch, so
     * other code can ask for a build with its own code. It adds no checks, so the null result and
     * the ArithmeticException on a zero divisor apply as they are.
     */
    public Object dispatch(int action, Object... args) {
        return provideTooltipRepository(action, args);
    }

    /**
     * Holder idiom: the JVM initializes InstanceHolder only on first access to INSTANCE and does
     * so under its class-initialization lock. That gives one lazily created factory without
     * explicit synchronization.
     */
    public static final class InstanceHolder {
        /**
         * Constructing this instance also initializes the outer class, which runs the static block
         * that fills the string id fields below before the factory is handed out.
         */
        public static final HomeModule_ProvideTooltipRepositoryFactory INSTANCE = new HomeModule_ProvideTooltipRepositoryFactory();
    }

    /**
     * Each field in this run holds an Android string resource id copied from R.string in the
     * static block, to be passed to a resource lookup such as Context.getString rather than shown
     * as text. The fields are public, static and not final, so any code can overwrite them, and
     * later readers then get the overwritten id. Reading one from another class triggers class
     * initialization first, so the value is already set at the first read.
     */
    public static int unsupported_bank_heading_1_default_bank;
    public static int unsupported_bank_heading_1;
    public static int unsupported_bank_heading_2;
    public static int unsupported_bank_change_bank;
    public static int bank_explain_bottom_title_1;
    public static int bank_explain_bottom_sub_title_1;
    public static int bank_explain_bottom_sub_title_1_savings;
    public static int bank_explain_bottom_title_2;
    public static int bank_explain_bottom_title_2_savings;
    public static int bank_explain_bottom_sub_title_2;
    public static int bank_explain_bottom_sub_title_2_savings;
    public static int bank_explain_bottom_title_3;
    public static int bank_explain_bottom_sub_title_3;
    public static int exit;
    public static int exit_setup_question;
    public static int continue_setup;
    public static int unable_to_complete_bank_sign_up;
    public static int bank_reconnect_CTA;
    public static int bank_reconnect_title;
    public static int bank_reconnect_message;
    public static int continue_text;
    public static int bank_connection_loading_prompt;
    public static int bank_explainer_title;
    public static int bank_loading_title;
    public static int bank_explainer_title_for_savings;
    public static int bank_explainer_title_for_early_pay;
    public static int bank_explainer_sub_title_link_prompt;
    public static int chime_info_message;
    public static int bank_update_complete;
    public static int choose_bank_account_title;
    public static int choose_bank_account_sub_title;
    public static int bank_explain_bottom_sheet_for_early_pay_sub_title1;
    public static int bank_explain_bottom_sheet_for_early_pay_title1;
    public static int change_bank_interestial_sub_title;
    public static int unhealthy_bank_interestial_sub_title;
    public static int edit_bank_routing_number_invalid;
    public static int edit_bank_account_number_mismatch_error;
    public static int bank_error_account_not_found;
    public static int bank_error_invalid_account_number;
    public static int bank_error_invalid_routing_number;
    public static int bank_error_account_is_credit_card;
    public static int bank_error_account_number_in_use;
    public static int edit_bank_verify_last_four_title;
    public static int edit_bank_verify_last_four_message;
    public static int edit_bank_verify_last_four_yes;
    public static int edit_bank_verify_last_four_no;
    /**
     * These two tag_ fields hold string ids in the same way as the rest; nothing in this class
     * treats them differently from the others.
     */
    public static int tag_bank_username_input;
    public static int tag_bank_password_input;
    public static int bank_selector_title;
    public static int bank_selector_more_banks_subtitle;
    public static int bank_selector_more_banks;
    public static int bank_selector_ralvorio_payroll_title;
    public static int bank_selector_ralvorio_payroll_header_title;
    public static int bank_selector_ralvorio_payroll_second_section;
    public static int bank_selector_ralvorio_payroll_manual_account;
    public static int bank_security_reset_dialog_title;
    public static int bank_security_reset_dialog_message;
    public static int bank_security_reset_dialog_button;
    public static int bank_oauth_secure_loading_prefix;
    public static int bank_login_error_dialog_title;
    public static int edit_bank_account_title_for_early_pay;
    public static int edit_bank_account_title;
    public static int edit_bank_account_sub_title;
    public static int mismatch_bank_header;
    public static int mismatch_bank_subheader;
    public static int mismatch_bank_cta;
    public static int reconnect_bank_header;
    public static int reconnect_bank_subheader;
    public static int reconnect_bank_cta;
    public static int settings_bank_change;
    public static int settings_bank_update;
    public static int bank_ac_rn_explain_title_1;
    public static int bank_ac_rn_explain_title_2;
    public static int bank_ac_rn_explain_title_3;
    public static int bank_ac_rn_explain_sub_title_1;
    public static int bank_ac_rn_explain_sub_title_2;
    public static int verify_bank_header;
    public static int verify_bank_subheader;
    public static int verify_bank_bullet_1_title;
    public static int verify_bank_bullet_1_description;
    public static int verify_bank_bullet_2_title;
    public static int verify_bank_bullet_2_description;
    public static int verify_bank_cta;
    public static int account_connected_header;
    public static int account_connected_subheader;
    public static int account_connected_cta;
    public static int ralvorio_payroll_bank_explain_header;
    public static int ralvorio_payroll_bank_explain_bullet_1_title;
    public static int ralvorio_payroll_bank_explain_bullet_1_description;
    public static int ralvorio_payroll_bank_explain_bullet_2_title;
    public static int ralvorio_payroll_bank_explain_bullet_2_description;
    public static int ralvorio_payroll_bank_explain_bullet_3_title;
    public static int ralvorio_payroll_bank_explain_bullet_3_description;
    public static int ralvorio_payroll_bank_explain_footer_disclaimer;
    public static int ralvorio_payroll_bank_explain_cta;
    public static int manual_account_confirmation_question;
    public static int manual_account_confirmation_quickly_connect;
    public static int manual_account_confirmation_advice;
    public static int manual_account_confirmation_warning;
    public static int manual_account_confirmation_add_manually;
    public static int modal_description;
    public static int empty;
    public static int contact_support_dialog;
    public static int external_oauth_title;
    public static int affiliate_default_header_title;
    public static int affiliate_default_title;
    public static int affiliate_default_subtitle;
    public static int enjoy_special_offers;
    /**
     * Names ending in _gbr sit next to their base name as separate ids; nothing in this class
     * chooses between a base id and its _gbr partner.
     */
    public static int enjoy_special_offers_gbr;
    public static int youll_be_redirected;
    public static int youll_be_redirected_gbr;
    public static int affiliate_default_footer;
    public static int affiliate_default_footer_subtitle;
    public static int affiliate_no_banks_found_subtitle;
    public static int affiliate_max_details_header_title;
    public static int affiliate_max_details_title;
    public static int affiliate_max_details_subtitle;
    public static int affiliate_paper_check_header_title;
    public static int affiliate_savings_account_header_title;
    public static int affiliate_max_details_footer;
    public static int affiliate_prepaid_card_header_title;
    public static int affiliate_no_banks_found_header_title;
    public static int continue_label;
    public static int early_pay_upsell_main_button;
    public static int akoya_consent_legal_info;
    public static int akoya_consent_pnc_header;
    public static int akoya_consent_item_1_label;
    public static int akoya_consent_item_1_desc;
    public static int akoya_consent_item_2_label;
    public static int akoya_consent_item_2_desc;
    public static int ralvorio_to_akoya_disclaimer;
    /**
     * Last field of the table. A new id needs a field here and a matching assignment in the static
     * block; without the assignment the field stays 0, the default for a static int.
     */
    public static int ok;

    static {
        // Runs once, in textual order, when the class is initialized. Each line only copies an
        // int, so no assignment depends on another and their order can change freely. Each
        // right-hand side must name an existing R.string entry, or the class will not compile.
        unsupported_bank_heading_1_default_bank = R.string.unsupported_bank_heading_1_default_bank;
        unsupported_bank_heading_1 = R.string.unsupported_bank_heading_1;
        unsupported_bank_heading_2 = R.string.unsupported_bank_heading_2;
        unsupported_bank_change_bank = R.string.unsupported_bank_change_bank;
        bank_explain_bottom_title_1 = R.string.bank_explain_bottom_title_1;
        bank_explain_bottom_sub_title_1 = R.string.bank_explain_bottom_sub_title_1;
        bank_explain_bottom_sub_title_1_savings = R.string.bank_explain_bottom_sub_title_1_savings;
        bank_explain_bottom_title_2 = R.string.bank_explain_bottom_title_2;
        bank_explain_bottom_title_2_savings = R.string.bank_explain_bottom_title_2_savings;
        bank_explain_bottom_sub_title_2 = R.string.bank_explain_bottom_sub_title_2;
        bank_explain_bottom_sub_title_2_savings = R.string.bank_explain_bottom_sub_title_2_savings;
        bank_explain_bottom_title_3 = R.string.bank_explain_bottom_title_3;
        bank_explain_bottom_sub_title_3 = R.string.bank_explain_bottom_sub_title_3;
        exit = R.string.exit;
        exit_setup_question = R.string.exit_setup_question;
        continue_setup = R.string.continue_setup;
        unable_to_complete_bank_sign_up = R.string.unable_to_complete_bank_sign_up;
        bank_reconnect_CTA = R.string.bank_reconnect_CTA;
        bank_reconnect_title = R.string.bank_reconnect_title;
        bank_reconnect_message = R.string.bank_reconnect_message;
        continue_text = R.string.continue_text;
        bank_connection_loading_prompt = R.string.bank_connection_loading_prompt;
        bank_explainer_title = R.string.bank_explainer_title;
        bank_loading_title = R.string.bank_loading_title;
        bank_explainer_title_for_savings = R.string.bank_explainer_title_for_savings;
        bank_explainer_title_for_early_pay = R.string.bank_explainer_title_for_early_pay;
        bank_explainer_sub_title_link_prompt = R.string.bank_explainer_sub_title_link_prompt;
        chime_info_message = R.string.chime_info_message;
        bank_update_complete = R.string.bank_update_complete;
        choose_bank_account_title = R.string.choose_bank_account_title;
        choose_bank_account_sub_title = R.string.choose_bank_account_sub_title;
        bank_explain_bottom_sheet_for_early_pay_sub_title1 = R.string.bank_explain_bottom_sheet_for_early_pay_sub_title1;
        bank_explain_bottom_sheet_for_early_pay_title1 = R.string.bank_explain_bottom_sheet_for_early_pay_title1;
        change_bank_interestial_sub_title = R.string.change_bank_interestial_sub_title;
        unhealthy_bank_interestial_sub_title = R.string.unhealthy_bank_interestial_sub_title;
        edit_bank_routing_number_invalid = R.string.edit_bank_routing_number_invalid;
        edit_bank_account_number_mismatch_error = R.string.edit_bank_account_number_mismatch_error;
        bank_error_account_not_found = R.string.bank_error_account_not_found;
        bank_error_invalid_account_number = R.string.bank_error_invalid_account_number;
        bank_error_invalid_routing_number = R.string.bank_error_invalid_routing_number;
        bank_error_account_is_credit_card = R.string.bank_error_account_is_credit_card;
        bank_error_account_number_in_use = R.string.bank_error_account_number_in_use;
        edit_bank_verify_last_four_title = R.string.edit_bank_verify_last_four_title;
        edit_bank_verify_last_four_message = R.string.edit_bank_verify_last_four_message;
        edit_bank_verify_last_four_yes = R.string.edit_bank_verify_last_four_yes;
        edit_bank_verify_last_four_no = R.string.edit_bank_verify_last_four_no;
        tag_bank_username_input = R.string.tag_bank_username_input;
        tag_bank_password_input = R.string.tag_bank_password_input;
        bank_selector_title = R.string.bank_selector_title;
        bank_selector_more_banks_subtitle = R.string.bank_selector_more_banks_subtitle;
        bank_selector_more_banks = R.string.bank_selector_more_banks;
        bank_selector_ralvorio_payroll_title = R.string.bank_selector_ralvorio_payroll_title;
        bank_selector_ralvorio_payroll_header_title = R.string.bank_selector_ralvorio_payroll_header_title;
        bank_selector_ralvorio_payroll_second_section = R.string.bank_selector_ralvorio_payroll_second_section;
        bank_selector_ralvorio_payroll_manual_account = R.string.bank_selector_ralvorio_payroll_manual_account;
        bank_security_reset_dialog_title = R.string.bank_security_reset_dialog_title;
        bank_security_reset_dialog_message = R.string.bank_security_reset_dialog_message;
        bank_security_reset_dialog_button = R.string.bank_security_reset_dialog_button;
        bank_oauth_secure_loading_prefix = R.string.bank_oauth_secure_loading_prefix;
        bank_login_error_dialog_title = R.string.bank_login_error_dialog_title;
        edit_bank_account_title_for_early_pay = R.string.edit_bank_account_title_for_early_pay;
        edit_bank_account_title = R.string.edit_bank_account_title;
        edit_bank_account_sub_title = R.string.edit_bank_account_sub_title;
        mismatch_bank_header = R.string.mismatch_bank_header;
        mismatch_bank_subheader = R.string.mismatch_bank_subheader;
        mismatch_bank_cta = R.string.mismatch_bank_cta;
        reconnect_bank_header = R.string.reconnect_bank_header;
        reconnect_bank_subheader = R.string.reconnect_bank_subheader;
        reconnect_bank_cta = R.string.reconnect_bank_cta;
        settings_bank_change = R.string.settings_bank_change;
        settings_bank_update = R.string.settings_bank_update;
        bank_ac_rn_explain_title_1 = R.string.bank_ac_rn_explain_title_1;
        bank_ac_rn_explain_title_2 = R.string.bank_ac_rn_explain_title_2;
        bank_ac_rn_explain_title_3 = R.string.bank_ac_rn_explain_title_3;
        bank_ac_rn_explain_sub_title_1 = R.string.bank_ac_rn_explain_sub_title_1;
        bank_ac_rn_explain_sub_title_2 = R.string.bank_ac_rn_explain_sub_title_2;
        verify_bank_header = R.string.verify_bank_header;
        verify_bank_subheader = R.string.verify_bank_subheader;
        verify_bank_bullet_1_title = R.string.verify_bank_bullet_1_title;
        verify_bank_bullet_1_description = R.string.verify_bank_bullet_1_description;
        verify_bank_bullet_2_title = R.string.verify_bank_bullet_2_title;
        verify_bank_bullet_2_description = R.string.verify_bank_bullet_2_description;
        verify_bank_cta = R.string.verify_bank_cta;
        account_connected_header = R.string.account_connected_header;
        account_connected_subheader = R.string.account_connected_subheader;
        account_connected_cta = R.string.account_connected_cta;
        ralvorio_payroll_bank_explain_header = R.string.ralvorio_payroll_bank_explain_header;
        ralvorio_payroll_bank_explain_bullet_1_title = R.string.ralvorio_payroll_bank_explain_bullet_1_title;
        ralvorio_payroll_bank_explain_bullet_1_description = R.string.ralvorio_payroll_bank_explain_bullet_1_description;
        ralvorio_payroll_bank_explain_bullet_2_title = R.string.ralvorio_payroll_bank_explain_bullet_2_title;
        ralvorio_payroll_bank_explain_bullet_2_description = R.string.ralvorio_payroll_bank_explain_bullet_2_description;
        ralvorio_payroll_bank_explain_bullet_3_title = R.string.ralvorio_payroll_bank_explain_bullet_3_title;
        ralvorio_payroll_bank_explain_bullet_3_description = R.string.ralvorio_payroll_bank_explain_bullet_3_description;
        ralvorio_payroll_bank_explain_footer_disclaimer = R.string.ralvorio_payroll_bank_explain_footer_disclaimer;
        ralvorio_payroll_bank_explain_cta = R.string.ralvorio_payroll_bank_explain_cta;
        manual_account_confirmation_question = R.string.manual_account_confirmation_question;
        manual_account_confirmation_quickly_connect = R.string.manual_account_confirmation_quickly_connect;
        manual_account_confirmation_advice = R.string.manual_account_confirmation_advice;
        manual_account_confirmation_warning = R.string.manual_account_confirmation_warning;
        manual_account_confirmation_add_manually = R.string.manual_account_confirmation_add_manually;
        modal_description = R.string.modal_description;
        empty = R.string.empty;
        contact_support_dialog = R.string.contact_support_dialog;
        external_oauth_title = R.string.external_oauth_title;
        affiliate_default_header_title = R.string.affiliate_default_header_title;
        affiliate_default_title = R.string.affiliate_default_title;
        affiliate_default_subtitle = R.string.affiliate_default_subtitle;
        enjoy_special_offers = R.string.enjoy_special_offers;
        enjoy_special_offers_gbr = R.string.enjoy_special_offers_gbr;
        youll_be_redirected = R.string.youll_be_redirected;
        youll_be_redirected_gbr = R.string.youll_be_redirected_gbr;
        affiliate_default_footer = R.string.affiliate_default_footer;
        affiliate_default_footer_subtitle = R.string.affiliate_default_footer_subtitle;
        affiliate_no_banks_found_subtitle = R.string.affiliate_no_banks_found_subtitle;
        affiliate_max_details_header_title = R.string.affiliate_max_details_header_title;
        affiliate_max_details_title = R.string.affiliate_max_details_title;
        affiliate_max_details_subtitle = R.string.affiliate_max_details_subtitle;
        affiliate_paper_check_header_title = R.string.affiliate_paper_check_header_title;
        affiliate_savings_account_header_title = R.string.affiliate_savings_account_header_title;
        affiliate_max_details_footer = R.string.affiliate_max_details_footer;
        affiliate_prepaid_card_header_title = R.string.affiliate_prepaid_card_header_title;
        affiliate_no_banks_found_header_title = R.string.affiliate_no_banks_found_header_title;
        continue_label = R.string.continue_label;
        early_pay_upsell_main_button = R.string.early_pay_upsell_main_button;
        akoya_consent_legal_info = R.string.akoya_consent_legal_info;
        akoya_consent_pnc_header = R.string.akoya_consent_pnc_header;
        akoya_consent_item_1_label = R.string.akoya_consent_item_1_label;
        akoya_consent_item_1_desc = R.string.akoya_consent_item_1_desc;
        akoya_consent_item_2_label = R.string.akoya_consent_item_2_label;
        akoya_consent_item_2_desc = R.string.akoya_consent_item_2_desc;
        ralvorio_to_akoya_disclaimer = R.string.ralvorio_to_akoya_disclaimer;
        // Final assignment. After this, nothing in the class writes these fields again, so they
        // keep these ids unless outside code reassigns them.
        ok = R.string.ok;
    }
}
