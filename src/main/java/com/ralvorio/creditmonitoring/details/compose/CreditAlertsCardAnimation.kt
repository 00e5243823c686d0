/*
 * Lays out the given alerts in a column, one CreditAlertItem each, with a gray divider between
 * neighbours and the title as small gray text after the last item. Everything drawn comes from the
 * constructor values, so each recomposition draws the same content.
 */
package com.ralvorio.creditmonitoring.details.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.creditmonitoring.data.CreditAlert

/**
 * The animated content of the credit alerts card: invoke draws it in the given
 * AnimatedVisibilityScope.
 */
internal class CreditAlertsCardAnimation(
    val alerts: List<CreditAlert>,
    val title: String,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Box(
            modifier = Modifier
        ) {
            Column(
                modifier = Modifier
            ) {
                alerts.forEachIndexed { i, c ->
                    CreditAlertItem(c)
                    // The check leaves out the divider after the last item: with three alerts,
                    // dividers follow indices 0 and 1 only. An empty list never enters the loop.
                    if (i < alerts.indices.last) {
                        Divider(
                            color = RalvorioTheme.colors.gray30,
                            modifier = Modifier.padding(bottom = RalvorioTheme.dimensions.x3)
                        )
                    }
                }
                // The title is drawn after the items even when alerts is empty, so it always
                // shows.
                RalvorioText(
                    text = title,
                    style = RalvorioTypography.BodyXs,
                    modifier = Modifier.padding(bottom = RalvorioTheme.dimensions.x3),
                    color = RalvorioTheme.colors.gray150
                )
            }

        }
    }
}
