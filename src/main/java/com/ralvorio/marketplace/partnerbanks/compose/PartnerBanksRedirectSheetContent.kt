/*
 * Renders the partner banks sheet on a surface with only the top corners rounded. It shows a small
 * centred bar, the title, the subtitle and a full-width continue button, all read from the UI
 * state. While isContentLoading is true, the whole column is drawn fully transparent. The button's
 * onClick also checks that flag, so taps made while the content is hidden never reach
 * onContinueClick. The button shows its loading state from isCTALoading.
 */
package com.ralvorio.marketplace.partnerbanks.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.marketplace.partnerbanks.PartnerBanksRedirectSheetUiState

@Composable
internal fun PartnerBanksRedirectSheetContent(
    state: PartnerBanksRedirectSheetUiState,
    onContinueClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    themedSurface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp,
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DS.spacing.screen.horizontal)
                .padding(bottom = DS.spacing.vertical.large)
                .let {
                    // Hide the content and block clicks until it has loaded
                    if (state.isContentLoading) it.alpha(0f).clickable(enabled = false) {} else it
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A full-width box, as tall as medium vertical spacing, centres a 48 by 4 dp bar that
            // has 2 dp rounded corners.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(DS.spacing.vertical.medium),
                contentAlignment = Alignment.Center,
            ) {
                Box(
                    modifier = Modifier
                        .width(48.dp)
                        .height(4.dp)
                        .background(
                            color = DS.colors.border.primary.toColor(),
                            shape = RoundedCornerShape(2.dp),
                        )
                )
            }

            Spacer(modifier = Modifier.height(DS.spacing.vertical.medium))

            // The title is shown exactly as the view model produced it, after the partner
            // placeholders have been replaced.
            DS.Label(
                DSLabel.Properties(
                    stringData = state.title.rawData(),
                    typography = DSLabel.Typography.Base.Label(
                        size = DSLabel.Typography.Base.Label.Size.Large

                    )

                )
            )
            Spacer(modifier = Modifier.height(DS.spacing.vertical.small))
            DS.Label(
                DSLabel.Properties(
                    stringData = state.subtitle.rawData(),
                    typography = DSLabel.Typography.Base.Text(
                        size = DSLabel.Typography.Base.Text.Size.Medium
                    )

                )
            )
            // The largest gap on the sheet separates the subtitle from the continue button.
            Spacer(modifier = Modifier.height(DS.spacing.vertical.extraLarge))

            // The loading indicator follows isCTALoading, which is true while the offers URL is
            // being fetched.
            DS.Button(
                properties = DSButton.Properties(label = state.continueButtonLabel.rawData()),
                state = DSButton.State(
                    loading = state.isCTALoading
                ),
                modifier = Modifier.fillMaxWidth(),
                onClick = { if (!state.isContentLoading) onContinueClick() }
            )
        }

    }
}
