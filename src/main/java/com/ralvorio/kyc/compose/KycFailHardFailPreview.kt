/*
 * Previews the KYC failure screen for a hard fail. Failure content is built from the
 * credit-monitoring failure repository with the HardFail reason and a sample first name, then
 * placed in the screen state; the confirm action does nothing.
 */
package com.ralvorio.kyc.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.kyc.compose.content.FailureScreenContent
import com.ralvorio.kyc.compose.states.KycFailScreenState
import com.ralvorio.kyc.configvars.KycFailureScreenContentRepositoryImpl
import com.ralvorio.platform.services.logger.LoggerManagers

@Preview
@Composable
fun KycFailHardFailPreview() {
    val logger = LoggerManagers.getManager()
    val repo = KycFailureScreenContentRepositoryImpl(logger)
    val productType = DomainKycProductType.CreditMonitoring

    // The same first name is passed to both the content factory and the state factory, so change
    // both together when editing the sample.
    val failContent = FailureScreenContent.create(
        configVars = repo,
        domainKycProductType = productType,
        failureReason = KycFailScreenState.FailureReason.HardFail,
        userFirstName = "Josh"
    )

    KycFailScreen(
        onConfirmPress = {},
        failScreenState = KycFailScreenState.create(
            userFirstName = "Josh",
            screenContent = failContent
        ),
    )
}
