package com.ralvorio.configvars.bankedewa

/**
 * The config values that features read, as BankedEWAConfigVarsImpl serves them.
 */
interface BankedEWAConfigVars {
    val pendingSummaryBody: String
    val transferSpeedCtaText: String
    val transferFooterText: String
    val customerAccountTerms: String
    val introScreenStepTwo: String
    val kycUnblockedSuccessTitle: String
    val introScreenLSFee: Int
    val successfulSummaryBody: String
    val lbaTransferOutFooterTextLsFeeGreaterThanDepositAmount: String
    val transferFooterAgreementLink: String
    val kycUnblockedSuccessBody: String
    val privacyPolicy: String
    val kycUnblockedSuccessCta: String
    val accountCreationTerms: String
    val transferInSuccessUnlinkedBankAccountCta: String
    val transferRepaymentsTitle: String
    val noFundsAvailableBody: String
    val accountCreationLegal: String
    val addEarningsToDepositAccount: String
    val introScreenStepOne: String
    val lbaTransferOutFooterTextAch: String
    val introScreenStepThree: String
    val introScreenDescription: String
    val summarySecondaryCTA: String
    val lbaTransferOutAmountExceeded: String
    val customerAccountTermsUrl: String
    val noFundsAvailableTitle: String
    val privacyPolicyUrl: String
    val evolveBankDepositAccountTermsUrl: String
    val cawfeUpdatedInstantTransferFeeCents: Int
    val summaryPrimaryCTA: String
    val introScreenDescriptionWithPendingDD: String
    val cashoutTitle: String
    val introScreenTitle: String
    val ddaTransferInAmountSelectionSubtitle: String
    val selectTransferSpeedLSAgreementFooterText: String
    val electronicCommunicationConsent: String
    val regionCodeToNameMap: Map<String, String>
    val transferInSuccessUnlinkedBankAccountBody: String
    val lbaTransferOutCtaText: String
    val notAResidentSheetContent: String
    val electronicCommunicationConsentUrl: String
    val transferFooterAgreementText: String
    val cawfeUpdatedInstantTransferFeeBody: String
    val cawfeUpdatedInstantTransferFeeTitle: String
    val introScreenFaqsUrl: String
    val transferSuccessfulDueTitle: String
    val evolveBankCashTransferOutTerms: String
    val repaymentFooterText: String
    val ddaTransferInAmountSelectionTitle: String
    val notAResidentSheetTitle: String
    val transferPendingVerificationTitle: String
    val transferPendingVerificationSubtitle: String
    val transferRepaymentGenericSource: String
    val repaymentInfo: String
    val transferSuccessfulDueSubtitle: String
    val pendingSummaryTitle: String
    val pendingSummarySubtitle: String
    val successfulSummaryTitle: String
    val ddaTransferOutResultPendingSubtitle: String
    val ddaTransferInAmountSelectionCta: String
    val selectTransferSpeedAchAgreementFooterText: String
    val transferSpeedHeader: String
    val kycPropagationDelayInSeconds: Double
}
