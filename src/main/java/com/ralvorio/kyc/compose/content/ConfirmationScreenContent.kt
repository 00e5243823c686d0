/*
 * Holds the labels and texts of the confirmation screen, built by create from a confirmation
 * content repository for a single product type. Alongside the full title and address labels, it
 * keeps a condensed title, a condensed address label and a full-name label as separate fields.
 */
package com.ralvorio.kyc.compose.content

import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.kyc.configvars.KycConfirmationScreenContentRepository

data class ConfirmationScreenContent(
    val condensedScreenTitleText: String,
    val condensedFullNameLabel: String,
    val condensedAddressLabel: String,
    val screenTitleText: String,
    val screenSubtitleText: String,
    val firstNameLabel: String,
    val lastNameLabel: String,
    val phoneNumberLabel: String,
    val emailLabel: String,
    val addressLabel: String,
    val dobLabel: String,
    val ssnLabel: String,
    val ssnLast4Label: String,
    val primaryButtonText: String,
    val secondaryButtonText: String,
    val footerText: String,
    val footerCtaText: String
) {
    companion object {
        /**
         * Makes one repository call per field, each with the same product type. Named arguments
         * let the calls run in a different order from the declarations, so adding a field means
         * adding both a constructor property and a line here.
         */
        fun create(
            repository: KycConfirmationScreenContentRepository,
            domainKycProductType: DomainKycProductType
        ): ConfirmationScreenContent {
            return ConfirmationScreenContent(
                screenTitleText = repository.getTitleText(domainKycProductType),
                screenSubtitleText = repository.getSubtitleText(domainKycProductType),
                firstNameLabel = repository.getFirstNameLabel(domainKycProductType),
                lastNameLabel = repository.getLastNameLabel(domainKycProductType),
                phoneNumberLabel = repository.getPhoneNumberLabel(domainKycProductType),
                emailLabel = repository.getEmailLabel(domainKycProductType),
                addressLabel = repository.getAddressLabel(domainKycProductType),
                dobLabel = repository.getDobLabel(domainKycProductType),
                ssnLabel = repository.getSsnLabel(domainKycProductType),
                ssnLast4Label = repository.getSsnLast4Label(domainKycProductType),
                primaryButtonText = repository.getPrimaryButtonText(domainKycProductType),
                secondaryButtonText = repository.getSecondaryButtonText(domainKycProductType),
                footerText = repository.getFooterMessageText(domainKycProductType),
                footerCtaText = repository.getPrivacyPolicyLinkText(domainKycProductType),
                condensedScreenTitleText = repository.getCondensedScreenTitle(domainKycProductType),
                condensedAddressLabel = repository.getCondensedAddressLabel(domainKycProductType),
                condensedFullNameLabel = repository.getFullNameLabel(domainKycProductType)
            )
        }
    }
}
