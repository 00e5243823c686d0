package com.ralvorio.configvars.bankedewa

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

object BankedEWAConfigVarsImpl : BankedEWAConfigVars {

    /**
     * Every entry in this object reads from this one source type.
     */
    private val dynamicContent = ConfigurationSourceType.DynamicContent

    /**
     * {AMOUNT} and {ACCOUNT_PLACEHOLDER} are left as literal text by this object.
     */
    override val pendingSummaryBody: String by Configurable(
        """Should we move your {AMOUNT} to {ACCOUNT_PLACEHOLDER} once your account is verified?""",
        "bewa_p2_transfer_pending_summary_body",
        dynamicContent,
    )

    override val transferSpeedCtaText: String by Configurable(
        "Continue",
        "core_cashout_select_transfer_speed_cta_text",
        dynamicContent,
    )

    override val transferFooterText: String by Configurable(
        "By cashing out, you agree to the Earned Wage Access Authorization Agreement.",
        "bewa_p2_transfer_footer_text",
        dynamicContent,
    )

    override val customerAccountTerms: String by Configurable(
        "Customer Account Terms",
        "bewa_customer_account_terms",
        dynamicContent,
    )

    override val introScreenStepTwo: String by Configurable(
        "Move earnings instantly and for free to your deposit account",
        "cawfe_explainer_step_2_description",
        dynamicContent,
    )

    override val kycUnblockedSuccessTitle: String by Configurable(
        "Thanks for the info",
        "bewa_p2_kyc_unblocked_title",
        dynamicContent,
    )

    /**
     * The amount is in cents, so 599 is 5.99 in dollars. The key is the same one read by
     * cawfeUpdatedInstantTransferFeeCents, and both defaults are 599.
     */
    override val introScreenLSFee: Int by Configurable(
        599,
        "cawfe_updated_instant_transfer_fee_cents",
        dynamicContent,
    )

    override val successfulSummaryBody: String by Configurable(
        "Transfer balance to {ACCOUNT_PLACEHOLDER}?",
        "bewa_p2_transfer_successful_summary_body",
        dynamicContent,
    )

    override val lbaTransferOutFooterTextLsFeeGreaterThanDepositAmount: String by Configurable(
        "This transfer is only eligible for Standard speed",
        "bewa_p2_transferout_footer_text_ls_fee_greater_than_deposit_balance",
        dynamicContent,
    )

    override val transferFooterAgreementLink: String by Configurable(
        "https://www.wageapp.example/privacyandterms/transfer-out-authorization-agreement-with-dd",
        "bewa_earned_wage_access_auth_url",
        dynamicContent,
    )

    override val kycUnblockedSuccessBody: String by Configurable(
        "Your account is good to go—you can restart your earnings transfer from your homescreen",
        "bewa_p2_kyc_unblocked_body",
        dynamicContent,
    )

    override val privacyPolicy: String by Configurable(
        "Privacy Policy",
        "bewa_privacy_policy",
        dynamicContent,
    )

    override val kycUnblockedSuccessCta: String by Configurable(
        "Done",
        "bewa_p2_kyc_unblocked_cta",
        dynamicContent,
    )

    /**
     * This raw string is not passed through trimIndent. The line breaks and the three spaces
     * before each bullet are therefore part of the value.
     */
    override val accountCreationTerms: String by Configurable(
        """Evolve Bank & Trust Terms:
   •  Customer Account Terms
   •  Electronic Communications Consent
   •  Privacy Policy""",
        "bewa_account_creation_terms",
        dynamicContent,
    )

    override val transferInSuccessUnlinkedBankAccountCta: String by Configurable(
        "Go to home",
        "bewa_p2_transfer_unlinked_bank_account_summary_cta",
        dynamicContent,
    )

    override val transferRepaymentsTitle: String by Configurable(
        "See how repayments work",
        "bewa_p2_transfer_repayments_title",
        dynamicContent,
    )

    override val noFundsAvailableBody: String by Configurable(
        "Looks like you don't have any earnings or cash available. You'll need to wait until your earnings build up or your next deposit hits to transfer funds.",
        "bewa_p2_no_funds_available_body",
        dynamicContent,
    )

