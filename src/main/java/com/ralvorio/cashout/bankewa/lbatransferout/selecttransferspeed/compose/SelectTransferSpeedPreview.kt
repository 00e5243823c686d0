/*
 * Renders an IDE preview of SelectTransferSpeedView with sample instant and standard options from
 * sampleOptionModel, the instant option selected, and card verification marked as rejected rather
 * than pending.
 */
package com.ralvorio.cashout.bankewa.lbatransferout.selecttransferspeed.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.tooling.preview.Preview

import com.ralvorio.cashout.bankewa.lbatransferout.selecttransferspeed.SelectTransferSpeedInteractionEvent
import com.ralvorio.core.design.util.extensions.toStyledAnnotatedString
import com.ralvorio.network.nativeapi.model.ActivationRequest.UserTransferSpeedPreference

@Preview
@Composable
fun SelectTransferSpeedPreview() {
    val footerText = "footerText".toStyledAnnotatedString(SpanStyle(), "")

    val option1 = sampleOptionModel(
        optionTitle = "Lightning Speed",
        optionDescription = "Within minutes",
        speedPreference = UserTransferSpeedPreference.Instant
    )
    val option2 = sampleOptionModel(
        optionTitle = "Standard speed",
        optionDescription = "Within 1-2 days",
        speedPreference = UserTransferSpeedPreference.Standard
    )

    val buttonText = "Continue"
    // selected = 1 follows the view model's index for the instant option, and the remembered empty
    // lambda keeps a single no-op handler across recompositions.
    SelectTransferSpeedView(
        footerText = footerText,
        buttonText = buttonText,
        instantOption = option1,
        standardOption = option2,
        selected = 1,
        isPendingVerification = false,
        isRejectedVerification = true,
        onAction = remember<(SelectTransferSpeedInteractionEvent) -> Unit> { {} }
    )
}
