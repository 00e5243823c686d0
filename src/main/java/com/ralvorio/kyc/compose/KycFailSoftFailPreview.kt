/*
 * Previews the KYC failure screen for a soft fail, built the same way as the hard-fail preview but
 * with the SoftFail reason. Content comes from the credit-monitoring failure repository, and the
 * confirm action is an empty lambda.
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
fun KycFailSoftFailPreview() {
    val logger = LoggerManagers.getManager()
    val repo = KycFailureScreenContentRepositoryImpl(logger)
    val productType = DomainKycProductType.CreditMonitoring

    // The first name appears in both the content factory and KycFailScreenState.create, so keep
    // the two values in step when changing the sample.
    val failContent = FailureScreenContent.create(
        configVars = repo,
        domainKycProductType = productType,
        failureReason = KycFailScreenState.FailureReason.SoftFail,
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
