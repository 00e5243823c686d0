/*
 * Declares the document verification screen's three strings: a title, a subtitle and one button,
 * each picked by product type.
 */
package com.ralvorio.kyc.configvars

import com.ralvorio.data.kyc.models.DomainKycProductType

interface KycDocumentVerificationScreenContentRepository {
    fun getPrimaryButtonText(kycProductType: DomainKycProductType): String

    fun getTitleText(kycProductType: DomainKycProductType): String

    fun getSubtitleText(kycProductType: DomainKycProductType): String
}
