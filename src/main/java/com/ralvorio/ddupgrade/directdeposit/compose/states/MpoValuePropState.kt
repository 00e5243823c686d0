/*
 * Sealed state for the direct-deposit value-proposition screen, so a when over it must handle both
 * Loading and Data.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.states

import androidx.annotation.StringRes
import com.ralvorio.core.models.Cents
import com.ralvorio.ddupgrade.R

sealed class MpoValuePropState {

    object Loading : MpoValuePropState()

    /**
     * Bank account, threshold, fee and enrollment status must be supplied. Both sheets start
     * hidden, no incentive banner is set, and legalDisclosure points to the mpo_legal_disclosures
     * string resource.
     */
    data class Data(
        val bankAccount: String?,
        val depositThreshold: Cents,
        val earlyPayFee: Cents,
        @StringRes val legalDisclosure: Int = R.string.mpo_legal_disclosures,
        val hasStartedEnrollment: Boolean,
        val showHowItWorksSheet: Boolean = false,
        val showDisclosureSheet: Boolean = false,
        val disclosureDescription: String = "",
        val incentiveBannerState: DDIncentiveBannerState? = null
    ) : MpoValuePropState()
}
