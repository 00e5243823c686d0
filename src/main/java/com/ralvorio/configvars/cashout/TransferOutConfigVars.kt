package com.ralvorio.configvars.cashout

/**
 * The config values that features read, as TransferOutConfigVarsImpl serves them.
 */
interface TransferOutConfigVars {
    val transferSpeedHeader: String
    val transferSpeedFooter: String
    val transferOutCtaContinueText: String
    val transferOutCtaConfirmTransfer: String
    val transferOutEarningsRepaymentHeader: String
    val transferOutCashRepaymentHeader: String
    val transferOutTransferDetailsHeader: String
    val confirmationCashEarningsFooter: String
    val confirmationLSCashEarningsFooter: String
    val confirmationEarningsFooter: String
    val confirmationCashLsFooter: String
    val confirmationCashAchFooter: String
    val ralvorioTermsOfServiceUrl: String
    val amountExceedsFundInfo: String
    val pifCurrencyTransferOutSubHeader: String
    val evolveBankDepositAccountTermsUrl: String
    val transferOutAgreementUrl: String
    val minimumCashOutAmountAlertText: String
    val maxTransferAmountInCents: Int
}