    /**
     * In a raw string, a dollar sign followed by a digit is not a template, so "$250,000" stays
     * literal text. A dollar sign before a letter or a brace would be read as a template. The
     * blank line inside the literal is part of the value.
     */
    override val accountCreationLegal: String by Configurable(
        """In order to use WageApp’s Cash-out feature, you will open a Deposit Account with our partner bank, Evolve Bank & Trust, Member FDIC. This account will receive your earnings transfers, transfer ins, and payments from your linked banked account.

The account is FDIC insured up to $250,000.""",
        "bewa_account_creation_disclosure",
        dynamicContent,
    )

    override val addEarningsToDepositAccount: String by Configurable(
        "Add earnings to Deposit Account",
        "bewa_p2_add_earnings_to_deposit_account",
        dynamicContent,
    )

    override val introScreenStepOne: String by Configurable(
        "Set up a deposit account at no cost",
        "cawfe_explainer_step_1_description",
        dynamicContent,
    )

    override val lbaTransferOutFooterTextAch: String by Configurable(
        "By clicking below, I authorize Evolve Bank & Trust, Member FDIC to transfer my money as indicated above.",
        "bewa_p2_transferout_footer_text",
        dynamicContent,
    )

    /**
     * This text holds two lowercase tokens, {bank_name} and {ls_fee}, which this object leaves as
     * literal text.
     */
    override val introScreenStepThree: String by Configurable(
        "Transfer funds to {bank_name} via standard speed at no cost or instantly for {ls_fee} per transfer",
        "cawfe_explainer_step_3_description",
        dynamicContent,
    )

    /**
     * The "\n\n" escape puts a blank line between the two paragraphs. Tokens here are lowercase,
     * as in {ls_fee}, while most other entries use uppercase tokens like {AMOUNT}. Copy a token's
     * exact spelling when editing a text.
     */
    override val introScreenDescription: String by Configurable(
        "Our new model eliminates tipping, but changes Lightning Speed fee to {ls_fee} per transfer (standard speed transfers have no cost).\n\nTo facilitate transfers, you will need to open an account with our partner bank, Evolve Bank and Trust.",
        "cawfe_explainer_description",
        dynamicContent,
    )

    override val summarySecondaryCTA: String by Configurable(
        "No, keep in Deposit Account",
        "bewa_p2_transfer_summary_secondary_cta_text",
        dynamicContent,
    )

    override val lbaTransferOutAmountExceeded: String by Configurable(
        "Transfer amount exceeds available funds",
        "bewa_p2_transferout_amount_exceeded",
        dynamicContent,
    )

    override val customerAccountTermsUrl: String by Configurable(
        "https://www.wageapp.example/evolve-bank-and-trust/express/account-terms",
        "bewa_customer_account_terms_url",
        dynamicContent,
    )

    override val noFundsAvailableTitle: String by Configurable(
        "Hmm...we don't see any funds.",
        "bewa_p2_no_funds_available_title",
        dynamicContent,
    )

    override val privacyPolicyUrl: String by Configurable(
        "https://docs.google.com/gview?embedded=true&url=https://cdn.wageapp.example/content/mobile/account/terms/EvolvePrivacyPolicy.pdf",
        "bewa_privacy_policy_url",
        dynamicContent,
    )

    override val evolveBankDepositAccountTermsUrl: String by Configurable(
        "https://www.wageapp.example/evolve-bank-and-trust/express/account-terms-may2024",
        "evolve_bank_deposit_account_terms_url",
        dynamicContent,
    )

    /**
     * This is in cents like introScreenLSFee. It uses the same key and the same 599 default.
     */
    override val cawfeUpdatedInstantTransferFeeCents: Int by Configurable(
        599,
        "cawfe_updated_instant_transfer_fee_cents",
        dynamicContent,
    )

    override val summaryPrimaryCTA: String by Configurable(
        "Yes, transfer to {ACCOUNT_PLACEHOLDER}",
        "bewa_p2_transfer_summary_primary_cta_text",
        dynamicContent,
    )

    /**
     * The text matches the first paragraph of introScreenDescription, without the second paragraph
     * about opening an account.
     */
    override val introScreenDescriptionWithPendingDD: String by Configurable(
        "Our new model eliminates tipping, but changes Lightning Speed fee to {ls_fee} per transfer (standard speed transfers have no cost).",
        "cawfe_explainer_description_with_pending_dd",
        dynamicContent,
    )

