/*
 * Renders the KYC confirmation screen in the IDE preview from a fixed personal record, with every
 * callback left empty. The state is marked as a prefill flow, and its text content is built by
 * ConfirmationScreenContent.create from the confirmation content repository for the
 * credit-monitoring product type.
 */
package com.ralvorio.kyc.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.data.kyc.models.Address
import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.data.kyc.models.KYCPersonalInfo
import com.ralvorio.kyc.compose.content.ConfirmationScreenContent
import com.ralvorio.kyc.compose.states.ConfirmationDetailsScreenState
import com.ralvorio.kyc.configvars.KycConfirmationScreenContentRepositoryImpl
import com.ralvorio.platform.services.logger.LoggerManagers

@Preview
@Composable
fun ConfirmationDetailsScreenPreview() {
    // Fixed sample record so the screen renders without loading data. dob and ssn are digit-only
    // strings, and the record is marked incomplete.
    val kycPersonalInfo = KYCPersonalInfo(
        firstName = "John",
        lastName = "Doe",
        email = "j_doe@mail.example",
        phone = "2125550100",
        dob = "02021992",
        ssn = "211221212",
        hasCompleteInformation = false,
        address = Address(
            street = "213 Sample Way",
            city = "San Francisco",
            state = "CA",
            zipCode = "94103"
        )
    )

    // The repository is given the shared logger manager and receives the product type as its
    // second argument. Taps on privacy policy, back, confirm, edit details, error dismiss and
    // close reach empty lambdas, so nothing happens and the state never changes in the preview.
    ConfirmationDetailsScreen(
        state = ConfirmationDetailsScreenState(
            personalInfo = kycPersonalInfo,
            isPrefillFlow = true,
            confirmationScreenContent = ConfirmationScreenContent.create(
                KycConfirmationScreenContentRepositoryImpl(LoggerManagers.getManager()),
                DomainKycProductType.CreditMonitoring
            ),
        ),
        onPrivacyPolicyClick = {},
        onBackPress = {},
        onConfirmPress = {},
        onEditDetailsPress = {},
        onErrorDismiss = {},
        onClosePress = {}
    )
}
