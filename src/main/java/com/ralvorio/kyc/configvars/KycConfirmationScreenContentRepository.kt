/*
 * Declares the seventeen text lookups for the KYC confirmation screen, each taking the product
 * type and returning one string. Several come in full and condensed pairs, such as address label
 * and condensed address label, or screen title and condensed screen title. Callers pick the
 * variant they render.
 */
package com.ralvorio.kyc.configvars

import com.ralvorio.data.kyc.models.DomainKycProductType

interface KycConfirmationScreenContentRepository {
    fun getPrimaryButtonText(kycProductType: DomainKycProductType): String

    fun getTitleText(kycProductType: DomainKycProductType): String

    fun getEmailLabel(kycProductType: DomainKycProductType): String

    fun getLastNameLabel(kycProductType: DomainKycProductType): String

    fun getPhoneNumberLabel(kycProductType: DomainKycProductType): String

    fun getFirstNameLabel(kycProductType: DomainKycProductType): String

    fun getSubtitleText(kycProductType: DomainKycProductType): String

    fun getAddressLabel(kycProductType: DomainKycProductType): String

    /**
     * This text is paired with getFooterMessageText; the implementation reads it from the footer
     * message cta key, not from a privacy key.
     */
    fun getPrivacyPolicyLinkText(kycProductType: DomainKycProductType): String

    fun getFullNameLabel(kycProductType: DomainKycProductType): String

    fun getFooterMessageText(kycProductType: DomainKycProductType): String

    fun getCondensedAddressLabel(kycProductType: DomainKycProductType): String

    /**
     * This lookup is separate from getSsnLabel, so a field that shows only the last four digits
     * gets its own wording.
     */
    fun getSsnLast4Label(kycProductType: DomainKycProductType): String

    fun getDobLabel(kycProductType: DomainKycProductType): String

    fun getSsnLabel(kycProductType: DomainKycProductType): String

    fun getSecondaryButtonText(kycProductType: DomainKycProductType): String

    fun getCondensedScreenTitle(kycProductType: DomainKycProductType): String
}
