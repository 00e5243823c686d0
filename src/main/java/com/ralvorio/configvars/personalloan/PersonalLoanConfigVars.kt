package com.ralvorio.configvars.personalloan

/**
 * The config values that features read, as PersonalLoanConfigVarsImpl serves them.
 */
interface PersonalLoanConfigVars {
    val isEnabled: Boolean
    val listingId: String
    val marketplacePersonalLoanPrivacyPolicyUrl: String
    val marketplacePersonalLoanTermsOfServiceUrl: String
    val marketplacePersonalLoanNmlsUrl: String
    val marketplacePersonalLoanNmlsLinkText: String
    val marketplacePersonalLoanLandingTitle: String
    val marketplacePersonalLoanLandingDesc: String
    val marketplacePersonalLoanLandingBenefits: List<String>
    val marketplacePersonalLoanLandingLegal: String
    val marketplacePersonalLoanLandingContinueCta: String
    val marketplacePersonalLoanLandingModalDesc: String
    val marketplacePersonalLoanPromoCardTitle: String
    val marketplacePersonalLoanPromoCardDescription: String
    val marketplacePersonalLoanPromoCardCta: String
}
