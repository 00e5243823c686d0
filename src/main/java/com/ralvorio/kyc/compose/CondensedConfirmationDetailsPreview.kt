/*
 * Previews CondensedConfirmationDetailsScreen with a fixed KYCPersonalInfo whose address is nested
 * inside it, plus confirmation content built for the CreditMonitoring product type. The back,
 * confirm and edit callbacks are no-ops.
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
private fun CondensedConfirmationDetailsPreview() {
    // The screen reaches this address only through the personal info object, because the state has
    // no separate address parameter.
    val mockAddress = Address("213 Harbor Way", "San Francisco", "CA", "94103")
    // dob is an eight-digit string, and phone and ssn are plain digits with no separators.
    val mockPersonalInfo = KYCPersonalInfo(
        firstName = "John",
        lastName = "Doe",
        email = "j_doe@mail.example",
        phone = "2122121212",
        dob = "02021992",
        ssn = "211221212",
        address = mockAddress
    )
    val screenContent = ConfirmationScreenContent.create(
        KycConfirmationScreenContentRepositoryImpl(LoggerManagers.getManager()),
        DomainKycProductType.CreditMonitoring
    )
    // The state carries both the personal details and the screen content, so the screen gets
    // everything it renders through this one object.
    val testState = ConfirmationDetailsScreenState(personalInfo = mockPersonalInfo, confirmationScreenContent = screenContent)
    CondensedConfirmationDetailsScreen(
        state = testState,
        onBackPress = {},
        onConfirmPress = {},
        onEditDetailsPress = {}
    )
}
