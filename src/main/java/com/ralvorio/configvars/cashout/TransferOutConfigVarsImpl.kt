/*
 * Supplies the text, links and one numeric limit for the transfer-out flow. Each is a read-only
 * property delegated to Configurable with a literal default, a lookup key and the DynamicContent
 * source. Nothing here formats or checks values: braced tokens such as {amount} stay in the
 * strings for callers to replace. The class holds no state beyond its delegates, and being
 * internal it is visible outside its module only through TransferOutConfigVars.
 */
package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

internal class TransferOutConfigVarsImpl : TransferOutConfigVars {
  override val transferSpeedHeader: String by Configurable(
    "Select transfer speed",
    "cashout_transferOut_transferSpeedHeader",
    ConfigurationSourceType.DynamicContent,
  )

  override val transferSpeedFooter: String by Configurable(
    "Restrictions may apply, see RalvoRio Terms for details.",
    "cashout_transferOut_transferSpeedFooter",
    ConfigurationSourceType.DynamicContent,
  )

  override val transferOutCtaContinueText: String by Configurable(
    "CONTINUE",
    "cashout_transferOut_cta_continue",
    ConfigurationSourceType.DynamicContent,
  )

  override val transferOutCtaConfirmTransfer: String by Configurable(
    "CONFIRM TRANSFER",
    "cashout_transferOut_cta_confirm_transfer",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * Three tokens, {amount}, {account_info} and {repayment_date}, must be replaced by the caller;
   * the cash variant below carries only {amount}.
   */
  override val transferOutEarningsRepaymentHeader: String by Configurable(
    "{amount} from {account_info} on {repayment_date}",
    "cashout_transferOut_earningsRepaymentHeader",
    ConfigurationSourceType.DynamicContent,
  )

  override val transferOutCashRepaymentHeader: String by Configurable(
    "{amount} from cash balance now",
    "cashout_transferOut_cashRepaymentHeader",
    ConfigurationSourceType.DynamicContent,
  )

  override val transferOutTransferDetailsHeader: String by Configurable(
    "Transfer details",
    "cashout_transferOut_transferDetailsHeader",
    ConfigurationSourceType.DynamicContent,
  )

  /**
   * The five confirmation footers differ by funding source and speed. Texts naming the Transfer
   * Out Payment Authorization go with earnings, and those naming the Cash Transfer Out
   * Authorization go with cash. The LS variants cite the expedited transfer service and deposit
   * account agreement, while the others say "as indicated above".
   */
  override val confirmationCashEarningsFooter: String by Configurable(
      "By clicking below, I authorize Evolve Bank & Trust, member FDIC to transfer my money as indicated above. I agree to the Cash Transfer Out Authorization, the Transfer Out Payment Authorization.",
      "cashout_transferOut_confirmationCashEarningsFooter",
      ConfigurationSourceType.DynamicContent)

  override val confirmationLSCashEarningsFooter: String by Configurable(
      "By clicking below, I authorize Evolve Bank & Trust, member FDIC to transfer my money using their expedited transfer service, see Evolve Deposit Account Agreement. I agree to the Cash Transfer Out Authorization and Transfer Out Payment Authorization.",
      "cashout_transferOut_confirmationLSCashEarningsFooter",
      ConfigurationSourceType.DynamicContent)

  override val confirmationEarningsFooter: String by Configurable(
      "By clicking below, I agree to the Transfer Out Payment Authorization",
      "cashout_transferOut_confirmationEarningsFooter",
      ConfigurationSourceType.DynamicContent)

  override val confirmationCashLsFooter: String by Configurable(
      "By clicking below, I authorize Evolve Bank & Trust, member FDIC to transfer my money using their expedited transfer service, see Evolve Deposit Account Agreement. I agree to the Cash Transfer Out Authorization.",
      "cashout_transferOut_confirmationCashLsFooter",
      ConfigurationSourceType.DynamicContent)

  override val confirmationCashAchFooter: String by Configurable(
      "By clicking below, I authorize Evolve Bank & Trust, member FDIC to transfer my money as indicated above. I agree to the Cash Transfer Out Authorization.",
      "cashout_transferOut_confirmationCashAchFooter",
      ConfigurationSourceType.DynamicContent)

  /**
   * The key lacks the cashout_transferOut_ prefix and ends in upper-case URL, so searching for
   * that prefix will not find it.
   */
  override val ralvorioTermsOfServiceUrl: String by Configurable(
      "https://www.wageway.example/privacyandterms/",
      "ralvorioTermsOfServiceURL",
      ConfigurationSourceType.DynamicContent)

  override val amountExceedsFundInfo: String by Configurable(
      "Transfer amount exceeds available funds",
      "cashout_transferOut_amountExceedsFundInfo",
      ConfigurationSourceType.DynamicContent)

  /**
   * The key uses a tip_ prefix rather than cashout_transferOut_, and the caller must replace the
   * {transfer_earnings_amount} token.
   */
  override val pifCurrencyTransferOutSubHeader: String by Configurable(
    " {transfer_earnings_amount} of your transfer comes from earnings. An optional tip helps keep us running for millions.",
    "tip_pifCurrency_transfer_out_subheader",
    ConfigurationSourceType.DynamicContent)

  override val evolveBankDepositAccountTermsUrl: String by Configurable(
    "https://www.wageway.example/evolve-bank-and-trust/wageway-express/account-terms-may2024",
    "evolve_bank_deposit_account_terms_url",
    ConfigurationSourceType.DynamicContent)

  /**
   * Unlike its siblings, this key spells transferout in lower case; matching it to the others
   * would change the key passed to Configurable.
   */
  override val transferOutAgreementUrl: String by Configurable(
    "https://www.wageway.example/privacyandterms/transfer-out-authorization-agreement-with-dd",
    "cashout_transferout_transferOutAgreementUrl",
    ConfigurationSourceType.DynamicContent)

  /**
   * Uses the upper-case {AMOUNT_PLACEHOLDER} token, so code that replaces {amount} elsewhere will
   * not fill it.
   */
  override val minimumCashOutAmountAlertText: String by Configurable(
    "Minimum Cash Out is {AMOUNT_PLACEHOLDER}",
    "mtz_transfer_out_minimum_cash_out_alert_text",
    ConfigurationSourceType.DynamicContent)

  /**
   * A count of cents: 2500000 cents is 25,000.00 in whole units, well within Int's range of about
   * 2.1 billion.
   */
  override val maxTransferAmountInCents: Int by Configurable(
    2500000,
    "mtz_transfer_out_max_transfer_amount_in_cents",
    ConfigurationSourceType.DynamicContent)
}