    override val cashoutTitle: String by Configurable(
        "Transfer from Deposit Account",
        "core_cashout_title",
        dynamicContent,
    )

    /**
     * {region_name} is left as literal text here. regionCodeToNameMap holds region names keyed by
     * code.
     */
    override val introScreenTitle: String by Configurable(
        "Cash Out is changing for {region_name} residents",
        "cawfe_explainer_title",
        dynamicContent,
    )

    /**
     * The raw string is not trimmed, so the line break after the ellipsis is part of the value.
     */
    override val ddaTransferInAmountSelectionSubtitle: String by Configurable(
        """Gas, groceries, rent, anniversaries...
Your earnings are yours to use""",
        "bewa_p2_transferin_amount_selection_subtitle",
        dynamicContent,
    )

    override val selectTransferSpeedLSAgreementFooterText: String by Configurable(
        "Most Lightning Speed transfers occur within minutes. Actual transfer speeds depend on your bank.",
        "core_cashout_select_transfer_speed_footer_ls",
        dynamicContent,
    )

    override val electronicCommunicationConsent: String by Configurable(
        "Electronic Communications Consent",
        "bewa_electronic_communication_consent",
        dynamicContent,
    )

    /**
     * The TypeToken keeps the full Map<String, String> type, which erasure drops from a plain
     * class literal. Gson needs that type to rebuild the map with string keys and values. The
     * default map is USRegionMapping.stateNames.
     */
    override val regionCodeToNameMap: Map<String, String> by Configurable(
        USRegionMapping.stateNames,
        "cawfe_region_code_region_name_mapping",
        dynamicContent,
        object : TypeToken<Map<String, String>>() {}.type,
    )

    /**
     * The blank line inside the raw string is kept as a paragraph break.
     */
    override val transferInSuccessUnlinkedBankAccountBody: String by Configurable(
        """Your account has issues that must be resolved before you can transfer your balance to another account.

Find more details on your homescreen.""",
        "bewa_p2_transfer_unlinked_bank_account_summary_body",
        dynamicContent,
    )

    override val lbaTransferOutCtaText: String by Configurable(
        "Confirm transfer",
        "bewa_p2_transferout_cta_text",
        dynamicContent,
    )

    override val notAResidentSheetContent: String by Configurable(
        "Tap Continue to help us verify your residence. Once you’ve successfully completed the verification process, the app will redirect you to your usual experience.",
        "cawfe_not_a_resident_sheet_content",
        dynamicContent,
    )

    override val electronicCommunicationConsentUrl: String by Configurable(
        "https://docs.google.com/gview?embedded=true&url=https://cdn.wageapp.example/content/mobile/account/terms/EvolveElectronicCommunicationsConsent.pdf",
        "bewa_electronic_communication_consent_url",
        dynamicContent,
    )

    override val transferFooterAgreementText: String by Configurable(
        "Earned Wage Access Authorization Agreement",
        "bewa_p2_transfer_footer_agreement_text",
        dynamicContent,
    )

    override val cawfeUpdatedInstantTransferFeeBody: String by Configurable(
        "The fee will be taken from your Deposit Account balance.",
        "cawfe_updated_instant_transfer_fee_body",
        dynamicContent,
    )

    /**
     * Here the fee token is uppercase {FEE}, while the intro texts spell it {ls_fee}.
     */
    override val cawfeUpdatedInstantTransferFeeTitle: String by Configurable(
        "Lightning Speed fee now costs {FEE}",
        "cawfe_updated_instant_transfer_fee_title",
        dynamicContent,
    )

    override val introScreenFaqsUrl: String by Configurable(
        "https://help.wageapp.example/hc/en-us/articles/29654408530451",
        "cawfe_faq_url",
        dynamicContent,
    )

    /**
     * The trailing dagger pairs with the dagger that opens repaymentFooterText. Change both
     * together.
     */
    override val transferSuccessfulDueTitle: String by Configurable(
        "Repayment to WageApp†",
        "bewa_p2_transfer_successful_due_title",
        dynamicContent,
    )

