/*
 * Declares failure screen text that depends on both the product type and a
 * KycFailScreenState.FailureReason, so one reason can be worded differently per product.
 * getAvailableActions returns a list rather than one string, so it can hold several entries or
 * none.
 */
package com.ralvorio.kyc.configvars

import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.kyc.compose.states.KycFailScreenState

interface KycFailureScreenContentRepository {
    fun getTitleText(
        kycProductType: DomainKycProductType,
        failureReason: KycFailScreenState.FailureReason,
    ): String

    fun getDescriptionText(
        kycProductType: DomainKycProductType,
        failureReason: KycFailScreenState.FailureReason,
    ): String

    fun getPrimaryButtonText(
        kycProductType: DomainKycProductType,
        failureReason: KycFailScreenState.FailureReason,
    ): String

    /**
     * Each list entry is a string; callers must handle an empty list as well as several actions.
     */
    fun getAvailableActions(
        kycProductType: DomainKycProductType,
        failureReason: KycFailScreenState.FailureReason,
    ): List<String>
}
