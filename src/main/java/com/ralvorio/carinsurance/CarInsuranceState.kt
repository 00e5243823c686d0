/*
 * Models the car insurance flow as a sealed set of page states, so a screen renders exactly one
 * variant at a time. The landing and personal details pages carry disclosure or legal-link data
 * plus a loading flag, and the zip code page works out its validity from the entered value.
 */
package com.ralvorio.carinsurance

import com.ralvorio.data.carinsurance.data.PersonalDetails

sealed class CarInsuranceState {
    data class LandingPage(
        val isLoading: Boolean = false,
        val bottomSheetState: BottomSheetState,
        val disclosureButtonTitleResId: Int
    ) : CarInsuranceState() {

        data class BottomSheetState(
            val show: Boolean = false,
            val disclosureTitleResId: Int,
            val disclosureText: String
        )
    }

    object InitialPage : CarInsuranceState()

    object LoadingPage : CarInsuranceState()

    data class PersonalDetailsPage(
        val personalDetails: PersonalDetails,
        val privacyPolicyState: PrivacyPolicyState,
        val termsAndConditionsState: TermsAndConditionsState,
        val isLoading: Boolean = false
    ) : CarInsuranceState() {

        data class PrivacyPolicyState(
            val url: String,
            val metricsContext: String
        )

        data class TermsAndConditionsState(
            val url: String,
            val metricsContext: String
        )
    }

    data class ZipCodePage(
        val zipCode: String? = null,
        val isLoading: Boolean = false
    ) : CarInsuranceState() {

        /**
         * The validity is an initializer, not a getter, so it is computed once per instance. Only
         * a length of exactly five passes: null or "1234" gives false and "12345" gives true.
         * Digits are not checked, so "abcde" also passes.
         */
        val zipCodeValid: Boolean =
            zipCode?.length == 5
    }
}
