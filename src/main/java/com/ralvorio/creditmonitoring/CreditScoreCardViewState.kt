/*
 * Holds the display values for a credit score card as an immutable data class, with nullable
 * fields for an optional previous score and change text. Its companion object also provides a
 * composable that fills the available space and shows a centered no-transactions message.
 */
package com.ralvorio.creditmonitoring

import androidx.annotation.Keep
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.creditmonitoring.R

@Keep
data class CreditScoreCardViewState(
    val currentCreditScore: Int,
    val previousCreditScore: Int?,
    val updatedOnDate: String,
    val upperCreditScoreBound: Int,
    val lowerCreditScoreBound: Int,
    val cardTitleText: String,
    val scoreChangeText: String?,
    val ctaText: String,
) {

    companion object {
        // Centered placeholder text shown when there is nothing to list
        @JvmStatic
        @Composable
        fun NoTransactions() {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The column centers the spacer and the text as one group, so the text sits half
                // of paddingXxLarge below the true center.
                Spacer(modifier = Modifier.height(RalvorioTheme.dimens.paddingXxLarge))
                RalvorioText(
                    text = stringResource(id = R.string.no_transactions),
                    style = RalvorioTypography.BodyM,
                    color = RalvorioTheme.colors.contentPlaceholder,
                )
            }
        }
    }
}
