/*
 * Previews the contact-info screen with a filled-in name, email and phone number, and with the
 * phone marked as not verified. Screen text comes from the credit-monitoring contact-info content
 * repository, and every event handler is an empty lambda.
 */
package com.ralvorio.kyc.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.kyc.compose.content.ContactInfoScreenContent
import com.ralvorio.kyc.compose.states.ContactInfoScreenState
import com.ralvorio.kyc.configvars.KycContactInfoScreenContentRepositoryImpl
import com.ralvorio.platform.services.logger.LoggerManagers

@Preview
@Composable
fun ContactInfoScreenPreview() {
    // The state is built once in place and the field-change callbacks ignore their input, so
    // typing in the preview does not change the values shown.
    ContactInfoScreen(
        state = ContactInfoScreenState(
            firstName = "John",
            lastName = "Doe",
            email = "j_doe@mail.example",
            phone = "1234567890",
            isPhoneVerified = false,
            contactInfoScreenContent = ContactInfoScreenContent.create(
                KycContactInfoScreenContentRepositoryImpl(LoggerManagers.getManager()),
                DomainKycProductType.CreditMonitoring
            ),
        ),
        onBackPress = {},
        onErrorModalDismiss = {},
        onContinuePress = {},
        onClosePress = {},
        onFirstNameChange = {},
        onLastNameChange = {},
        onEmailChange = {},
        onPhoneChange = {},
    )
}
