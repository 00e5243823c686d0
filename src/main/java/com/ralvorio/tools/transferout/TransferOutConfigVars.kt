package com.ralvorio.tools.transferout

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

/**
 * Every property delegates to Configurable with a DynamicContent key and a defaultValue. No
 * per-property logic lives here.
 */
class TransferOutConfigVars {

    // region Delegates
    val transferSpeedHeader: String by Configurable(
        defaultValue = "Select transfer speed",
        key = "cashout_transferOut_transferSpeedHeader",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    val transferSpeedFooter: String by Configurable(
        defaultValue = "Restrictions may apply, see Examplepay Terms for details.",
        key = "cashout_transferOut_transferSpeedFooter",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    val transferOutCtaContinueText: String by Configurable(
        defaultValue = "CONTINUE",
        key = "cashout_transferOut_cta_continue",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    val transferOutCtaConfirmTransfer: String by Configurable(
        defaultValue = "CONFIRM TRANSFER",
        key = "cashout_transferOut_cta_confirm_transfer",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    /**
     * The braced tokens {amount}, {account_info} and {repayment_date} stay literal in this string.
     * This class substitutes nothing, so whoever renders it must replace each one.
     */
    val transferOutEarningsRepaymentHeader: String by Configurable(
        defaultValue = "{amount} from {account_info} on {repayment_date}",
        key = "cashout_transferOut_cta_continue",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    /**
     * Shares the {amount} token with the earnings header, so both headers can be filled the same
     * way.
     */
    val transferOutCashRepaymentHeader: String by Configurable(
        defaultValue = "{amount} from cash balance now",
        key = "cashout_transferOut_cashRepaymentHeader",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    val transferOutTransferDetailsHeader: String by Configurable(
        defaultValue = "Transfer details",
        key = "cashout_transferOut_transferDetailsHeader",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    val confirmationCashEarningsFooter: String by Configurable(
        defaultValue = "By clicking below, I agree to the Cash Transfer Out Authorization, the Transfer Out Payment Authorization, and Cash Out User Agreement.",
        key = "cashout_transferOut_confirmationCashEarningsFooter",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    val confirmationEarningsFooter: String by Configurable(
        defaultValue = "By clicking below, I agree to the Transfer Out Payment Authorization and further agree to the Cash Out User Agreement.",
        key = "cashout_transferOut_confirmationEarningsFooter",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    val confirmationCashLsFooter: String by Configurable(
        defaultValue = "By clicking below, I agree to the Cash Transfer Out Authorization and Transfer Out Payment Authorization.",
        key = "cashout_transferOut_confirmationCashLsFooter",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    val confirmationCashAchFooter: String by Configurable(
        defaultValue = "By clicking below, I agree to the Cash Transfer Out Authorization.",
        key = "cashout_transferOut_confirmationCashAchFooter",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    /**
     * This key is camelCase and lacks the cashout_transferOut_ prefix. Renaming it to match the
     * others would change which entry is read.
     */
    val ralvorioTermsOfServiceUrl: String by Configurable(
        defaultValue = "https://www.examplepay.example/privacyandterms/",
        key = "ralvorioTermsOfServiceURL",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    val amountExceedsFundInfo: String by Configurable(
        defaultValue = "Transfer amount exceeds available funds",
        key = "cashout_transferOut_amountExceedsFundInfo",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    /**
     * The default begins with a space, and that space is part of the text.
     */
    val pifCurrencyTransferOutSubHeader: String by Configurable(
        defaultValue = " {transfer_earnings_amount} of your transfer comes from earnings. An optional tip helps keep us running for millions.",
        key = "tip_pifCurrency_transfer_out_subheader",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    val evolveBankCashTransferOutTerms: String by Configurable(
        defaultValue = "For transfers that include cash, Lightning Speed fee is pursuant to the Deposit Account Terms. By clicking below, I authorize Evolve Bank & Trust to transfer my money as indicated above.",
        key = "evolve_bank_cash_transfer_out_terms",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    val evolveBankDepositAccountTermsUrl: String by Configurable(
        defaultValue = "https://examplepay.example",
        key = "evolve_bank_deposit_account_terms_url",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    // endregion

    companion object {
        // Nullable and mutable, and nothing in this class assigns it. Readers must handle null
        // until an instance is stored.
        var transferOutConfigVars: TransferOutConfigVars? = null
    }
}