    override val evolveBankCashTransferOutTerms: String by Configurable(
        "By clicking below, I authorize Evolve Bank & Trust, Member FDIC to transfer my money using their expedited transfer service, see Evolve Deposit Account Agreement.",
        "evolve_bank_cash_transfer_out_terms",
        dynamicContent,
    )

    /**
     * The leading dagger marks this as the note for transferSuccessfulDueTitle.
     */
    override val repaymentFooterText: String by Configurable(
        "†Repayments will be automatically debited from {ACCOUNT_PLACEHOLDER} if your deposit account funds are insufficient.",
        "bewa_p2_repayment_footer_text",
        dynamicContent,
    )

    override val ddaTransferInAmountSelectionTitle: String by Configurable(
        "You have {AMOUNT} available",
        "bewa_p2_transferin_amount_selection_title",
        dynamicContent,
    )

    /**
     * This uses the same {region_name} token as introScreenTitle.
     */
    override val notAResidentSheetTitle: String by Configurable(
        "For non-{region_name} residents",
        "cawfe_not_a_resident_sheet_title",
        dynamicContent,
    )

    override val transferPendingVerificationTitle: String by Configurable(
        "Your bank and employment information is pending verification",
        "bewa_p2_transfer_pending_verification_title",
        dynamicContent,
    )

    override val transferPendingVerificationSubtitle: String by Configurable(
        "You'll receive your earnings transfer once verification is complete",
        "bewa_p2_transfer_pending_verification_subtitle",
        dynamicContent,
    )

    override val transferRepaymentGenericSource: String by Configurable(
        "from Deposit Account or linked bank account",
        "bewa_p2_transfer_repayments_generic_restore_source",
        dynamicContent,
    )

    /**
     * {REPAYMENT_INFO_PLACEHOLDER} is the only token in this text.
     */
    override val repaymentInfo: String by Configurable(
        "from {REPAYMENT_INFO_PLACEHOLDER}",
        "bewa_repayment_info",
        dynamicContent,
    )

    /**
     * The token here is {BANK_INFO}, not {ACCOUNT_PLACEHOLDER}.
     */
    override val transferSuccessfulDueSubtitle: String by Configurable(
        "from {BANK_INFO}",
        "bewa_p2_transfer_successful_due_subtitle",
        dynamicContent,
    )

    override val pendingSummaryTitle: String by Configurable(
        "Your {AMOUNT} is on the way",
        "bewa_p2_transfer_pending_summary_title",
        dynamicContent,
    )

    override val pendingSummarySubtitle: String by Configurable(
        "Your account is pending verification. You'll receive your earnings transfer after your bank and employment verification is complete.",
        "bewa_p2_transfer_pending_summary_subtitle",
        dynamicContent,
    )

    override val successfulSummaryTitle: String by Configurable(
        "Your Deposit Account balance is now {AMOUNT}",
        "bewa_p2_transfer_successful_summary_title",
        dynamicContent,
    )

    /**
     * This text has both {AMOUNT} and {ACCOUNT_PLACEHOLDER}, in uppercase.
     */
    override val ddaTransferOutResultPendingSubtitle: String by Configurable(
        "{AMOUNT} will land in your {ACCOUNT_PLACEHOLDER} account after your banking and employment information are verified.",
        "bewa_p2_transfer_out_success_pending_subtitle",
        dynamicContent,
    )

    override val ddaTransferInAmountSelectionCta: String by Configurable(
        "Transfer out",
        "bewa_p2_transferin_amount_selection_cta",
        dynamicContent,
    )

    override val selectTransferSpeedAchAgreementFooterText: String by Configurable(
        "By clicking below, I authorize Evolve Bank & Trust to transfer my money as indicated above.",
        "core_cashout_select_transfer_speed_footer_ach",
        dynamicContent,
    )

    override val transferSpeedHeader: String by Configurable(
        "Select transfer speed",
        "core_cashout_select_transfer_speed_header",
        dynamicContent,
    )

    /**
     * Double allows fractional seconds, so 0.5 is 500 ms.
     */
    override val kycPropagationDelayInSeconds: Double by Configurable(
        0.5,
        "cawfe_kyc_propagation_delay_in_seconds",
        dynamicContent,
    )
}
