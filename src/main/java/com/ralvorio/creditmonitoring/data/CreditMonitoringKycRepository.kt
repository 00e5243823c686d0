/*
 * Turns cached KYC user information into the state for the credit monitoring onboarding form.
 * Labels and texts come from config values, field values come from the loaded response, and the
 * call-to-action is enabled only when every required field passes validation. The state is a
 * mapping over the data source's state flow, so each emission from the source yields a fresh form
 * state. Calling refresh makes the source reload, and its new data then re-emits through that same
 * mapping. A companion holds a mutable container id and a composable footer button.
 */
package com.ralvorio.creditmonitoring.data

import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.landemex.R
import com.ralvorio.core.Result
import com.ralvorio.core.design.util.extensions.isValidEmail
import com.ralvorio.core.design.util.extensions.isValidUSPhoneNumber
import com.ralvorio.core.design.util.extensions.isValidUSSocialSecurityNumber
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.creditmonitoring.onboarding.data.CreditMonitoringOnboardingUIState
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.theme.DS

import com.ralvorio.network.creditmonitoring.model.GetKycUserInformationResponse
import com.ralvorio.network.nativeapi.model.VerificationIdResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CreditMonitoringKycRepository(
    @JvmField val kycDataSource: CachedFlowDataSource<Nothing, GetKycUserInformationResponse>,
    @JvmField val configVars: CreditMonitoringConfigVars
) {
    /**
     * The getter builds a new mapped flow on each access. Any result that is not Result.Success
     * takes the else branch.
     */
    val creditMonitoringKycState: Flow<CreditMonitoringOnboardingUIState>
        get() = kycDataSource.state.map { response ->
            if (response is Result.Success) {
                // kycUserInformation may be null. Each field then falls back to "", so validation
                // fails and the CTA stays disabled, even though the result was a success.
                val kycInfo = response.data.kycUserInformation
                val firstName = kycInfo?.legalFirstName.orEmpty()
                val lastName = kycInfo?.legalLastName.orEmpty()
                val email = kycInfo?.email.orEmpty()
                val phoneNumber = kycInfo?.phoneNumber.orEmpty()
                // The street, city, state and zip code are joined into one comma-separated line.
                // For example, "1 Main St", "Austin", "TX" and "78701" become "1 Main St, Austin,
                // TX, 78701". A null address gives "".
                val homeAddress = kycInfo?.address?.let { address ->
                    "${address.street}, ${address.city}, ${address.state}, ${address.zipCode}"
                }.orEmpty()
                // street2 is kept apart from homeAddress as the unit field. It is never passed to
                // areKycFieldsValid, so an empty unit does not disable the CTA.
                val addressUnit = kycInfo?.address?.street2.orEmpty()
                // The date of birth is passed through as loaded and is only checked for being
                // non-blank, not for any format.
                val dateOfBirth = kycInfo?.dateOfBirth.orEmpty()
                val socialSecurityNumber = kycInfo?.socialSecurityNumber.orEmpty()
                // isEditing is true in both branches, so validity reaches the UI through ctaButtonEnabled.
                CreditMonitoringOnboardingUIState.Data(
                    title = configVars.onboardingHeaderEditing,
                    firstNameLabel = configVars.onboardingFirstNameLabel,
                    firstName = firstName,
                    lastNameLabel = configVars.onboardingLastNameLabel,
                    lastName = lastName,
                    emailLabel = configVars.onboardingEmailLabel,
                    email = email,
                    phoneNumberLabel = configVars.onboardingPhoneLabel,
                    phoneNumber = phoneNumber,
                    homeAddressLabel = configVars.onboardingHomeAddressLabel,
                    homeAddress = homeAddress,
                    street2 = addressUnit,
                    dateOfBirthLabel = configVars.onboardingDateOfBirthLabel,
                    dateOfBirth = dateOfBirth,
                    ssnLabel = configVars.onboardingSsnLabel,
                    ssn = socialSecurityNumber,
                    footerText = configVars.onboardingFooter,
                    ctaText = configVars.onboardingCtaTextEditing,
                    ctaButtonEnabled = areKycFieldsValid(
                        firstName,
                        lastName,
                        email,
                        phoneNumber,
                        homeAddress,
                        dateOfBirth,
                        socialSecurityNumber
                    ),
                    isEditing = true
                )
            } else {
                // No loaded KYC data: show labels with empty fields and a disabled CTA
                CreditMonitoringOnboardingUIState.Data(
                    title = configVars.onboardingHeaderEditing,
                    firstNameLabel = configVars.onboardingFirstNameLabel,
                    firstName = "",
                    lastNameLabel = configVars.onboardingLastNameLabel,
                    lastName = "",
                    emailLabel = configVars.onboardingEmailLabel,
                    email = "",
                    phoneNumberLabel = configVars.onboardingPhoneLabel,
                    phoneNumber = "",
                    homeAddressLabel = configVars.onboardingHomeAddressLabel,
                    homeAddress = "",
                    street2 = "",
                    dateOfBirthLabel = configVars.onboardingDateOfBirthLabel,
                    dateOfBirth = "",
                    ssnLabel = configVars.onboardingSsnLabel,
                    ssn = "",
                    footerText = configVars.onboardingFooter,
                    ctaText = configVars.onboardingCtaTextEditing,
                    ctaButtonEnabled = false,
                    isEditing = true
                )
            }
        }

    /**
     * Asks the source to reload with forceRefresh set. The new data reaches callers only through
     * creditMonitoringKycState, since this function returns nothing.
     */
    suspend fun refresh() {
        kycDataSource.refresh(forceRefresh = true)
    }

    /**
     * All seven checks must pass, and && stops at the first failure. Names, address and date of
     * birth only need to be non-blank. Email, phone number and SSN go through the US-specific
     * validation extensions.
     */
    private fun areKycFieldsValid(
        firstName: String,
        lastName: String,
        email: String,
        phoneNumber: String,
        homeAddress: String,
        dateOfBirth: String,
        socialSecurityNumber: String
    ) = firstName.isNotBlank() &&
            lastName.isNotBlank() &&
            email.isValidEmail() &&
            phoneNumber.isValidUSPhoneNumber() &&
            homeAddress.isNotBlank() &&
            dateOfBirth.isNotBlank() &&
            socialSecurityNumber.isValidUSSocialSecurityNumber()

    companion object {
        // @JvmField on a var exposes container as a plain mutable static field. Any caller can
        // reassign it away from R.id.container.
        @JvmField
        var container = R.id.container

        // Full-width "Done" button shown in a footer
        @JvmStatic
        @Composable
        fun FooterDoneButtonView(
            onSubmitClicked: () -> Unit,
            state: DSButton.State = DSButton.State()
        ) {
            // The label is the fixed literal "Done" rather than a config value. The
            // caller-supplied state, which defaults to a fresh DSButton.State(), controls the
            // button's state, and each click calls onSubmitClicked.
            DS.Button(
                DSButton.Properties(stringData("Done")),
                state,
                Modifier.fillMaxWidth(),
                onClick = onSubmitClicked
            )
        }
    }
}
