/*
 * Previews the date-of-birth screen with a fixed eight-digit date and credit-monitoring content,
 * with every callback wired to an empty lambda.
 */
package com.ralvorio.kyc.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.kyc.compose.content.DobScreenContent
import com.ralvorio.kyc.compose.states.DateOfBirthScreenState
import com.ralvorio.kyc.configvars.KycDobScreenContentRepositoryImpl
import com.ralvorio.platform.services.logger.LoggerManagers

@Preview
@Composable
fun DateOfBirthScreenPreview() {
    // DobScreenContent.create takes the product type first and the repository second, the reverse
    // of the order used by the confirmation and contact-info content factories here.
    val state = DateOfBirthScreenState(
        dateOfBirth = "12121990",
        dobScreenContent = DobScreenContent.create(
            DomainKycProductType.CreditMonitoring,
            KycDobScreenContentRepositoryImpl(LoggerManagers.getManager())
        ),
    )
    DateOfBirthScreen(
        state = state,
        onDateOfBirthChange = {},
        onBackPress = {},
        onContinuePress = {},
        onClosePress = {}
    )
}
