/*
 * Supplies the cash-out payroll screens' labels, flags and legal texts, each as a property
 * delegated to Configurable with a built-in default value, a key and a source type. Most
 * properties read DynamicContent. isAutoRepayEnabled instead reads the "enabled" field of an
 * ABTesting experiment. The five structured values, the value-prop screen and four legal texts,
 * also pass the Type of a matching Gson TypeToken subclass from this package, so the delegate gets
 * the full model class. The properties share no state beyond their own delegates and need no call
 * order.
 */
package com.ralvorio.configvars.earninpayroll

import com.ralvorio.configvars.alternativebusinessconstruct.model.LegalTextData
import com.ralvorio.configvars.earninpayroll.model.BulletPoint
import com.ralvorio.configvars.earninpayroll.model.PayrollCashOutValuePropTexts
import com.ralvorio.configvars.model.Link
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType.ABTesting
import com.ralvorio.platform.services.configuration.ConfigurationSourceType.DynamicContent

/**
 * Every property read calls its delegate's getValue. The delegates and all their default objects,
 * including the large value-prop default, are built once, when the class is constructed.
 */
class CashOutPayrollConfigImpl : CashOutPayrollConfig {

    /**
     * Defaults to true even though the key names a kill switch, so the feature reads as on unless
     * the content supplies false.
     */
    override val isPayrollEnabled: Boolean by Configurable(
        true,
        "mtz_ralvorio_payroll_cashout_phase_one_kill_switch",
        DynamicContent
    )

    override val dismissText: String by Configurable(
        "Set up Cash\u00a0Out",
        "mtz_ralvorio_payroll_hero_card_cta_text",
        DynamicContent
    )

    /**
     * The $ before 150 stays literal text. A Kotlin $ followed by a digit starts no string
     * template, because an identifier cannot begin with a digit.
     */
    override val ctaText: String by Configurable(
        "Access up to $150/day",
        "mtz_ralvorio_payroll_hero_card_cashout_setup_headline_text",
        DynamicContent
    )

    /**
     * Read from the hero card subtitle key. The lowercase default reads as the second half of
     * ctaText's default headline.
     */
    override val successText: String by Configurable(
        "between paychecks",
        "mtz_ralvorio_payroll_hero_card_cashout_setup_subtitle_text",
        DynamicContent
    )

    /**
     * This is not an override, so it is reachable only through CashOutPayrollConfigImpl, not
     * through CashOutPayrollConfig.
     */
    val repaymentText: String by Configurable(
        "From upcoming paycheck",
        "mtz_ralvorio_payroll_cashout_repayment_description",
        DynamicContent
    )

    /**
     * Reads the "enabled" field of the payroll-cashout-enablement experiment rather than dynamic
     * content. Its default is false.
     */
    override val isAutoRepayEnabled: Boolean by Configurable(
        false,
        "enabled",
        ABTesting(
            "payroll-cashout-enablement",
            true
        )
    )

    override val valuePropTexts: PayrollCashOutValuePropTexts by Configurable(
        PayrollCashOutValuePropTexts(
            illustrationUrl = "https://cdn.paynest.example/content/mobile/cashout/" +
                "payroll_cashout_value_prop.svg",
            title = "Transfer your earnings",
            description = "Make every day payday with Cash\u00a0Out",
            bulletPoints = listOf(
                BulletPoint(
                    iconId = "direct-deposit-side",
                    text = "Tap into up to $150/day\u00b9"
                ),
                BulletPoint(
                    iconId = "daily-earnings-arrow",
                    text = "Get paid as you work, up to $1000/pay period"
                ),
                BulletPoint(
                    iconId = "check-circle",
                    text = "No interest, no credit check. We just need your bank and job info."
                )
            ),
            ctaText = "Get started",
            legalDisclosure = "By clicking Get started below, I confirm I have read and agree to" +
                " the Cash\u00a0Out User Agreement.",
            links = listOf(
                Link(
                    text = "Cash\u00a0Out User Agreement",
                    url = "https://www.paynest.example/privacyandterms/cash-out/terms-of-service"
                )
            ),
            viewDisclosuresBottomSheetTitle = "Disclosures",
            viewDisclosuresBottomSheetDescription = "\u00b9PayNest determines your daily and pay period limits " +
                "(\u201cDaily Max\u201d and \u201cPay Period Max\u201d) based on your income and" +
                " financial risk factors as outlined in the Cash Out User Agreement. PayNest " +
                "reserves the right to adjust the Daily Max and Pay Period Max at its " +
                "discretion. Your actual Daily Max will be displayed in your PayNest account " +
                "before each Cash Out. For additional information about your Daily Max and Pay " +
                "Period Max, please refer to our FAQ. Service may not be available in all " +
                "states.\n\nPayNest does not charge interest on Cash Outs or mandatory fees for " +
                "standard transfers, which usually take 1\u20132 business days. For faster " +
                "transfers, you can choose the Lightning Speed option and pay a fee to " +
                "receive funds within 30 minutes. Lightning Speed may not be available at all " +
                "times and/or to all customers. See the Fee Table for details. " +
                "Tips are optional and do not affect the quality or availability of services.",
            disclosureLinks = listOf(
                Link(
                    text = "Cash Out User Agreement",
                    url = "https://www.paynest.example/privacyandterms/cash-out/terms-of-service"
                ),
                Link(
                    text = "FAQ",
                    url = "https://help.paynest.example/hc/en-us/sections/" +
                        "360005337634-Daily-Max-and-Pay-Period-Max"
                ),
                Link(
                    text = "Fee Table",
                    url = "https://www.paynest.example/privacyandterms/terms-of-service/fees"
                )
            ),
            viewDisclosuresText = "View disclosures"
        ),
        "mtz_ralvorio_payroll_cashout_value_prop_screen_info",
        DynamicContent,
        PayrollCashOutValuePropScreenInfoType().type
    )

