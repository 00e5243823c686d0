/*
 * Shows the given content with an error popup drawn over it in a full-size Box, offering a retry
 * that is reported through onCtaClicked.
 */
@file:JvmName("CreditScoreDetailsErrorViewKt")

package com.ralvorio.creditmonitoring.details.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.ralvorio.core.design.compose.ui.component.RalvorioPopup
import com.ralvorio.creditmonitoring.R
import com.ralvorio.ui.models.datamodel.NetworkErrorStringsDataModel

@Composable
fun ErrorView(onCtaClicked: () -> Unit, content: @Composable () -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        content()
        // Dismissing the popup calls the same onCtaClicked as the retry button, so both paths
        // reach the caller's retry handling.
        RalvorioPopup(
            title = stringResource(id = R.string.SomethingWentWrongTitle),
            text = NetworkErrorStringsDataModel.networkErrorDefaultText,
            primaryButtonText = stringResource(id = R.string.RetryButton),
            onPrimaryClick = onCtaClicked,
            onDismiss = onCtaClicked
        )
    }
}
