/*
 * Draws the credit score factors in a column, one entry each with a gray divider between
 * neighbours, and lays a disclaimer tooltip over the top center of the same Box. The tooltip's
 * visibility lives in expandedState, which the caller passes in and shares. Both the loop and the
 * tooltip's dismiss set that state to false. Clicks on an entry go straight to onFactorClick.
 */
package com.ralvorio.creditmonitoring.details.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.creditmonitoring.R
import com.ralvorio.creditmonitoring.data.CreditScoreFactor

internal class CreditFactorCardAnimation(
    val expandedState: MutableState<Boolean>,
    val factors: List<CreditScoreFactor>,
    val onFactorClick: (CreditScoreFactor) -> Unit,
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Box(
            modifier = Modifier
        ) {
            Column(
                modifier = Modifier
            ) {
                factors.forEachIndexed { i, c ->
                    // Any factor not masked with "**" hides the tooltip
                    if (c.description != "**") {
                        // This runs during composition, before the tooltip reads the value. So
                        // true survives only if every factor's description is exactly "**" or the
                        // list is empty.
                        expandedState.value = false
                    }
                    CreditFactorItemEntry(c, onFactorClick)
                    if (i < factors.indices.last) {
                        Divider(
                            color = RalvorioTheme.colors.gray30,
                            modifier = Modifier.padding(bottom = RalvorioTheme.dimensions.x3)
                        )
                    }
                }
            }
            // The tooltip comes after the Column in the Box, so it draws on top of the list.
            CreditMonitoringToolTip(
                text = stringResource(R.string.credit_monitoring_factor_disclaimer),
                toolTipPosition = CreditMonitoringToolTipPosition.Top,
                modifier = Modifier
                    .padding(top = RalvorioTheme.dimensions.paddingMedium)
                    .align(alignment = Alignment.TopCenter),
                isVisible = expandedState.value,
                onDismiss = { expandedState.value = false }
            )
        }
    }
}
