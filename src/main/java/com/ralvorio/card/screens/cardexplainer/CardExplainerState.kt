/*
 * Holds whether to show the bottom sheet and the credit monitoring copy, and provides a composable
 * loading placeholder. The placeholder is a full-width padded column of shimmer pills and loading
 * rows that stands in for the credit use content while it loads.
 */
package com.ralvorio.card.screens.cardexplainer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvorio.core.design.compose.ui.component.shimmerPillViewLight
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.paddingMedium
import com.ralvorio.settings.statementsandlegal.StatementsAndLegalViewState

internal data class CardExplainerState(
    val showBottomSheet: Boolean,
    val showCreditMonitoringCopy: Boolean,
) {
    companion object {
        @JvmStatic
        @Composable
        fun CreditUseLoadingView() {
            // Items stack from the top and align to the start edge, so the placeholder keeps a
            // fixed shape whatever the width.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingMedium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                shimmerPillViewLight(
                    height = 15.dp,
                    width = 70.dp
                )

                // The top padding separates this wider pill from the short one above it.
                shimmerPillViewLight(
                    modifier = Modifier.padding(top = paddingMedium),
                    height = 15.dp,
                    width = 120.dp
                )

                StatementsAndLegalViewState.LoadingRowItem()

                // The divider splits the placeholder into two groups, each made of shimmer pills
                // followed by a loading row, with medium spacing above and below.
                Divider(
                    modifier = Modifier.padding(vertical = paddingMedium),
                    color = RalvorioTheme.colors.contentFill
                )

                // Second group has a single pill before its loading row.
                shimmerPillViewLight(
                    height = 15.dp,
                    width = 120.dp
                )

                StatementsAndLegalViewState.LoadingRowItem()
            }
        }
    }
}
