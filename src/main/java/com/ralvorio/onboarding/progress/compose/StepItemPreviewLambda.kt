/*
 * Wraps one step item in a full-width Box padded with the design-system space2 spacing, with every
 * input to the item fixed so it always renders the same way.
 */
package com.ralvorio.onboarding.progress.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

// Preview content for a single started step item.
internal val StepItemPreviewLambda: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(DS.spacing.padding.space2),
    ) {
        // The animation provider is built inside remember, so one instance survives recompositions
        // instead of being recreated each time; the label passes a literal through rawData.
        StepItemComponent(
            label = "Sample text".rawData(),
            icon = DSIcons.Finance.bank,
            status = StepItemStatus.Started,
            showBorderTop = true,
            circleBorderBlue = true,
            animationProvider = remember { ProgressAnimationLambda(2) },
        )
    }
}