    /**
     * {AMOUNT} and {DATE} are literal text in the default. A content value needs the same
     * upper-case tokens to stay interchangeable with it.
     */
    override val subtitleText: String by Configurable(
        "{AMOUNT} repayment from your upcoming paycheck scheduled for {DATE}.",
        "mtz_ralvorio_payroll_cashout_repayment_banner_payroll_text",
        DynamicContent
    )

    /**
     * Read from a key without the mtz_ prefix. The default keeps a literal {MAX_AVAILABLE} token.
     */
    override val disclaimerText: String by Configurable(
        "Request up to {MAX_AVAILABLE}.",
        "ralvorio_payroll_pending_title",
        DynamicContent
    )

    /**
     * Also read from an unprefixed key. The default holds no tokens.
     */
    override val headerText: String by Configurable(
        "You can request a Transfer out while we verify your banking information.",
        "ralvorio_payroll_transfer_out_pending_body",
        DynamicContent
    )

    /**
     * Read from the repayment full-string key. Its default is the capitalised form of
     * repaymentText's default.
     */
    override val errorText: String by Configurable(
        "Repayment from upcoming paycheck",
        "mtz_ralvorio_payroll_cashout_repayment_full_string",
        DynamicContent
    )

    /**
     * Uses a lower-case {date} token, unlike subtitleText's {DATE}. The two spellings are distinct
     * strings.
     */
    override val footnoteText: String by Configurable(
        "Your employer last ran payroll on {date}",
        "mtz_ralvorio_payroll_cashout_transaction_details_repayment_last_payroll_date",
        DynamicContent
    )

    /**
     * The default keeps a {pay_cycle} token where the schedule wording goes.
     */
    override val loadingText: String by Configurable(
        "Your employer runs payroll {pay_cycle}",
        "mtz_ralvorio_payroll_cashout_transaction_details_repayment_payroll_schedule",
        DynamicContent
    )

    /**
     * The second literal starts with the space, so the joined default reads "payroll is run on
     * {date}".
     */
    override val helpText: String by Configurable(
        "Your repayment will come from your paycheck the next time your payroll is" +
            " run on {date}",
        "mtz_ralvorio_payroll_cashout_transaction_details_repayment_description",
        DynamicContent
    )

    /**
     * This default matches privacyLegalText word for word, but it has its own
     * key and TypeToken. Editing one default leaves the other unchanged.
     */
    override val termsLegalText: LegalTextData by Configurable(
        LegalTextData(
            baseText = "By clicking confirm, I authorize the above transaction and agree to " +
                "the PayNest General Terms of Service, the Cash Out User Agreement and the " +
                "Employee Net Wage Disbursement Authorization.",
            links = listOf(
                Link(
                    text = "PayNest General Terms of Service",
                    url = "https://www.paynest.example/privacyandterms/terms-of-service"
                ),
                Link(
                    text = "Cash Out User Agreement",
                    url = "https://www.paynest.example/privacyandterms/cash-out/terms-of-service"
                ),
                Link(
                    text = "Employee Net Wage Disbursement Authorization.",
                    url = "https://www.paynest.example/privacyandterms/employee-net-wage-disbursement-authorization"
                )
            )
        ),
        "mtz_ralvorio_payroll_cashout_ach_upgrade_to_ls_sheet_legal_terms_cashout_only",
        DynamicContent,
        LsUpgradeLegalTermsCashoutOnlyType().type
    )

