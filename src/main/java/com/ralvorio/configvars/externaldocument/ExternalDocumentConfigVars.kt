package com.ralvorio.configvars.externaldocument

/**
 * The config values that features read, as ExternalDocumentConfigVarsImpl serves them.
 */
interface ExternalDocumentConfigVars {
    val isDocumentCenterEnabled: Boolean
    val cardFundsTransferAuthorizationLink: String
    val electronicCommunicationConsentURL: String
    val evolvePrivacyPolicy: String
    val evolveBankCustomerAccountTerms: String
    val cardholderAgreementLink: String
    val cardholderAgreementLinkV2: String
    val generalTermOfServiceLink: String
    val cashOutTermOfServiceLink: String
    val cashOutMaxesLink: String
    val electronicCommunicationsAgreementLink: String
    val shortPrivacyNoticeLink: String
    val fullPrivacyNoticeLink: String
    val cookieNoticeLink: String
    val electronicCommunicationsConsent: String
    val electronicFundsTransferPreAuth: String
    val evolveTermsOldAccounts: String
    val evolveTermsNewAccounts: String
    val evolveTermsTitleOldAccountsEnabled: Boolean
    val evolveTermsTitleNewAccountsEnabled: Boolean
    val evolveTermsTitleOldAccountsURL: String
    val evolveTermsTitleNewAccountsURL: String
    val ralvoRioFeeTableLink: String
    val earlyPayFAQ: String
    val fdicDepositInsuranceLink: String
    val leadBankCommunicationUrl: String
    val leadBankAccountTermsUrl: String
    val leadBankPrivacyPolicyUrl: String
    val leadBankEftPreauthorizationUrl: String
    val transferOutAuthorizationUrl: String
    val supportedBanksUrl: String
    val neobankDepositAccountDisclosuresUrl: String
}
