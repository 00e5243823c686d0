/*
 * Holds whether the main button is enabled, true by default, and provides a composable that shows
 * an ID-verification error popup.
 */
package com.ralvorio.ddupgrade.directdeposit.directdepositform.selectamount

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.ralvorio.core.design.compose.ui.component.RalvorioPopup
import com.ralvorio.ddupgrade.R

data class SelectAmountState(
    val mainButtonEnabled: Boolean = true
) {
    companion object {
        @JvmStatic
        @Composable
        fun VerificationErrorContent(onCtaClicked: () -> Unit) {
            // Fills the available space and places the popup at the top-start corner.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                RalvorioPopup(
                    title = stringResource(R.string.id_verification_error_title),
                    text = stringResource(R.string.id_verification_error_body),
                    primaryButtonText = stringResource(R.string.ok),
                    onPrimaryClick = { onCtaClicked() },
                    onDismiss = { onCtaClicked() }
                )
            }
        }
    }
}
