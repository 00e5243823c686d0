/*
 * Records which bank onboarded the user to their LBA account.
 */
package com.ralvorio.data.earlypay.models

data class OnboardingMetaData(
    val issuingBank: IssuingBank,
)
