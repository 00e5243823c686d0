/*
 * Holds the labels, button text and validation error texts of the contact info screen, filled by
 * create from a contact info content repository for one product type. Every field is a required
 * non-null string read once when the instance is built.
 */
package com.ralvorio.kyc.compose.content

import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.kyc.configvars.KycContactInfoScreenContentRepository

data class ContactInfoScreenContent(
    val screenTitleText: String,
    val firstNameLabel: String,
    val lastNameLabel: String,
    val phoneNumberLabel: String,
    val emailLabel: String,
    val primaryButtonText: String,
    val nameErrorText: String,
    val emailErrorText: String,
    val phoneErrorText: String
) {
    companion object {
        /**
         * Each field comes from its own getter called with the same product type. phoneErrorText
         * is read from getPhoneNumberErrorText.
         */
        fun create(
            repository: KycContactInfoScreenContentRepository,
            domainKycProductType: DomainKycProductType
        ): ContactInfoScreenContent {
            return ContactInfoScreenContent(
                screenTitleText = repository.getTitleText(domainKycProductType),
                firstNameLabel = repository.getFirstNameLabel(domainKycProductType),
                lastNameLabel = repository.getLastNameLabel(domainKycProductType),
                phoneNumberLabel = repository.getPhoneNumberLabel(domainKycProductType),
                emailLabel = repository.getEmailLabel(domainKycProductType),
                primaryButtonText = repository.getPrimaryButtonText(domainKycProductType),
                nameErrorText = repository.getNameErrorText(domainKycProductType),
                emailErrorText = repository.getEmailErrorText(domainKycProductType),
                phoneErrorText = repository.getPhoneNumberErrorText(domainKycProductType)
            )
        }
    }
}
