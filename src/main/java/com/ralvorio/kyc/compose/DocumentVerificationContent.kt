/*
 * Builds a document-verification screen with credit-monitoring text and shows it with empty
 * actions, so the preview can reuse it. Title, subtitle and primary button text are each read from
 * the repository for the same product type and packed into one content object. That content is
 * wrapped in a StateFlow and collected as Compose State, which is the form the screen receives.
 */
package com.ralvorio.kyc.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.kyc.compose.content.DocumentVerificationScreenContent
import com.ralvorio.kyc.compose.states.DocumentVerificationScreenState
import com.ralvorio.kyc.configvars.KycDocumentVerificationScreenContentRepositoryImpl
import com.ralvorio.platform.services.logger.LoggerManagers
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
fun DocumentVerificationContent() {
    val domainKycProductType = DomainKycProductType.CreditMonitoring
    val logger = LoggerManagers.getManager()
    val documentVerificationScreenContent = KycDocumentVerificationScreenContentRepositoryImpl(logger)
    val content = DocumentVerificationScreenContent(
        screenTitleText = documentVerificationScreenContent.getTitleText(domainKycProductType),
        screenSubTitleText = documentVerificationScreenContent.getSubtitleText(domainKycProductType),
        primaryButtonText = documentVerificationScreenContent.getPrimaryButtonText(domainKycProductType),
    )
    // Nothing writes to this flow, so the collected state only ever holds this initial value.
    val documentVerificationScreenState = MutableStateFlow(
        DocumentVerificationScreenState(screenContent = content)
    ).collectAsState()

    // The two empty lambdas fill the screen's two callback parameters by position.
    DocumentVerificationScreen(documentVerificationScreenState, {}, {})
}
