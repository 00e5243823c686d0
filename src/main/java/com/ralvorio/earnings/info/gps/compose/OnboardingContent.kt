/*
 * Lays out the onboarding screen as a non-scrolling column, built only from onboardingState and
 * one callback. It shows a large title, a medium subtitle, the map placeholder and a full-width
 * primary button, in that order, with medium or large gaps between them. Pressing the button calls
 * onAddWorkLocation. The column fills the screen and uses the same horizontal layout margin as the
 * main content.
 */
package com.ralvorio.earnings.info.gps.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS

@Composable
fun OnboardingContent(onboardingState: LocationOnboardingState, onAddWorkLocation: () -> Unit) {
    Column(
        Modifier
            .fillMaxSize()
            .padding(horizontal = DS.spacing.layout.medium)
    ) {
        // The title, the subtitle and the button title are each turned into text with toString()
        // before toStringData, so whatever type these fields hold is shown as its string form.
        DS.Label(
            DSLabel.Properties(
                stringData = onboardingState.title.toString().toStringData(),
                typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Large),
                alignment = DSLabel.Alignment.Left
            )
        )
        Spacer(modifier = Modifier.height(DS.spacing.spacing.medium))
        DS.Label(
            DSLabel.Properties(
                stringData = onboardingState.subTitle.toString().toStringData(),
                typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium),
                alignment = DSLabel.Alignment.Left
            )
        )
        Spacer(modifier = Modifier.height(DS.spacing.spacing.large))
        // The map placeholder gets no modifier of its own here, so its width comes from the
        // column's padded width.
        MapSection()
        Spacer(modifier = Modifier.height(DS.spacing.spacing.large))
        // The button state is made with its default arguments on every composition. onClick wraps
        // the callback in a new lambda rather than passing it directly.
        DS.Button(
            DSButton.Properties(
                onboardingState.buttonTitle.toString().toStringData(),
                DSButton.Size.Large,
                DSButton.Hierarchy.Primary
            ),
            DSButton.State(),
            Modifier.fillMaxWidth(),
            onClick = { onAddWorkLocation() }
        )
    }
}