    /**
     * The cash-out-and-early-pay variant for the upgrade sheet uses the Transfer Out Payment
     * Authorization where the cash-out-only texts use the wage disbursement authorization. Its
     * first literal ends at "to", and the space opens the next piece.
     */
    override val termsOfUseLegalText: LegalTextData by Configurable(
        LegalTextData(
            baseText = "By clicking confirm, I authorize the above transaction and agree to" +
                " the PayNest General Terms of Service, the Cash Out User Agreement and the " +
                "Transfer Out Payment Authorization.",
            links = listOf(
                Link(
                    text = "PayNest General Terms of Service",
                    url = "https://www.paynest.example/privacyandterms/terms-of-service"
                ),
                Link(
                    text = "Cash Out User Agreement",
                    url = "https://www.paynest.example/privacyandterms/cash-out/terms-of-service"
                ),
                Link(
                    text = "Transfer Out Payment Authorization",
                    url = "https://www.paynest.example/privacyandterms/transfer-out-authorization-agreement-with-dd"
                )
            )
        ),
        "mtz_ralvorio_payroll_cashout_ach_upgrade_to_ls_sheet_legal_terms_cashout_and_earlypay",
        DynamicContent,
        LsUpgradeLegalTermsCashoutAndEarlyPayType().type
    )

    /**
     * The default equals buttonText but is read from its own key.
     */
    override val titleText: String by Configurable(
        "Confirm",
        "mtz_ralvorio_payroll_cashout_ach_upgrade_to_ls_sheet_confirm_transfer_cta_text",
        DynamicContent
    )

    /**
     * The confirm-transfer screen's cash-out-only text. Each link text, including the trailing
     * period on the last one, appears verbatim inside baseText.
     */
    override val privacyLegalText: LegalTextData by Configurable(
        LegalTextData(
            baseText = "By clicking confirm, I authorize the above transaction and agree to " +
                "the PayNest General Terms of Service, the Cash Out User Agreement and the " +
                "Employee Net Wage Disbursement Authorization.",
            links = listOf(
                Link(
                    text = "PayNest General Terms of Service",
                    url = "https://www.paynest.example/privacyandterms/terms-of-service"
                ),
                Link(
                    text = "Cash Out User Agreement",
                    url = "https://www.paynest.example/privacyandterms/cash-out/terms-of-service"
                ),
                Link(
                    text = "Employee Net Wage Disbursement Authorization.",
                    url = "https://www.paynest.example/privacyandterms/employee-net-wage-disbursement-authorization"
                )
            )
        ),
        "mtz_ralvorio_payroll_cashout_confirm_transfer_legal_text_cashout_only",
        DynamicContent,
        ConfirmTransferLegalTextCashoutOnlyType().type
    )

    /**
     * The default equals termsOfUseLegalText's word for word, but it reads the confirm-transfer
     * key and its own TypeToken. Changing either default leaves the other unchanged.
     */
    override val feesLegalText: LegalTextData by Configurable(
        LegalTextData(
            baseText = "By clicking confirm, I authorize the above transaction and agree to " +
                "the PayNest General Terms of Service, the Cash Out User Agreement and the " +
                "Transfer Out Payment Authorization.",
            links = listOf(
                Link(
                    text = "PayNest General Terms of Service",
                    url = "https://www.paynest.example/privacyandterms/terms-of-service"
                ),
                Link(
                    text = "Cash Out User Agreement",
                    url = "https://www.paynest.example/privacyandterms/cash-out/terms-of-service"
                ),
                Link(
                    text = "Transfer Out Payment Authorization",
                    url = "https://www.paynest.example/privacyandterms/transfer-out-authorization-agreement-with-dd"
                )
            )
        ),
        "mtz_ralvorio_payroll_cashout_confirm_transfer_legal_text_cashout_and_earlypay",
        DynamicContent,
        ConfirmTransferLegalTextCashoutAndEarlyPayType().type
    )

    /**
     * The action label for the confirm-transfer screen, read from its confirm_transfer_cta_text
     * key.
     */
    override val buttonText: String by Configurable(
        "Confirm",
        "mtz_ralvorio_payroll_cashout_confirm_transfer_cta_text",
        DynamicContent
    )

    /**
     * This empty companion lets extension members be declared on
     * CashOutPayrollConfigImpl.Companion.
     */
    companion object
}
