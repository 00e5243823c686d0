/*
 * Declares the contact info screen's text, each picked by product type. It covers a title, one
 * button, labels for the name, email and phone fields, and error texts for names, email and phone.
 */
package com.ralvorio.kyc.configvars

import com.ralvorio.data.kyc.models.DomainKycProductType

interface KycContactInfoScreenContentRepository {
    fun getPrimaryButtonText(kycProductType: DomainKycProductType): String

    fun getTitleText(kycProductType: DomainKycProductType): String

    fun getEmailLabel(kycProductType: DomainKycProductType): String

    fun getLastNameLabel(kycProductType: DomainKycProductType): String

    fun getPhoneNumberLabel(kycProductType: DomainKycProductType): String

    fun getFirstNameLabel(kycProductType: DomainKycProductType): String

    /**
     * One error text serves both the first and last name fields, since there is no per-field name
     * error.
     */
    fun getNameErrorText(kycProductType: DomainKycProductType): String

    fun getEmailErrorText(kycProductType: DomainKycProductType): String

    fun getPhoneNumberErrorText(kycProductType: DomainKycProductType): String
}
