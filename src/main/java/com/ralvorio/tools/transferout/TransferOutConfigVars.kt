/*
 * Holds the strings, URLs and enrollment flag used by the transfer-out screens. Each one is read
 * through a Configurable delegate keyed to a DynamicContent entry, with a literal passed as its
 * first argument. Several strings are templates whose brace tokens are left for callers to fill
 * in. A nullable companion slot can hold one shared instance.
 */
package com.ralvorio.tools.transferout

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

class TransferOutConfigVars {

    // region Delegates
    val transferSpeedHeader: String by Configurable(
        "Select transfer speed",
        "cashout_transferOut_transferSpeedHeader",
        ConfigurationSourceType.DynamicContent
    )

    val transferSpeedFooter: String by Configurable(
        "Restrictions may apply, see Examplepay Terms for details.",
        "cashout_transferOut_transferSpeedFooter",
        ConfigurationSourceType.DynamicContent
    )

    val transferOutCtaContinueText: String by Configurable(
        "CONTINUE",
        "cashout_transferOut_cta_continue",
        ConfigurationSourceType.DynamicContent
    )

    val transferOutCtaConfirmTransfer: String by Configurable(
        "CONFIRM TRANSFER",
        "cashout_transferOut_cta_confirm_transfer",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Template with {amount}, {account_info} and {repayment_date} tokens. Nothing in this class
     * replaces them, so the screen must substitute all three.
     */
    val transferOutEarningsRepaymentHeader: String by Configurable(
        "{amount} from {account_info} on {repayment_date}",
        "cashout_transferOut_earningsRepaymentHeader",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Same {amount} token as the earnings header, but for money repaid from cash immediately
     * rather than on a date.
     */
    val transferOutCashRepaymentHeader: String by Configurable(
        "{amount} from cash balance now",
        "cashout_transferOut_cashRepaymentHeader",
        ConfigurationSourceType.DynamicContent
    )

    val transferOutTransferDetailsHeader: String by Configurable(
        "Transfer details",
        "cashout_transferOut_transferDetailsHeader",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The four confirmation footers differ only in which authorizations they name: cash plus
     * earnings, earnings only, cash with Ls, and cash with ACH. Choosing among them is left to the
     * caller.
     */
    val confirmationCashEarningsFooter: String by Configurable(
        "By clicking below, I agree to the Cash Transfer Out Authorization, the Transfer Out Payment Authorization, and Cash Out User Agreement.",
        "cashout_transferOut_confirmationCashEarningsFooter",
        ConfigurationSourceType.DynamicContent
    )

    val confirmationEarningsFooter: String by Configurable(
        "By clicking below, I agree to the Transfer Out Payment Authorization and further agree to the Cash Out User Agreement.",
        "cashout_transferOut_confirmationEarningsFooter",
        ConfigurationSourceType.DynamicContent
    )

    val confirmationCashLsFooter: String by Configurable(
        "By clicking below, I agree to the Cash Transfer Out Authorization and Transfer Out Payment Authorization.",
        "cashout_transferOut_confirmationCashLsFooter",
        ConfigurationSourceType.DynamicContent
    )

    val confirmationCashAchFooter: String by Configurable(
        "By clicking below, I agree to the Cash Transfer Out Authorization.",
        "cashout_transferOut_confirmationCashAchFooter",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * This key drops the cashout_ prefix and capitalizes URL, so it must be looked up under
     * exactly this spelling.
     */
    val ralvorioTermsOfServiceUrl: String by Configurable(
        "https://www.examplepay.example/privacyandterms/",
        "ralvorioTermsOfServiceURL",
        ConfigurationSourceType.DynamicContent
    )

    val amountExceedsFundInfo: String by Configurable(
        "Transfer amount exceeds available funds",
        "cashout_transferOut_amountExceedsFundInfo",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The literal begins with a space, and its {transfer_earnings_amount} token must be
     * substituted by the caller.
     */
    val pifCurrencyTransferOutSubHeader: String by Configurable(
        " {transfer_earnings_amount} of your transfer comes from earnings. An optional tip helps keep us running for millions.",
        "tip_pifCurrency_transfer_out_subheader",
        ConfigurationSourceType.DynamicContent
    )

    val evolveBankCashTransferOutTerms: String by Configurable(
        "For transfers that include cash, Lightning Speed fee is pursuant to the Deposit Account Terms. By clicking below, I authorize Evolve Bank & Trust to transfer my money as indicated above.",
        "evolve_bank_cash_transfer_out_terms",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Link presumably paired with the Deposit Account Terms wording in the text above.
     */
    val evolveBankDepositAccountTermsUrl: String by Configurable(
        "https://examplepay.example",
        "evolve_bank_deposit_account_terms_url",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Private so callers go through isUserEnrolledInTransferOut. Its literal false means not
     * enrolled unless the remote entry says otherwise.
     */
    private val userEnrolledInTransferOut: Boolean by Configurable(
        false,
        "cashout_transferOut_isUserEnrolled",
        ConfigurationSourceType.DynamicContent
    )

    // endregion

    fun isUserEnrolledInTransferOut(): Boolean = userEnrolledInTransferOut

    companion object {
        /**
         * Nothing in this class assigns the slot, so readers must handle null until some other
         * code stores an instance.
         */
        var transferOutConfigVars: TransferOutConfigVars? = null
    }
}
