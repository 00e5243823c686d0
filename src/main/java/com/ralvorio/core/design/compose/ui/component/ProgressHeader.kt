/*
 * Places an OnboardingProgress bar in the middle of a transparent design-system page header, with
 * optional leading and trailing slots at the sides. progress becomes the bar's starting fraction
 * and maxProgress its end fraction, while enabled decides whether the change animates.
 */
package com.ralvorio.core.design.compose.ui.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.theme.DS

@Composable
fun ProgressHeader(
    progress: Float,
    maxProgress: Float,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    leadingSlot: (@Composable (() -> Unit))? = null,
    trailingSlot: (@Composable (() -> Unit))? = null,
) {
    // The caller's modifier is applied to the progress bar, not to the header. Null slots stay
    // null instead of becoming empty lambdas.
    DS.PageHeader(
        properties = DSPageHeader.Properties(
            transparent = true
        ),
        startContent = leadingSlot?.let { slot -> { slot() } },
        endContent = trailingSlot?.let { slot -> { slot() } },
        middleContent = {
            OnboardingProgress(
                modifier = modifier.padding(horizontal = DS.spacing.y.medium),
                startValue = progress,
                targetValue = maxProgress,
                animate = enabled
            )
        },
    )
}
