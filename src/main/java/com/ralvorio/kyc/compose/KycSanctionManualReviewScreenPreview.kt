/*
 * Builds the sanction manual-review screen from configured failure content. A failure-content
 * repository backed by the shared logger supplies the text. FailureScreenContent.create combines
 * that text with the CardAccount product type, the ManualReview reason and a first name. The
 * result is wrapped in a KycFailScreenState before the screen is rendered.
 */
package com.ralvorio.kyc.compose

import androidx.compose.runtime.Composable
import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.kyc.compose.content.FailureScreenContent
import com.ralvorio.kyc.compose.states.KycFailScreenState
import com.ralvorio.kyc.configvars.KycFailureScreenContentRepositoryImpl
import com.ralvorio.platform.services.logger.LoggerManagers

internal val KycSanctionManualReviewScreenPreview = @Composable {
    val loggerManager = LoggerManagers.getManager()

    // The repository takes a logger manager, so one is fetched from LoggerManagers before the
    // repository is built.
    val contentRepository = KycFailureScreenContentRepositoryImpl(loggerManager = loggerManager)

    val failureReason = KycFailScreenState.FailureReason.ManualReview

    val content =
        FailureScreenContent.create(
            configVars = contentRepository,
            domainKycProductType = DomainKycProductType.CardAccount,
            failureReason = failureReason,
            userFirstName = "Jordan"
        )

    // The state's first name is passed separately from content, so it does not have to match the
    // firstName given to the content builder.
    val stubState =
        KycFailScreenState.create(
            userFirstName = "Josh",
            screenContent = content
        )

    // The confirm handler is empty, so pressing confirm changes nothing and the same state stays
    // on screen.
    KycSanctionManualReviewScreen(
        onConfirmPress = { },
        failScreenState = stubState
    )
}
