/*
 * Bundles the ten content and config sources used by the KYC screens into one object so they can
 * be passed around together. It has no logic: each source is supplied once through the constructor
 * and exposed as a read-only public property, so swapping one means building a new provider.
 */
package com.ralvorio.kyc.utils

import com.ralvorio.kyc.configvars.KycAddressScreenContentRepository
import com.ralvorio.kyc.configvars.KycConfirmationScreenContentRepository
import com.ralvorio.kyc.configvars.KycContactInfoScreenContentRepository
import com.ralvorio.kyc.configvars.KycDobScreenContentRepository
import com.ralvorio.kyc.configvars.KycDocumentVerificationScreenContentRepository
import com.ralvorio.kyc.configvars.KycFailureScreenContentRepository
import com.ralvorio.kyc.configvars.KycFlowContentRepository
import com.ralvorio.kyc.configvars.KycOtpScreenContentRepository
import com.ralvorio.kyc.configvars.KycSsnLast4ScreenConfigVars
import com.ralvorio.kyc.configvars.KycSsnScreenContentRepository

/**
 * addressUIConfigVars holds the address screen's KycAddressScreenContentRepository, and
 * kycSsnLast4ScreenConfigVars is a config-vars type rather than a repository.
 */
class KycDynamicContentProvider(
    val kycFlowContentRepository: KycFlowContentRepository,
    val kycOtpScreenContentRepository: KycOtpScreenContentRepository,
    val kycSsnScreenContentRepository: KycSsnScreenContentRepository,
    val kycSsnLast4ScreenConfigVars: KycSsnLast4ScreenConfigVars,
    val kycFailureScreenContentRepository: KycFailureScreenContentRepository,
    val addressUIConfigVars: KycAddressScreenContentRepository,
    val kycDobScreenContentRepository: KycDobScreenContentRepository,
    val kycContactInfoScreenContentRepository: KycContactInfoScreenContentRepository,
    val kycDocumentVerificationScreenContentRepository: KycDocumentVerificationScreenContentRepository,
    val kycConfirmationScreenContentRepository: KycConfirmationScreenContentRepository
)
